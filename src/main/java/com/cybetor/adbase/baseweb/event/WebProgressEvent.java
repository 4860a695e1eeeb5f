/*
 * Immutable progress value that DefaultWebChromeClient posts on EventBus for each progress
 * callback.
 */
package com.cybetor.adbase.baseweb.event;

/**
 * 网页加载进度（0-100）
 */
public class WebProgressEvent {
    private int progress;

    public WebProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
