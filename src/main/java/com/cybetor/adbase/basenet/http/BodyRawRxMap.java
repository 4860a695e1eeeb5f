/*
 * Maps a response body to its full text unchanged, with no envelope parsing or code check, for
 * callers that want the raw payload.
 */
package com.cybetor.adbase.basenet.http;

import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

public class BodyRawRxMap implements Function<ResponseBody,String> {
    @Override
    public String apply(ResponseBody resp) throws Exception {
        try {
            return resp.string();
        } catch (IOException e) {
            // A read failure goes on to onError as itself.
            e.printStackTrace();
            throw e;
        }
    }
}
