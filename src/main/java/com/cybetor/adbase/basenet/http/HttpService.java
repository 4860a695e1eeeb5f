/*
 * Retrofit interface whose three calls put the given method string in the {method} path segment
 * relative to the base URL. Each hands back the raw body as an Observable for the RxMap functions
 * to convert.
 */
package com.cybetor.adbase.basenet.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface HttpService {

    /**
     * Each map entry becomes a form field in an application/x-www-form-urlencoded body.
     */
    @FormUrlEncoded
    @POST("{method}")
    public Observable<ResponseBody> postCommonData(@Path("method") String method, @FieldMap Map<String, String> paramsMap);

    /**
     * 上传图片文件等
     *
     * @param method
     * @param file
     */
    @POST("{method}")
    public Observable<ResponseBody> uploadFiles(@Path("method") String method, @Body RequestBody file);

    /**
     * get请求
     *
     * @param method
     * @param paramsMap
     * @return
     */
    @GET("{method}")
    public Observable<ResponseBody> getCommonData(@Path("method") String method, @QueryMap Map<String, String> paramsMap );

}
