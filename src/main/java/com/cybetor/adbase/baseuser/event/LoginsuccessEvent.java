/*
 * Event holding an action string fixed by the constructor; no setter exists, so it cannot change.
 */
package com.cybetor.adbase.baseuser.event;

public class LoginsuccessEvent {
    private String action;

    public LoginsuccessEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
