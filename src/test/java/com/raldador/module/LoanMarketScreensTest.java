/*
 * Robolectric tests of the loan-market screens. Each test either hosts a fragment in a bare
 * BaseActivity or builds an activity from an Intent, then reads the views through the fragment's
 * data binding. It checks the rows, the texts and the next started Intent against the products
 * that the test case's server answers. host and bindingOf give a test the fragment's binding, and
 * names checks a RecyclerView against its adapter data. Two tests make the server fail one method
 * to check the error handling, and the list test then clears the failure and reloads.
 */
package com.raldador.module;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cybetor.adbase.baseui.adapter.recyclerview.BaseBindingAdapter;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseui.view.fragment.BindingBaseFragment;
import com.cybetor.adbase.baseweb.view.activity.WebkitActivity;
import com.dk.mjq.StandInTestCase;
import com.raldador.module.bean.LMLoanProductBean;
import com.raldador.module.databinding.LmCommonlistFragmentBinding;
import com.raldador.module.databinding.LmhomeFragmentBinding;
import com.raldador.module.databinding.Lmhome02FragmentBinding;
import com.raldador.module.databinding.Lmxkz02FragmentBinding;
import com.raldador.module.databinding.LmxkzFragmentBinding;
import com.raldador.module.view.activity.LMListByTypeActivity;
import com.raldador.module.view.activity.LMProductDetailActivity;
import com.raldador.module.view.fragment.LMCommonListFragment;
import com.raldador.module.view.fragment.templet01.LMAllFragment;
import com.raldador.module.view.fragment.templet01.LMHomeFragment;
import com.raldador.module.view.fragment.templet01.LMXKZFragment;
import com.raldador.module.view.fragment.templet02.LMHome02Fragment;
import com.raldador.module.view.fragment.templet02.LMXKZ02Fragment;
import com.raldador.module.view.widget.LMCommonInfoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoanMarketScreensTest extends StandInTestCase {

    /**
     * Builds a BaseActivity through its whole lifecycle and adds the fragment with commitNow,
     * which runs the transaction at once, so the fragment's view and binding exist when host
     * returns. The activity is returned for tests that need to look up views outside the fragment.
     */
    private BaseActivity host(Fragment fragment) {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * B is erased, so the cast to B takes effect only at the caller's assignment: a wrong binding
     * type throws ClassCastException there, while a fragment that is not a BindingBaseFragment
     * throws here.
     */
    @SuppressWarnings("unchecked")
    private static <B> B bindingOf(Fragment fragment) {
        return (B) ((BindingBaseFragment) fragment).getViewModel().getBinding();
    }

    /** The names of the list's products, once it has this many; the first row shows the first. */
    private List<String> names(RecyclerView list, int count) {
        // The count must be exact, not a minimum, and at least one row must be laid out, because
        // firstText below reads getChildAt(0) and would get null on an empty RecyclerView.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        // The names come from the adapter's items, not from the row views, so rows outside the
        // visible area still count. Every item is cast to LMLoanProductBean.
        for (Object product : ((BaseBindingAdapter) list.getAdapter()).getItems()) {
            names.add(((LMLoanProductBean) product).getName());
        }
        // Only the first row's view is compared: its first TextView in depth-first order must show
        // the first product's name, which ties the adapter data to what is drawn.
        assertEquals(names.get(0), firstText(list.getChildAt(0)));
        return names;
    }

    /**
     * Depth-first search that visits children in index order and returns the text of the first
     * TextView found, or null if the tree has none. A Button is a TextView, so its text counts
     * too.
     */
    private static String firstText(View row) {
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                String text = firstText(((ViewGroup) row).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void homeShowsHotProductsWithANewsRowEachAndOpensTheDetail() {
        LMHomeFragment fragment = LMHomeFragment.newInstance();
        host(fragment);
        LmhomeFragmentBinding binding = bindingOf(fragment);
        assertEquals(Arrays.asList("闪电借", "小鹿分期", "安心贷", "信用钱包"), names(binding.lmhomeHotp, 4));
        // The news strip has one child per news entry, four here.
        assertEquals(4, binding.lmhomeNews.getChildCount());
        String news = ((TextView) binding.lmhomeNews.getChildAt(0).findViewById(R.id.lmnews_msg)).getText().toString();
        // The news text is matched by pattern rather than exactly. For example, "恭喜 138****1234
        // 5分钟前成功借款3000元" fits: a 1 and two digits, four asterisks, four digits, then the minutes
        // and the amount.
        assertTrue(news, news.matches("恭喜 1\\d\\d\\*{4}\\d{4} \\d+分钟前成功借款\\d+元"));
        // Once the data is shown, the pull-to-refresh indicator must be off.
        assertFalse(binding.lmhomeRefresh.isRefreshing());

        binding.lmhomeHotp.getChildAt(0).performClick();
        // getNextStartedActivity removes the Intent it returns from Robolectric's queue, so the
        // call after the next click gets that click's Intent.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(LMProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra("id"));
        assertEquals("首页热门", detail.getStringExtra("source"));
        // The product goes along as JSON in "info"; the detail test below shows that this alone
        // lets the page be bound without a request.
        assertTrue(detail.getStringExtra("info").contains("\"name\":\"闪电借\""));

        click(binding.getRoot(), "撸口子");
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(LMListByTypeActivity.class.getName(), list.getComponent().getClassName());
        // The entry opens the list activity with the key of the type to load and the UI variant to
        // use.
        assertEquals("t_main_004", list.getStringExtra("key"));
        assertEquals("ui01", list.getStringExtra("uiType"));
    }

    @Test
    public void home02FillsBannerNewsAndBothLists() {
        LMHome02Fragment fragment = LMHome02Fragment.newInstance();
        host(fragment);
        Lmhome02FragmentBinding binding = bindingOf(fragment);
        assertEquals(Arrays.asList("闪电借", "安心贷", "信用钱包", "好享借"), names(binding.lmhome02Tuijian, 4));
        // Only the number of hot products is checked here; the recommended list above is checked
        // in order.
        assertEquals(4, names(binding.lmhome02Hotp, 4).size());
        assertEquals(2, binding.lmhome02Banner.getItemCount());
        assertEquals("新人专享 首借免息", binding.lmhome02Banner.getTips().get(0));
        assertEquals(4, binding.lmhome02News.getChildCount());
        // After filling, the news flipper must be running, not just populated.
        assertTrue(binding.lmhome02News.isFlipping());
    }

    @Test
    public void newLoansListTheirProductsAndTypeIconsOpenTheTypeList() {
        LMXKZFragment fragment = LMXKZFragment.newInstance();
        host(fragment);
        LmxkzFragmentBinding binding = bindingOf(fragment);
        assertEquals(Arrays.asList("闪电借", "现金宝", "极速到", "好享借"), names(binding.lmxkzHotp, 4));
        waitFor("type icons", () -> binding.lmxkzTypes.getChildCount() == 3);
        // The test waits until the first icon holds a decoded bitmap, so the size check below runs
        // after the image has been set.
        waitFor("icon images", () -> ((ImageView) binding.lmxkzTypes.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        idleFor(100);
        // After 100 ms more idle time, the icon strip must still be at most 72 px high, so a
        // loaded bitmap must not grow the row.
        assertTrue("icons keep their size", binding.lmxkzTypes.getHeight() <= 72);

        // The second icon (index 1) must open the list for its own type, passing both its title
        // and its key.
        binding.lmxkzTypes.getChildAt(1).performClick();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(LMListByTypeActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("大额低息", list.getStringExtra("title"));
        assertEquals("t_ai_02", list.getStringExtra("key"));
    }

    @Test
    public void newLoans02ShowTheThreeTypeTitlesAndLists() {
        LMXKZ02Fragment fragment = LMXKZ02Fragment.newInstance();
        host(fragment);
        Lmxkz02FragmentBinding binding = bindingOf(fragment);
        // The test waits only for the first title; the other two are asserted at once, so all
        // three must be shown by then.
        waitFor("titles", () -> withText(binding.getRoot(), "新手专享") != null);
        assertNotNull(withText(binding.getRoot(), "小额极速"));
        assertNotNull(withText(binding.getRoot(), "大额低息"));
        // A product can belong to more than one type: 现金宝 is in the first and third lists.
        assertEquals(Arrays.asList("闪电借", "现金宝", "信用钱包"), names(binding.lmxkz02Type01, 3));
        assertEquals(Arrays.asList("小鹿分期", "安心贷"), names(binding.lmxkz02Type02, 2));
        assertEquals(Arrays.asList("现金宝", "极速到", "学车分期"), names(binding.lmxkz02Type03, 3));
    }

    @Test
    public void allLoansFilterByTheChosenAmountAndTerm() {
        LMAllFragment fragment = LMAllFragment.newInstance();
        BaseActivity activity = host(fragment);
        // Lets pending work run before the child fragments are read, because the list is a child
        // fragment of LMAllFragment, not of the activity.
        idleFor(0);
        LMCommonListFragment list = (LMCommonListFragment) fragment.getChildFragmentManager().getFragments().get(0);
        LmCommonlistFragmentBinding binding = bindingOf(list);
        // The first load is recognised by a last request with term=7. param gives "" for a name
        // that was not sent, so the condition stays false until such a request arrives.
        waitFor("first filter", () -> "7".equals(server.lastRequest().param("term")));
        assertEquals(Arrays.asList("闪电借", "现金宝", "极速到"), names(binding.lmcommonPlist, 3));

        ((Spinner) activity.findViewById(R.id.lm_all_filter_balance)).setSelection(4);
        ((Spinner) activity.findViewById(R.id.lm_all_filter_term)).setSelection(4);
        // Choosing index 4 in both spinners must send balance=10000 and term=180. The server's
        // list keeps only products with minBalance ≤ 10000 ≤ maxBalance and minTerm ≤ 180 ≤
        // maxTerm, which gives three other products than the first filter did.
        waitFor("new filter", () -> "180".equals(server.lastRequest().param("term")));
        assertEquals("10000", server.lastRequest().param("balance"));
        assertEquals(Arrays.asList("小鹿分期", "安心贷", "信用钱包"), names(binding.lmcommonPlist, 3));

        // Detaching and then attaching destroys and recreates the fragment's view; after that the
        // child manager must still hold exactly one fragment.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        idleFor(0);
        assertEquals("a recreated view keeps one list", 1, fragment.getChildFragmentManager().getFragments().size());
    }

    /**
     * Product p1 in the form the list sends it. productDesc joins its parts with "_", and the test
     * expects the part 最快10分钟放款 as a text of its own. maxBalance "5000" is expected as "5,000",
     * grouped by thousands.
     */
    private static final String P1_JSON = "{\"id\":\"p1\",\"name\":\"闪电借\",\"maxBalance\":\"5000\",\"rateDesc\":\"日利率\","
            + "\"rate\":\"0.05%\",\"termDesc\":\"借款期限\",\"term\":\"7-30天\",\"productDesc\":\"额度500-5000元_最快10分钟放款_随借随还\","
            + "\"url\":\"http://127.0.0.1/h5/apply.html?product=p1\"}";

    @Test
    public void detailIsBoundFromThePassedProductAndApplyOpensTheWebPage() {
        Intent intent = new Intent(app, LMProductDetailActivity.class)
                .putExtra("id", "p1").putExtra("info", P1_JSON).putExtra("source", "首页热门");
        LMProductDetailActivity activity = Robolectric.buildActivity(LMProductDetailActivity.class, intent).setup().get();
        idleFor(0);
        View root = activity.findViewById(R.id.lm_productdetail_submit).getRootView();
        assertNotNull(withText(root, "5,000"));
        assertNotNull(withText(root, "0.05%"));
        assertNotNull(withText(root, "最快10分钟放款"));
        // The server records lastRequest only for service calls, not for image files, so null
        // means the page made no service call.
        assertTrue("no request for a passed product", server.lastRequest() == null);

        click(root, "立即申请");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebkitActivity.class.getName(), web.getComponent().getClassName());
        // The web page gets the product name as its tag and the product's own url, so the apply
        // link comes from the passed JSON.
        assertEquals("闪电借", web.getStringExtra("tagKey"));
        assertEquals("http://127.0.0.1/h5/apply.html?product=p1", web.getStringExtra("urlKey"));
        assertEquals("#3A98FD", web.getStringExtra("toolbarColor"));
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("REvent");
        // Only the last REvent log line is compared, so earlier events do not matter. It joins the
        // product name after "_" and the source after "|来源:".
        assertEquals("新版本产品详情页面点击立即申请统计_闪电借|来源:首页热门", events.get(events.size() - 1).msg);
    }

    @Test
    public void detailIsLoadedByIdWithoutAPassedProduct() {
        Intent intent = new Intent(app, LMProductDetailActivity.class).putExtra("id", "p4");
        LMProductDetailActivity activity = Robolectric.buildActivity(LMProductDetailActivity.class, intent).setup().get();
        View root = activity.findViewById(R.id.lm_productdetail_submit).getRootView();
        // Without "info", the page must request the detail with pid=p4 and bind the answer; 100000
        // is shown as "100,000".
        waitFor("detail", () -> withText(root, "100,000") != null);
        assertEquals("p4", server.lastRequest().param("pid"));
        assertNotNull(withText(root, "安心贷"));
        assertNotNull(withText(root, "公积金连续缴纳"));

        // From now on, calls whose path ends in /loanDetail.go answer code 5000 with the message
        // 服务繁忙，请稍后再试, which the page must toast.
        server.loans.failMethod("loanDetail.go");
        activity = Robolectric.buildActivity(LMProductDetailActivity.class, intent).setup().get();
        View unloaded = activity.findViewById(R.id.lm_productdetail_submit).getRootView();
        waitFor("error toast", () -> "服务繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        click(unloaded, "立即申请");
        // Nothing was loaded, so clicking apply must start no activity; the first part of this
        // test started none either, so the queue is empty.
        assertNull("nothing to apply for yet", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void listByTypeShowsThatTypesProductsUnderItsTitle() {
        Intent intent = new Intent(app, LMListByTypeActivity.class).putExtra("title", "新手专享").putExtra("key", "t_ai_03");
        LMListByTypeActivity activity = Robolectric.buildActivity(LMListByTypeActivity.class, intent).setup().get();
        idleFor(0);
        // The title extra becomes the action bar title, and the key is sent to the server as the
        // "type" parameter.
        assertEquals("新手专享", activity.getSupportActionBar().getTitle().toString());
        LMCommonListFragment list = (LMCommonListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        LmCommonlistFragmentBinding binding = bindingOf(list);
        assertEquals(Arrays.asList("现金宝", "极速到", "学车分期"), names(binding.lmcommonPlist, 3));
        assertEquals("t_ai_03", server.lastRequest().param("type"));
    }

    @Test
    public void commonInfoViewShowsOneRowPerPart() {
        LMCommonInfoView view = new LMCommonInfoView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lminfos, "年满18周岁_有身份证_信用良好").build());
        // The lminfos attribute is split on "_" into one TextView per part, here three; without
        // the attribute, no rows are added.
        assertEquals(3, view.getChildCount());
        assertEquals("有身份证", ((TextView) view.getChildAt(1)).getText().toString());
        assertEquals(0, new LMCommonInfoView(app).getChildCount());
    }

    @Test
    public void listServerErrorIsToastedAndTheScreenStays() {
        server.loans.failMethod("loanList.go");
        LMCommonListFragment fragment = LMCommonListFragment.newInstance("t_hot", "热门");
        BaseActivity activity = host(fragment);
        waitFor("error toast", () -> "服务繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Even after a failed load the adapter must be set and empty, since getAdapter() is
        // dereferenced here.
        assertEquals(0, ((LmCommonlistFragmentBinding) bindingOf(fragment)).lmcommonPlist.getAdapter().getItemCount());

        server.loans.failMethod(null);
        ((LmCommonlistFragmentBinding) bindingOf(fragment)).lmcommonListRefresh.setRefreshing(true);
        // Empty balance and term are sent as empty parameters, which the server's number() turns
        // into null, so no amount or term filter applies and all four t_hot products come back.
        fragment.refreshByParam("t_hot", "", "");
        assertEquals(4, names(((LmCommonlistFragmentBinding) bindingOf(fragment)).lmcommonPlist, 4).size());
    }
}
