/*
 * Event pairing a token with an appId, both given to the constructor and changeable afterwards
 * through setters.
 */
package com.cybetor.adbase.baseuser.event;

public class WXLoginSuccessEvent {

    private String token;
    private String appId;

    /**
     * Order is token then appId; both are Strings, so a swapped call compiles without error.
     */
    public WXLoginSuccessEvent(String token, String appId) {
        this.token = token;
        this.appId = appId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
