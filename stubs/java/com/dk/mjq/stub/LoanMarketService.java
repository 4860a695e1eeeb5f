package com.dk.mjq.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's loan-market service (/loanmarket/), from stubs/data/loanmarket.json: home data
 * of a group, products of a type filtered by amount (within the product's amounts) and term in
 * days (within its terms), one product by id, and the types of a group. Image paths are answered
 * as URLs of this server, which serves a placeholder picture for each.
 */
public class LoanMarketService {
    static class Product {
        String id, name, img, maxBalance, balanceDesc, slogan, rateDesc, rate, termDesc, term;
        String productDesc, productCondition, productProcess, url;
        // read by the filter only, not answered
        List<String> types;
        int minBalance, minTerm, maxTerm;
    }

    static class Type {
        String key, group, title, img;
    }

    static class Banner {
        String id, title, img, url;
    }

    static class Data {
        String tipcfg;
        List<Banner> banners;
        List<Type> types;
        List<Product> products;
    }

    private final StandInServer server;
    private final Data data;
    private volatile String failing;

    LoanMarketService(StandInServer server) {
        this.server = server;
        this.data = StandInServer.readJson("loanmarket.json", Data.class);
        for (Product product : data.products) {
            product.img = "/img/lm/" + product.id + ".png";
            product.url = "/h5/apply.html?product=" + product.id;
            server.file(product.img, Placeholders.square(product.img));
        }
        for (Type type : data.types) {
            server.file(type.img, Placeholders.square(type.img));
        }
        for (Banner banner : data.banners) {
            server.file(banner.img, Placeholders.square(banner.img));
        }
        String path = "/loanmarket/";
        server.endpoint(path + "home.go", this::home);
        server.endpoint(path + "loanList.go", this::list);
        server.endpoint(path + "loanTypes.go", r -> types(r.param("group")));
        server.endpoint(path + "loanDetail.go", this::detail);
    }

    /** Makes the given method (e.g. "loanList.go") answer a server error, as a failing backend. */
    public void failMethod(String method) {
        failing = method;
    }

    private void checkFailing(StandInServer.Request r) {
        if (failing != null && r.path.endsWith("/" + failing)) {
            throw new StandInServer.ApiError(5000, "服务繁忙，请稍后再试");
        }
    }

    private Object home(StandInServer.Request r) {
        checkFailing(r);
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("tipcfg", data.tipcfg);
        List<Banner> banners = new ArrayList<>();
        for (Banner banner : data.banners) {
            Banner answered = new Banner();
            answered.id = banner.id;
            answered.title = banner.title;
            answered.img = server.url() + banner.img;
            answered.url = server.url() + banner.url;
            banners.add(answered);
        }
        home.put("banner", banners);
        home.put("types", types(r.param("group")));
        home.put("hotps", products(r.param("hotType"), null, null));
        return home;
    }

    private Object list(StandInServer.Request r) {
        checkFailing(r);
        return products(r.param("type"), number(r.param("balance")), number(r.param("term")));
    }

    private Object detail(StandInServer.Request r) {
        checkFailing(r);
        for (Product product : data.products) {
            if (product.id.equals(r.param("pid"))) {
                return answered(product);
            }
        }
        throw new StandInServer.ApiError(2001, "产品不存在");
    }

    private List<Type> types(String group) {
        List<Type> types = new ArrayList<>();
        for (Type type : data.types) {
            if (group.isEmpty() || group.equals(type.group)) {
                Type answered = new Type();
                answered.key = type.key;
                answered.group = type.group;
                answered.title = type.title;
                answered.img = server.url() + type.img;
                types.add(answered);
            }
        }
        return types;
    }

    /** Products of the type (all when empty) that lend this amount and this term, when given. */
    private List<JsonObject> products(String type, Integer balance, Integer term) {
        List<JsonObject> products = new ArrayList<>();
        for (Product product : data.products) {
            if (!type.isEmpty() && !product.types.contains(type)) {
                continue;
            }
            if (balance != null && (balance < product.minBalance || balance > Integer.parseInt(product.maxBalance))) {
                continue;
            }
            if (term != null && (term < product.minTerm || term > product.maxTerm)) {
                continue;
            }
            products.add(answered(product));
        }
        return products;
    }

    private JsonObject answered(Product product) {
        JsonObject answered = StandInServer.GSON.toJsonTree(product).getAsJsonObject();
        for (String serverOnly : new String[]{"types", "minBalance", "minTerm", "maxTerm"}) {
            answered.remove(serverOnly);
        }
        answered.addProperty("img", server.url() + product.img);
        answered.addProperty("url", server.url() + product.url);
        return answered;
    }

    private static Integer number(String value) {
        try {
            return value.isEmpty() ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(2002, "参数错误");
        }
    }
}
