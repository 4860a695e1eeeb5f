/*
 * Carries an appId and accessToken pair with plain getters and setters; there is no constructor,
 * so both stay null until set.
 */
package com.cybetor.adbase.baseuser.bean;

public class LoginBean {
    private String appId;
    private String accessToken;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
