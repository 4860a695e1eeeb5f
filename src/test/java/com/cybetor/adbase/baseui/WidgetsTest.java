/*
 * Checks two widgets on a plain Activity: PhoneNumberTextWatcher, which regroups digits as they
 * are entered, and the swipe menu, where a SwipeMenuLayout wraps a content view and a
 * SwipeMenuView built from a SwipeMenu. The swipe test measures and lays out the row, drives touch
 * events through it, then checks the open state, the content offset and whether a menu item click
 * reaches the listener.
 */
package com.cybetor.adbase.baseui;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cybetor.adbase.baseui.uitils.PhoneNumberTextWatcher;
import com.cybetor.adbase.baseui.view.widgets.swipemenu.SwipeMenu;
import com.cybetor.adbase.baseui.view.widgets.swipemenu.SwipeMenuItem;
import com.cybetor.adbase.baseui.view.widgets.swipemenu.SwipeMenuLayout;
import com.cybetor.adbase.baseui.view.widgets.swipemenu.SwipeMenuListView;
import com.cybetor.adbase.baseui.view.widgets.swipemenu.SwipeMenuView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void phoneNumberIsGroupedAsTyped() {
        EditText input = new EditText(activity);
        input.addTextChangedListener(new PhoneNumberTextWatcher(input));
        // Digits are grouped 3-4-4: four digits give "138 0", eleven give "138 0013 8000", and the
        // cursor ends at 13, the end of the grouped text.
        input.setText("1380");
        assertEquals("138 0", input.getText().toString());
        input.setText("13800138000");
        assertEquals("138 0013 8000", input.getText().toString());
        assertEquals(13, input.getSelectionStart());
    }

    @Test
    public void deleteKeyLeavesTheTextAsEdited() {
        EditText input = new EditText(activity);
        input.addTextChangedListener(new PhoneNumberTextWatcher(input));
        // A delete key is dispatched before any text; after it, "138 001" is kept as set, while
        // seven plain digits are still grouped and end with a space after the second group.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        input.setText("138 001");
        assertEquals("138 001", input.getText().toString());
        input.setText("1380013");
        assertEquals("138 0013 ", input.getText().toString());
    }

    private MotionEvent touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Every event uses the same y of 20 and no meta state; only the action and x change
        // between calls.
        return MotionEvent.obtain(now, now, action, x, 20, 0);
    }

    @Test
    public void swipeMenuItemClickCountsOnlyWhileOpen() {
        SwipeMenu menu = new SwipeMenu(activity);
        SwipeMenuItem delete = new SwipeMenuItem();
        // The item is 120 pixels wide, which is how far the open row shifts its content.
        delete.setWidth(120);
        delete.setTitle("删除");
        menu.addMenuItem(delete);
        SwipeMenuView menuView = new SwipeMenuView(menu, new SwipeMenuListView(activity));
        final List<Integer> clicked = new ArrayList<>();
        menuView.setOnSwipeItemClickListener(new SwipeMenuView.OnSwipeItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuView view, SwipeMenu m, int position) {
                clicked.add(position);
            }
        });
        TextView content = new TextView(activity);
        content.setText("一行内容");
        SwipeMenuLayout row = new SwipeMenuLayout(content, menuView);
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 480, row.getMeasuredHeight());

        // A click while the row is closed must not reach the listener.
        menuView.getChildAt(0).performClick();
        assertTrue(clicked.isEmpty());

        row.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 400));
        // A 30-pixel drag to the left is released and the row springs back closed.
        row.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 370));
        row.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 370));
        assertFalse("a short swipe springs back", row.isOpen());

        row.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 400));
        // A 100-pixel drag opens the row and moves the content left by the full menu width of 120,
        // not just by the drag distance.
        row.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 300));
        row.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 300));
        assertTrue(row.isOpen());
        assertEquals(-120f, content.getTranslationX(), 0f);

        // Once the row is open, the same click reaches the listener and reports position 0.
        menuView.getChildAt(0).performClick();
        assertEquals(1, clicked.size());
        assertEquals(Integer.valueOf(0), clicked.get(0));
    }
}
