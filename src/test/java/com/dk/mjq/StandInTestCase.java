package com.dk.mjq;

import android.app.Application;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybetor.adbase.baseencrypt.AESUtils;
import com.cybetor.adbase.basenet.BaseSubscriber;
import com.cybetor.adbase.basenet.DomainMgr;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.baseuser.LoginMgr;
import com.cybetor.adbase.baseutils.MD5Utill;
import com.dk.mjq.stub.StandInServer;
import com.dk.mjq.stub.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend on 127.0.0.1 for each test and points the app's HTTP domain
 * setting at it, as a run on this machine does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestCase {
    protected StandInServer server;
    protected Application app;

    /**
     * A new server per test, with the HTTP domain pointed at its URL, so every HttpRequest in the
     * test goes to it.
     */
    @Before
    public void startStandIn() {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        DomainMgr.getInstance().setHttpDomain(server.url());
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /**
     * Runs the main looper (where answers are delivered), a frame at a time so that layout passes
     * run too, until the condition holds.
     */
    protected void waitFor(String what, Callable<Boolean> condition) {
        // This is a wall-clock limit of 10 s. Looper time advances separately, 16 ms per round.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Each round moves looper time one frame, so delayed posts and layout progress
                // even while little real time passes.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                // A short real sleep gives background request threads time to post their answers
                // to the looper.
                Thread.sleep(5);
            }
        } catch (Exception e) {
            // Exceptions from the condition or the sleep become AssertionError. The AssertionError
            // from fail is not an Exception, so it passes through unchanged.
            throw new AssertionError(e);
        }
    }

    /** Logs in as a registered account, as the login screen leaves the app. */
    protected void logIn(String phone, String password) {
        // The account is registered before the login request needs it.
        server.users.addAccount(phone, password);
        HashMap<String, String> params = new HashMap<>();
        // Credentials go AES-encrypted, as login.go expects.
        params.put("mobileNo", AESUtils.encrypt(phone));
        params.put("password", AESUtils.encrypt(password));
        postLogin("login.go", params);
        // Only the token and appId are taken from the login answer, so the phone number is stored
        // directly.
        LoginMgr.getInstance().setUserPhoneNum(phone);
    }

    /** Logs in with an SMS code, as a new user does (the account has no password then). */
    protected void logInBySms(String phone) {
        String cipher = AESUtils.encrypt(phone);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobileNo", cipher);
        // The sign is the MD5 hex of SIGN_SALT followed by the encrypted phone.
        params.put("sign", MD5Utill.md5Hex(UserService.SIGN_SALT + cipher));
        new HttpRequest.Builder().path("/notcontrol/user/").method("sendMessage.go").params(params)
                .executePost(new BaseSubscriber<Object>(app) {
                });
        // The sendMessage answer is ignored. The code stored on the server shows the request
        // arrived.
        waitFor("sms code", () -> server.users.smsCode(phone) != null);
        params.clear();
        // quickLogin.go gets the phone in plain text, unlike sendMessage.go.
        params.put("mobileNo", phone);
        params.put("captcha", server.users.smsCode(phone));
        postLogin("quickLogin.go", params);
    }

    private void postLogin(String method, HashMap<String, String> params) {
        final Map<String, String> login = new HashMap<>();
        new HttpRequest.Builder().path("/notcontrol/user/").method(method).params(params)
                .executePost(new BaseSubscriber<HashMap<String, String>>(app) {
                    @Override
                    public void onNext(HashMap<String, String> data) {
                        login.putAll(data);
                    }
                });
        // onNext runs on the main looper. An empty answer map never ends this wait, so it times
        // out.
        waitFor(method, () -> !login.isEmpty());
        LoginMgr.getInstance().setLoginInfo(login.get("accessToken"), login.get("appId"));
    }

    /** The first view under root that shows this text (as a user finds it). */
    public static View withText(View root, String text) {
        // Depth-first and pre-order: a matching view is found before its children, and the whole
        // text must match exactly. Returns null if no view matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that shows this text, or the row that holds it. */
    protected void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            fail("nothing shows " + text);
        }
        // Walks up to the nearest clickable ancestor. If there is none, the topmost view in the
        // tree is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs work the click posted for now, such as showing a dialog.
        idleFor(0);
    }

    /** The error that the input field's layout shows. */
    protected static String errorOf(View input) {
        View parent = input;
        // The input must sit inside a TextInputLayout. Otherwise the walk throws once it passes
        // the top of the view tree.
        while (!(parent instanceof TextInputLayout)) {
            parent = (View) parent.getParent();
        }
        CharSequence error = ((TextInputLayout) parent).getError();
        return error == null ? null : error.toString();
    }

    /** Lets delayed main-looper work (toasts, dialogs, status changes) run. */
    protected void idleFor(long millis) {
        // Only tasks due within millis of looper time run. 0 runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
