/*
 * Resolves a working domain in the background. A new low-priority thread downloads an encrypted
 * config text from a URL held in SpDataManager (or the built-in default), decrypts it with
 * AESUtils, then probes the decrypted domain plus a caller-given path. A 200 reply reports the
 * domain through updateDomain and any other status reports updateError. Exceptions, a failed
 * decryption, or a domain without an http or https scheme are only logged or dropped, so the
 * caller gets no callback in those cases.
 */
package com.cybetor.adbase.basenet;

import android.text.TextUtils;
import android.util.Log;

import com.cybetor.adbase.baseencrypt.AESUtils;
import com.cybetor.adbase.baseutils.SpDataManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class CPixelUtil {
    /**
     * 域名配置地址的设置项（SpDataManager），未设置时用默认地址
     */
    public static final String CONFIG_URL_KEY = "CPIXEL_CONFIG_URL";
    private static final String DEFAULT_CONFIG_URL = "http://hosts.example/hsk/cpixelhsk.cy";

    /**
     * Both callbacks are invoked on the background worker thread started by doInitial, not on the
     * main thread.
     */
    public interface CPixelUpdate{
        void updateDomain(String domain);
        void updateError(String error);
    }

    public static void doInitial(String domainPath,CPixelUpdate update){
        new Thread(){
            @Override
            public void run() {
                super.run();
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(configUrl());
                    conn = (HttpURLConnection) url.openConnection();
                    InputStreamReader inputreader = new InputStreamReader(conn.getInputStream());
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    StringBuilder result = new StringBuilder();
                    // Lines are appended without separators, so a multi-line config becomes one
                    // continuous string before decryption.
                    while(line!=null){    //分行读取
                        line = buffreader.readLine();
                        if(line!=null){
                            result.append(line);
                        }
                    }
                    // decryptConfig returns null on failure, and checkDomain treats that like an
                    // empty domain and returns silently.
                    String domainResult = decryptConfig(result.toString());
                    checkDomain(domainResult,domainPath,update);
                } catch (MalformedURLException e) {
                    Log.d("CPixelUtil",e.toString());
                } catch (Exception e) {
                    Log.e("CPixelUtil",e.toString());
                } finally {
                    if(conn!=null){
                        conn.disconnect();
                    }
                }

            }
        }.start();
    }


    private static String configUrl(){
        // An empty stored value also falls back to the default address; the cast assumes the
        // stored setting is a String, and a failure there is caught and logged by the caller's
        // catch.
        Object configUrl = SpDataManager.getInstance().get(CONFIG_URL_KEY, DEFAULT_CONFIG_URL);
        return TextUtils.isEmpty((String) configUrl) ? DEFAULT_CONFIG_URL : (String) configUrl;
    }

    private static String decryptConfig(String hsk){
        try {
            return AESUtils.decrypt(hsk);
        } catch (Exception e) {
            Log.e("CPixelUtil",e.toString());
        }
        return null;
    }

    private static void checkDomain(String domain,String domainPath,CPixelUpdate update){
        HttpURLConnection conn = null;
        try {
            if(TextUtils.isEmpty(domain) || (!domain.startsWith("http://")&& !domain.startsWith("https://"))){
                return;
            }
            URL testUrl = new URL(domain+domainPath);
            // The https branch uses HttpsURLConnection and returns early, and the finally block
            // still disconnects it if getResponseCode throws.
            if(domain.startsWith("https")) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) testUrl
                        .openConnection();
                conn = httpsURLConnection;
                int responseCode = httpsURLConnection.getResponseCode();
                if (responseCode == 200) {
                    notifyDomainUpdate(domain, update);
                } else {
                    String msg = "error domain:" + domain;
                    if (update != null) {
                        update.updateError(msg);
                    }
                }
                httpsURLConnection.disconnect();
                return;
            }
            conn = (HttpURLConnection) testUrl.openConnection();
            int code = conn.getResponseCode();
            if(code == 200){
                notifyDomainUpdate(domain,update);
            }else{
                String msg = "error domain:"+domain;
                if(update!=null){
                    update.updateError(msg);
                }
            }
        } catch (Exception e) {
            Log.e("CPixelUtil",e.toString());
        } finally {
            if(conn!=null){
                conn.disconnect();
            }
        }
    }

    private static void notifyDomainUpdate(String domain,CPixelUpdate update){
        if(update!=null){
            update.updateDomain(domain);
        }
    }
}
