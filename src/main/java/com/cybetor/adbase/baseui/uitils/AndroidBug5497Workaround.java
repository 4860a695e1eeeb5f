package com.cybetor.adbase.baseui.uitils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android Bug5497Workaround
 * 作用:键盘弹出时调整内容布局高度,避免输入内容被遮盖
 * 步骤:1.根据根布局高度和当前屏幕可用高度判断键盘状态
 * 2.在Activity的onCreate()中调用即可.
 * AndroidBug5497Workaround.assistActivity(this); // 解决键盘问题
 */
public class AndroidBug5497Workaround {
    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        // The instance is kept alive only by the global layout listener registered in the
        // constructor.
        new AndroidBug5497Workaround(activity);
    }

    //the first child of the content frame
    private View contentView;
    //the record of the activity's visibleHeight
    private int lastVisibleHeight;
    //set the LayoutParams according the visibleHeight
    private FrameLayout.LayoutParams contentLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // setContentView must already have run; otherwise getChildAt(0) returns null and the next
        // line throws.
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                possiblyResizeChildOfContent(activity);
            }
        });
        // Cached once and mutated on every resize. The cast holds because the parent is the
        // content FrameLayout.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * if needed, update contentView's LayoutParams and remember the visibleHeight
     *
     * @param activity the activity whose content view is adjusted
     */
    private void possiblyResizeChildOfContent(Activity activity) {
        int usableHeight = computeUsableHeight(activity);
        if (usableHeight != lastVisibleHeight) {
            //the rootview's height
            int contentHeight = contentView.getRootView().getHeight();
            //a difference of more than a quarter of the height means the keyboard is shown
            int differentHeight = contentHeight - usableHeight;
            if (differentHeight > (contentHeight / 4)) {
                // This equals usableHeight. For example, with root 1920 and visible 1000, the
                // difference 920 exceeds 480, so the height becomes 1000.
                contentLayoutParams.height = contentHeight - differentHeight;
            } else {
                // For example, with root 1920 and visible 1800, the difference 120 is at most 480,
                // so the height stays 1920.
                contentLayoutParams.height = contentHeight;
            }
            contentView.requestLayout();
            // Recorded so that the layout pass triggered by requestLayout does not resize again
            // for the same visible height.
            lastVisibleHeight = usableHeight;
        }
    }

    //calculate the visibleHeight
    private int computeUsableHeight(Activity activity) {
        Rect r = new Rect();
        // 获取当前界面可视部分
        contentView.getWindowVisibleDisplayFrame(r);
        // 返回屏幕的可用高度
        return (r.bottom - r.top);
    }

}
