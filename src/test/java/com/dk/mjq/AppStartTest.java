/*
 * Starts the app as the launcher does and checks the main tabs, the template switch driven by
 * UI_TYPE, the login gate on the account tab, domain fallback and deep-link routing, all against
 * the local server from the base class. launch resolves the package's launch intent and builds
 * MainActivity from it, so it fails if that intent names another class. shown picks the visible
 * fragment, and the tab tests poll it inside waitFor because fragment switches and data loads
 * finish on later looper turns.
 */
package com.dk.mjq;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cybetor.adbase.basenet.CPixelUtil;
import com.cybetor.adbase.basenet.DomainMgr;
import com.cybetor.adbase.baserouter.view.activity.BaseappSchameFilterActivity;
import com.cybetor.adbase.baseuser.LoginMgr;
import com.cybetor.adbase.baseuser.view.activity.LoginActivity;
import com.cybetor.adbase.baseuser.view.activity.UserSettingActivity;
import com.cybetor.adbase.baseutils.SpDataManager;
import com.cybetor.adbase.databinding.BaseuserLoginActivityBinding;
import com.priritia.module.view.fragment.CMMainFragment;
import com.raldador.module.view.activity.LMProductDetailActivity;
import com.raldador.module.view.fragment.templet01.LMAllFragment;
import com.raldador.module.view.fragment.templet01.LMHomeFragment;
import com.raldador.module.view.fragment.templet01.LMXKZFragment;
import com.raldador.module.view.fragment.templet02.LMHome02Fragment;
import com.raldador.module.view.fragment.templet02.LMXKZ02Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends StandInTestCase {

    private MainActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Returns the first visible fragment in the manager's list, or null when none is visible; if
     * several are visible, list order decides.
     */
    private static Fragment shown(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Going back to the home tab must reuse the first home fragment, so the home endpoint is
     * requested only once in the whole test.
     */
    @Test
    public void launcherShowsHome01WithProductsAndSwitchesTabs() {
        MainActivity activity = launch();
        View root = activity.findViewById(R.id.main_content);
        waitFor("home products", () -> withText(root, "信用钱包") != null);
        assertTrue(shown(activity) instanceof LMHomeFragment);

        click(activity.findViewById(R.id.main_tabs), "新口子");
        waitFor("new loans", () -> shown(activity) instanceof LMXKZFragment && withText(shown(activity).getView(), "现金宝") != null);
        click(activity.findViewById(R.id.main_tabs), "办卡");
        waitFor("cards", () -> shown(activity) instanceof CMMainFragment && withText(shown(activity).getView(), "招商银行") != null);
        click(activity.findViewById(R.id.main_tabs), "首页");
        assertTrue(shown(activity) instanceof LMHomeFragment);
        assertEquals(1, server.requestCount("/loanmarket/home.go"));
    }

    @Test
    public void uiType02ChoosesTheTemplate02Screens() {
        // Stored before launch so the main screen sees ui02 when it builds its tabs.
        SpDataManager.getInstance().put("UI_TYPE", "ui02");
        MainActivity activity = launch();
        waitFor("home 02", () -> shown(activity) instanceof LMHome02Fragment);
        click(activity.findViewById(R.id.main_tabs), "新口子");
        waitFor("new loans 02", () -> shown(activity) instanceof LMXKZ02Fragment);
        click(activity.findViewById(R.id.main_tabs), "贷款大全");
        waitFor("all loans", () -> shown(activity) instanceof LMAllFragment);
        View toolbar = activity.findViewById(com.raldador.module.R.id.lmall_toolbar);
        // Compares the exact ARGB background colour of the template 02 toolbar.
        assertEquals(0xFFF08651, ((ColorDrawable) toolbar.getBackground()).getColor());
    }

    /**
     * While logged out the account tab opens login; after a password login, login goes on to
     * settings, and a second tab click opens settings directly.
     */
    @Test
    public void accountEntryAsksForLoginFirstThenOpensSettings() {
        server.users.addAccount("13600000000", "secret1");
        MainActivity activity = launch();
        activity.findViewById(R.id.main_tab_mine).performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        BaseuserLoginActivityBinding form = (BaseuserLoginActivityBinding) loginActivity.getViewModel().getBinding();
        // Switches the form to password login before the fields are filled.
        click(form.getRoot(), "账号密码登录");
        form.baseuserLoginPhonenum.setText("13600000000");
        form.baseuserLoginPwd.setText("secret1");
        click(form.getRoot(), "登录");
        waitFor("logged in", loginActivity::isFinishing);
        assertEquals(UserSettingActivity.class.getName(), shadowOf(loginActivity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.main_tab_mine).performClick();
        assertEquals(UserSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginMgr.getInstance().isLogin());
    }

    /**
     * checkDomain first moves away from an unreachable domain to the one named by the config
     * endpoint; then, when the configured domain fails its check, the working domain is kept.
     */
    @Test
    public void domainCheckMovesToAWorkingDomainAndKeepsItOnAFailingOne() {
        SpDataManager.getInstance().put(CPixelUtil.CONFIG_URL_KEY, server.url() + "/hsk/cpixelhsk.cy");
        // Port 1 on the loopback address is expected to refuse connections, so the current domain
        // fails its check.
        DomainMgr.getInstance().setHttpDomain("http://127.0.0.1:1");
        ((MjqApplication) app).checkDomain();
        waitFor("domain moved", () -> server.url().equals(DomainMgr.getInstance().getHttpDomain()));

        server.setConfiguredDomain(server.url() + "/gone");
        ((MjqApplication) app).checkDomain();
        // Waits until the candidate has been probed once, then allows 500 ms for any domain switch
        // before checking that none happened.
        waitFor("candidate checked", () -> server.requestCount("/gone" + MjqApplication.DOMAIN_CHECK_PATH) == 1);
        idleFor(500);
        assertEquals(server.url(), DomainMgr.getInstance().getHttpDomain());
    }

    /**
     * The link must resolve through the manifest to the scheme filter activity, which forwards to
     * product detail; the id from the link reaches the detail request as pid.
     */
    @Test
    public void deepLinkOpensTheProductDetail() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mjq://app/raldador/productDetail?id=p2&source=link"));
        assertEquals(BaseappSchameFilterActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(BaseappSchameFilterActivity.class, link).setup();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(LMProductDetailActivity.class.getName(), detail.getComponent().getClassName());

        LMProductDetailActivity activity = Robolectric.buildActivity(LMProductDetailActivity.class, detail).setup().get();
        View root = activity.findViewById(com.raldador.module.R.id.lm_productdetail_submit).getRootView();
        waitFor("detail", () -> withText(root, "50,000") != null);
        assertNotNull(withText(root, "小鹿分期"));
        assertEquals("p2", server.lastRequest().param("pid"));
    }
}
