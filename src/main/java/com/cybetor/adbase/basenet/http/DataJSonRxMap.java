/*
 * Unwraps the ResData envelope of a response and converts its payload into the type given to the
 * constructor. It checks the code as BodyJsonRxMap does, then takes data, or results when data is
 * null, and re-serialises it to JSON. It returns that text, a JsonObject, or an object Gson builds
 * for targetType.
 */
package com.cybetor.adbase.basenet.http;

import com.cybetor.adbase.basenet.common.ResData;
import com.cybetor.adbase.basenet.common.Retcode;
import com.cybetor.adbase.basenet.exception.ServerException;
import com.cybetor.adbase.baseutils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class DataJSonRxMap<T>  implements Function<ResponseBody, T> {
    /**
     * Decides the return form in apply; passing a ParameterizedType lets Gson build generic types
     * such as lists.
     */
    private Type targetType;

    public DataJSonRxMap(Type type){
        super();
        targetType =type;
    }
    @Override
    public T apply(ResponseBody resp) throws Exception {
        try {
           LogUtils.i("DataJSonRxMap", "deal map");
            if(resp==null){
                LogUtils.i("DataJSonRxMap", "resp is null");
            }
            LogUtils.i("DataJSonRxMap", "" + resp.contentLength());
            //对数据json统一处理
            //解析并返回
            Gson gson = new Gson();
            ResData resData = gson.fromJson(resp.string(), ResData.class);
            int code = Integer.valueOf(resData.getCode());
            //出错
            if (code != Retcode.RET_CODE_SUCCESS) {
                ServerException exception = new ServerException(code,resData.getDesc());
                throw exception;
            }
            String targetJson="";
            Object object=resData.getData();
            // Used only for the log line; a null data prints as "null".
            String dataJson=String.valueOf(object);
            LogUtils.i(DataJSonRxMap.class, "gson done" + dataJson);
            // Example: with data null and results holding the list [1,2], targetJson becomes
            // "[1,2]". If both are null, Gson writes "null", and fromJson then returns null.
            if(resData.getData()==null){
                targetJson=gson.toJson(resData.getResults());
            }else {
                targetJson=gson.toJson(resData.getData());
            }
            LogUtils.i(DataJSonRxMap.class, "targetJson=" + targetJson);
            if(String.class==targetType){
                return (T) targetJson;
            }
            // The payload must be a JSON object here; an array or null payload makes
            // getAsJsonObject throw.
            if(JsonObject.class==targetType){
                JsonParser parser = new JsonParser();
                JsonObject json = parser.parse(targetJson).getAsJsonObject();
                return (T)json;
            }
            return gson.fromJson(targetJson, targetType);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
