/*
 * Settings holder for one swipe-menu button: width, background, icon and title can be set, while
 * title size stays 16 and title colour white because they have only getters. Width defaults to 0
 * and the drawables and title to null when never set.
 */
package com.cybetor.adbase.baseui.view.widgets.swipemenu;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单中的一项：宽度、背景、图标和标题
 */
public class SwipeMenuItem {
    private int width;
    private Drawable background;
    private Drawable icon;
    private String title;
    private int titleSize = 16;
    private int titleColor = Color.WHITE;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }
}
