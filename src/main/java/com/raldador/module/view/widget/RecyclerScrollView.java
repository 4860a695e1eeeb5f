/*
 * ScrollView that takes over a touch gesture from its children once the finger has moved
 * vertically farther than the system touch slop. The down position is stored on ACTION_DOWN and
 * compared on each ACTION_MOVE; the slop is read once in every constructor.
 */
package com.raldador.module.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView {
    private int downY,touchSlop;
    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 滑动ScrollView中的RecyclerView时，忽略事件，滑动ScrollView
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // Only vertical distance counts: with a 24 px slop, a move from 500 to 520 stays
                // with the child, one to 530 is taken here and the child receives ACTION_CANCEL.
                if (Math.abs(moveY - downY) > touchSlop){
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void setSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }
}
