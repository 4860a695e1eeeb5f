/*
 * Row view that slides its content and an off-screen menu sideways together by one shared offset.
 * Horizontal drags past the touch slop are intercepted from the children, followed with the
 * finger, and on release snapped fully open or closed; openMenu and closeMenu give the same
 * control from code.
 */
package com.cybetor.adbase.baseui.view.widgets.swipemenu;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 侧滑菜单的一行：内容在前，菜单藏在右边；向左滑超过菜单宽度的一半松手即打开，否则收回
 */
public class SwipeMenuLayout extends FrameLayout {
    private View contentView;
    private SwipeMenuView menuView;
    private int touchSlop;
    private float downX;
    private float downOffset;
    /**
     * Translation applied to both children, kept between minus the menu width and 0; 0 means
     * closed.
     */
    private float offset;
    private boolean dragging;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        menuView.setLayout(this);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        // The menu sits just past the right edge, from x equal to width to width plus its own
        // width, at the content's height, so it stays off screen until translated.
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    public boolean isOpen() {
        // Also true while the row is only partly dragged, not just when fully open.
        return offset != 0;
    }

    public void openMenu() {
        setOffset(-menuView.getMeasuredWidth());
    }

    public void closeMenu() {
        setOffset(0);
    }

    private void setOffset(float newOffset) {
        // Clamp example with a 200 px menu: -250 becomes -200 and 30 becomes 0.
        offset = Math.max(-menuView.getMeasuredWidth(), Math.min(0, newOffset));
        contentView.setTranslationX(offset);
        menuView.setTranslationX(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercept only once the finger has moved horizontally beyond the slop; the
                // following events then go to onTouchEvent, measured from the down point recorded
                // here.
                dragging = Math.abs(ev.getX() - downX) > touchSlop;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(downOffset + ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snap point is half the menu width: with 200 px, offset -120 opens to -200 and
                // offset -80 closes to 0.
                if (-offset > menuView.getMeasuredWidth() / 2f) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
