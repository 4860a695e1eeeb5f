package com.dk.mjq.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's card-market service (/cardmarket/), from stubs/data/cardmarket.json: the home
 * data (banners, types, banks with their tags, hot cards in hot order) and the cards of one bank.
 * Bank ids are numbers, as the backend sends them.
 */
public class CardMarketService {
    static class Bank {
        int bankId;
        String bankName, bankTag, bankLogo;
    }

    static class Card {
        String cardId, cardName, cardDesc, cardImg;
        int bankId, hotRank;
    }

    static class Data {
        List<Map<String, String>> banners;
        List<Map<String, String>> types;
        List<Bank> banks;
        List<Card> cards;
    }

    private final StandInServer server;
    private final Data data;
    private volatile boolean failing;

    CardMarketService(StandInServer server) {
        this.server = server;
        this.data = StandInServer.readJson("cardmarket.json", Data.class);
        for (Bank bank : data.banks) {
            server.file(bank.bankLogo, Placeholders.square(bank.bankLogo));
        }
        for (Card card : data.cards) {
            server.file(card.cardImg, Placeholders.square(card.cardImg));
        }
        server.endpoint("/cardmarket/home.go", r -> home());
        server.endpoint("/cardmarket/bankCards.go", r -> bankCards(r.param("bankId")));
    }

    /** Makes the service answer a server error, as a failing backend. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    private void checkFailing() {
        if (failing) {
            throw new StandInServer.ApiError(5000, "服务繁忙，请稍后再试");
        }
    }

    private Object home() {
        checkFailing();
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("banner", data.banners);
        home.put("types", data.types);
        List<JsonObject> banks = new ArrayList<>();
        for (Bank bank : data.banks) {
            JsonObject answered = StandInServer.GSON.toJsonTree(bank).getAsJsonObject();
            answered.addProperty("bankLogo", server.url() + bank.bankLogo);
            banks.add(answered);
        }
        home.put("banks", banks);
        List<Card> hot = new ArrayList<>();
        for (Card card : data.cards) {
            if (card.hotRank > 0) {
                hot.add(card);
            }
        }
        Collections.sort(hot, new Comparator<Card>() {
            @Override
            public int compare(Card a, Card b) {
                return a.hotRank - b.hotRank;
            }
        });
        home.put("hotps", answered(hot));
        return home;
    }

    private Object bankCards(String bankId) {
        checkFailing();
        List<Card> cards = new ArrayList<>();
        for (Card card : data.cards) {
            if (String.valueOf(card.bankId).equals(bankId)) {
                cards.add(card);
            }
        }
        return answered(cards);
    }

    private List<JsonObject> answered(List<Card> cards) {
        List<JsonObject> answered = new ArrayList<>();
        for (Card card : cards) {
            JsonObject json = StandInServer.GSON.toJsonTree(card).getAsJsonObject();
            json.remove("hotRank");
            json.addProperty("cardImg", server.url() + card.cardImg);
            json.addProperty("url", server.url() + "/h5/apply.html?card=" + card.cardId);
            answered.add(json);
        }
        return answered;
    }
}
