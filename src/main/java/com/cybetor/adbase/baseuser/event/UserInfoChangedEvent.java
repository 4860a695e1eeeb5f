/*
 * Event holding culptureUrl and nikeName; it declares no constructor, so both fields start null
 * and are filled only through their setters.
 */
package com.cybetor.adbase.baseuser.event;

public class UserInfoChangedEvent {

    /**
     * 头像的url
     */
    private String culptureUrl;
    /**
     * 昵称
     */
    private String nikeName;

    public String getCulptureUrl() {
        return culptureUrl;
    }

    public void setCulptureUrl(String culptureUrl) {
        this.culptureUrl = culptureUrl;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }
}
