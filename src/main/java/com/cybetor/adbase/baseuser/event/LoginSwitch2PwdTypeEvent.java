/*
 * Event object carrying one mutable action string, null until setAction is called.
 */
package com.cybetor.adbase.baseuser.event;

/**
 * 登录页内部的事件
 */
public class LoginSwitch2PwdTypeEvent {

    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
