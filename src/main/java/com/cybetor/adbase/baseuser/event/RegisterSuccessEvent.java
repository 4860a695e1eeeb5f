/*
 * Event pairing a token with an appId, both given to the constructor and replaceable later through
 * setters.
 */
package com.cybetor.adbase.baseuser.event;

/**
 * 注册成功
 */
public class RegisterSuccessEvent {

    private String token;
    private String appId;

    /**
     * Arguments come token first, then appId; both are Strings, so a call that swaps them still
     * compiles without error.
     */
    public RegisterSuccessEvent(String token, String appId) {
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
