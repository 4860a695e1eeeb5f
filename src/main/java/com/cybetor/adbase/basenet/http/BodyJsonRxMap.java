/*
 * Turns an OkHttp response body into the ResData envelope by parsing the whole body text with
 * Gson. It fails the stream with a ServerException when the envelope's code is not the success
 * value 0.
 */
package com.cybetor.adbase.basenet.http;

import com.cybetor.adbase.basenet.common.ResData;
import com.cybetor.adbase.basenet.common.Retcode;
import com.cybetor.adbase.basenet.exception.ServerException;
import com.cybetor.adbase.baseutils.LogUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

public class BodyJsonRxMap implements Function<ResponseBody, ResData> {
    @Override
    public ResData apply(ResponseBody resp) throws Exception {
        try {
            LogUtils.i("DataJSonRxMap", "deal map");
            if (resp == null) {
                LogUtils.i("DataJSonRxMap", "resp is null");
            }
            LogUtils.i("DataJSonRxMap", "" + resp.contentLength());
            //对数据json统一处理
            //解析并返回
            Gson gson = new Gson();
            // string() reads the entire body into memory and can be consumed only once, so nothing
            // else may read resp after this.
            ResData resData = gson.fromJson(resp.string(), ResData.class);
            int code = Integer.valueOf(resData.getCode());
            //出错
            if (code != Retcode.RET_CODE_SUCCESS) {
                // Carries the server's code and description to whoever handles the error.
                ServerException exception = new ServerException(code, resData.getDesc());
                throw exception;
            }
            return resData;

        } catch (IOException e) {
            // A read failure goes on to onError as itself.
            e.printStackTrace();
            throw e;
        }
    }
}
