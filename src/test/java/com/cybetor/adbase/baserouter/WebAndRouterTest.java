/*
 * Drives WebkitActivity and BaseRouter under Robolectric. It covers a web page opened from intent
 * extras, a route link gated behind login, and a scheme link resolved through
 * BaseappSchameFilterActivity. Started activities are read back from the application's shadow and
 * built by hand when the next screen has to be checked.
 */
package com.cybetor.adbase.baserouter;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baserouter.view.activity.BaseappSchameFilterActivity;
import com.cybetor.adbase.baseuser.view.activity.LoginActivity;
import com.cybetor.adbase.baseuser.view.activity.UserSettingActivity;
import com.cybetor.adbase.baseweb.event.WebProgressEvent;
import com.cybetor.adbase.baseweb.view.activity.WebkitActivity;
import com.dk.mjq.StandInTestCase;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebAndRouterTest extends StandInTestCase {

    @Test
    public void webPageLoadsItsUrlAndFollowsTheProgress() {
        String url = server.url() + "/h5/agreement.html";
        // The three extras set the toolbar title, the page to load and the toolbar colour;
        // "#F08651" is asserted as 0xFFF08651 because the parsed colour gets full alpha.
        Intent intent = new Intent(app, WebkitActivity.class)
                .putExtra("tagKey", "用户注册服务协议").putExtra("urlKey", url).putExtra("toolbarColor", "#F08651");
        WebkitActivity activity = Robolectric.buildActivity(WebkitActivity.class, intent).setup().get();
        idleFor(0);
        assertEquals("用户注册服务协议", activity.getSupportActionBar().getTitle().toString());
        assertEquals(0xFFF08651, ((ColorDrawable) activity.findViewById(R.id.baseui_toolbar).getBackground()).getColor());
        WebView web = (WebView) activity.findViewById(R.id.baseweb_webview);
        assertEquals(url, web.getUrl());

        ProgressBar progress = (ProgressBar) activity.findViewById(R.id.baseweb_progressbar);
        // Progress arrives over EventBus: 40 shows the bar at that value, and 100 hides it.
        EventBus.getDefault().post(new WebProgressEvent(40));
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        EventBus.getDefault().post(new WebProgressEvent(100));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void loginGatedUrlOpensLoginFirstThenThePageOnceLoggedIn() {
        // login=1 makes the router demand a login first and noReg=1 becomes the login screen's
        // no-register flag; REvent and REventTag are joined with "|" and logged under the REvent
        // tag.
        String link = "mjq://app" + UserSettingActivity.PATH + "?login=1&noReg=1&REvent=我的&REventTag=tab";
        BaseRouter.router2PageByUrl(app, link);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(UserSettingActivity.PATH, login.getStringExtra(LoginActivity.ROUTE_PAGE_KEY));
        assertTrue(login.getBooleanExtra(LoginActivity.NO_REG_KEY, false));
        assertEquals("我的|tab", ShadowLog.getLogsForTag("REvent").get(0).msg);

        // Once logged in, the same link opens the page directly and passes its query parameters on
        // as string extras.
        logIn("13700000000", "secret1");
        BaseRouter.router2PageByUrl(app, link);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("1", page.getStringExtra("login"));
    }

    @Test
    public void deepLinkOpensTheRoutedPageWithItsParameters() {
        String url = server.url() + "/h5/apply.html";
        // The target URL is encoded so that its own slashes and colon stay inside the urlKey
        // parameter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mjq://app/adbase/webkit?tagKey=立即申请&urlKey=" + Uri.encode(url)));
        assertEquals(BaseappSchameFilterActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        BaseappSchameFilterActivity filter = Robolectric.buildActivity(BaseappSchameFilterActivity.class, link).setup().get();
        // The filter activity starts the routed page and finishes itself right away, so the next
        // started intent is the web page built below.
        assertTrue(filter.isFinishing());

        Intent page = shadowOf(app).getNextStartedActivity();
        WebkitActivity web = Robolectric.buildActivity(WebkitActivity.class, page).setup().get();
        idleFor(0);
        assertEquals("立即申请", web.getSupportActionBar().getTitle().toString());
        assertEquals(url, ((WebView) web.findViewById(R.id.baseweb_webview)).getUrl());
    }
}
