/*
 * Exercises the credit-card market screens against the local server. openHome hosts CMMainFragment
 * in a bare BaseActivity and waits until the bank grid has 8 children and the recommended list
 * more than 3, and later tests index those children directly on that basis. items reads the data
 * list behind a RecyclerView's BaseBindingAdapter, and lastEvent returns the newest message logged
 * under the REvent tag, which the click tests compare with the expected statistics text.
 */
package com.priritia.module;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetor.adbase.baseui.adapter.recyclerview.BaseBindingAdapter;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseweb.view.activity.WebkitActivity;
import com.dk.mjq.StandInTestCase;
import com.priritia.module.bean.CMBanksBean;
import com.priritia.module.bean.CMCardBean;
import com.priritia.module.databinding.CmcardlistFragmentBinding;
import com.priritia.module.databinding.CmmainFragmentBinding;
import com.priritia.module.view.activity.CMBankCardListActivity;
import com.priritia.module.view.fragment.CMMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CardMarketScreensTest extends StandInTestCase {

    private CmmainFragmentBinding openHome() {
        CMMainFragment fragment = CMMainFragment.newInstance();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view model binding exists before
        // it is read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        CmmainFragmentBinding binding = (CmmainFragmentBinding) fragment.getViewModel().getBinding();
        waitFor("banks and cards", () -> binding.cmhome01Bank.getChildCount() == 8 && binding.cmhome01Tuijian.getChildCount() > 3);
        return binding;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(RecyclerView list) {
        return (List<T>) ((BaseBindingAdapter) list.getAdapter()).getItems();
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been logged under REvent.
     */
    private static String lastEvent() {
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("REvent");
        return events.get(events.size() - 1).msg;
    }

    /**
     * Only the first bank carries a tag; the second shows its name with its tag view GONE. The
     * first three recommended cards show rank badges, checked by drawable constant state, while
     * the fourth hides its badge.
     */
    @Test
    public void homeShowsBankTagsOnlyWhereGivenAndBadgesOnTheFirstThreeHotCards() {
        CmmainFragmentBinding binding = openHome();
        assertEquals("办信用卡", binding.cmhome01Toolbar.getTitle().toString());
        View tagged = binding.cmhome01Bank.getChildAt(0);
        assertEquals(View.VISIBLE, withText(tagged, "热门").getVisibility());
        View untagged = binding.cmhome01Bank.getChildAt(1);
        assertTrue(withText(untagged, "工商银行") != null);
        // Child 1 of a bank item is taken as its tag view.
        assertEquals(View.GONE, ((ViewGroup) untagged).getChildAt(1).getVisibility());

        List<CMCardBean> cards = items(binding.cmhome01Tuijian);
        assertEquals("建行龙卡", cards.get(0).getCardName());
        assertEquals("浦发梦卡", cards.get(2).getCardName());
        int[] badges = {R.drawable.cm_card_top1, R.drawable.cm_card_top2, R.drawable.cm_card_top3};
        for (int i = 0; i < 4; i++) {
            ImageView badge = (ImageView) ((ViewGroup) binding.cmhome01Tuijian.getChildAt(i)).getChildAt(1);
            if (i < 3) {
                assertEquals(View.VISIBLE, badge.getVisibility());
                // Comparing constant states checks that the same resource was set, since two
                // Drawable objects loaded from one resource are separate instances.
                assertEquals(app.getResources().getDrawable(badges[i]).getConstantState(), badge.getDrawable().getConstantState());
            } else {
                assertEquals(View.GONE, badge.getVisibility());
            }
        }
        // The first card's tags are expected as one text with the semicolon kept.
        assertEquals("秒批秒用;加油优惠", ((TextView) withText(binding.cmhome01Tuijian.getChildAt(0), "秒批秒用;加油优惠")).getText().toString());
    }

    @Test
    public void bankClickOpensItsCardList() {
        CmmainFragmentBinding binding = openHome();
        // Child 7 is the last of the 8 banks; its click must start the card list with bankId 10
        // and log the click event.
        binding.cmhome01Bank.getChildAt(7).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CMBankCardListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10", intent.getStringExtra("bankId"));
        assertEquals("信用卡首页银行点击统计|中信银行", lastEvent());

        // Built from a new intent rather than the captured one, so the list loads bank 1 and takes
        // its title from bankName.
        intent = new Intent(app, CMBankCardListActivity.class).putExtra("bankId", "1").putExtra("bankName", "招商银行");
        CMBankCardListActivity list = Robolectric.buildActivity(CMBankCardListActivity.class, intent).setup().get();
        CmcardlistFragmentBinding cards = (CmcardlistFragmentBinding) list.getViewModel().getBinding();
        waitFor("bank cards", () -> cards.cmcardlistList.getAdapter().getItemCount() == 2);
        assertEquals("招商银行", list.getSupportActionBar().getTitle().toString());
        assertEquals("招行YOUNG卡", CardMarketScreensTest.<CMCardBean>items(cards.cmcardlistList).get(0).getCardName());
        assertFalse(cards.cmcardlistRefresh.isRefreshing());
    }

    @Test
    public void cardClickOpensTheApplyPageWithAnEvent() {
        // The first recommended card must open the web page with its name, apply url and toolbar
        // colour as extras, and log the card-click event.
        CmmainFragmentBinding binding = openHome();
        binding.cmhome01Tuijian.getChildAt(0).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebkitActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("建行龙卡", web.getStringExtra("tagKey"));
        assertEquals(server.url() + "/h5/apply.html?card=c4", web.getStringExtra("urlKey"));
        assertEquals("#3A98FD", web.getStringExtra("toolbarColor"));
        assertEquals("新版本信用卡点击统计_建行龙卡|来源:首页列表", lastEvent());
    }

    /**
     * Simulates a pull: down 5 px below the section title's top, then 19 moves in 20 px steps to
     * 400 px lower, then up, after which the layout must report refreshing.
     */
    @Test
    public void pullToRefreshLoadsTheHomeAgain() throws Exception {
        CmmainFragmentBinding binding = openHome();
        assertEquals(1, server.requestCount("/cardmarket/home.go"));
        View refresh = binding.cmhome01Refresh;
        int[] at = new int[2];
        int[] title = new int[2];
        refresh.getLocationInWindow(at);
        withText(binding.getRoot(), "热门信用卡").getLocationInWindow(title);
        // Converts the title's window position to the refresh layout's own coordinates, which
        // dispatchTouchEvent on that view expects; for example a layout at window y 200 and a
        // title at 260 give start 65.
        int start = title[1] - at[1] + 5;
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, start, 0));
        for (int y = start + 20; y <= start + 400; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, start + 400, 0));
        assertTrue(binding.cmhome01Refresh.isRefreshing());
        // the refresh starts when the spinner's view animation ends, which a drawn frame reports
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < ((ViewGroup) refresh).getChildCount(); i++) {
            View spinner = ((ViewGroup) refresh).getChildAt(i);
            if (spinner.getAnimation() != null) {
                animationEnd.invoke(spinner);
            }
        }
        // The reload must reach the server a second time before the refreshing flag drops, and the
        // bank list still holds 8 items afterwards.
        waitFor("second load", () -> server.requestCount("/cardmarket/home.go") == 2);
        waitFor("refresh ends", () -> !binding.cmhome01Refresh.isRefreshing());
        assertEquals(8, CardMarketScreensTest.<CMBanksBean>items(binding.cmhome01Bank).size());
    }

    @Test
    public void serverErrorIsToastedAndTheHomeStays() {
        // Makes the card endpoint fail before the fragment is added, so the very first load
        // errors.
        server.cards.setFailing(true);
        CMMainFragment fragment = CMMainFragment.newInstance();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor("error toast", () -> "服务繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        CmmainFragmentBinding binding = (CmmainFragmentBinding) fragment.getViewModel().getBinding();
        // After the failed load the bank adapter exists but has no items, and no bank name is
        // shown.
        assertEquals(0, binding.cmhome01Bank.getAdapter().getItemCount());
        assertFalse(binding.cmhome01Refresh.isRefreshing());
        assertNull(withText(binding.getRoot(), "招商银行"));
    }
}
