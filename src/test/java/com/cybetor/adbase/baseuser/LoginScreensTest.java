/*
 * Walks through the login, registration and password-reset screens against the inherited test
 * server, whose user store issues SMS codes and captchas and keeps passwords that the tests read
 * back. Each test fills the data-bound form fields, clicks buttons found by their text, then waits
 * on server or activity state. A LoginsuccessEvent subscriber is registered on the default
 * EventBus before each test and removed after it, so the events list holds only the logins of the
 * current test.
 */
package com.cybetor.adbase.baseuser;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.cybetor.adbase.baseuser.event.LoginsuccessEvent;
import com.cybetor.adbase.baseuser.view.activity.LoginActivity;
import com.cybetor.adbase.baseuser.view.activity.RegisterOrResetActivity;
import com.cybetor.adbase.baseuser.view.activity.UserSettingActivity;
import com.cybetor.adbase.baseutils.SpDataManager;
import com.cybetor.adbase.databinding.BaseuserImgverifyDialogBinding;
import com.cybetor.adbase.databinding.BaseuserLoginActivityBinding;
import com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding;
import com.dk.mjq.StandInTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginScreensTest extends StandInTestCase {
    /**
     * Eleven digits; the login field shows them grouped as "139 1234 5678".
     */
    private static final String PHONE = "13912345678";

    public static class Events {
        final List<LoginsuccessEvent> logins = new ArrayList<>();

        @Subscribe
        public void onEvent(LoginsuccessEvent event) {
            logins.add(event);
        }
    }

    private final Events events = new Events();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        // The default bus outlives each test, so a registration left behind would keep collecting
        // events into an old list.
        EventBus.getDefault().unregister(events);
    }

    private LoginActivity open(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private BaseuserLoginActivityBinding bindingOf(LoginActivity activity) {
        // The activity's view model keeps the binding it inflated, so the form fields are reached
        // without view lookups.
        return (BaseuserLoginActivityBinding) activity.getViewModel().getBinding();
    }

    /**
     * Clicks the code button, waits until the server has issued a code for that number, and
     * returns it as a user would read it from the SMS.
     */
    private String requestCode(View root, String phone) {
        click(root, "获取验证码");
        waitFor("sms code", () -> server.users.smsCode(phone) != null);
        return server.users.smsCode(phone);
    }

    @Test
    public void smsLoginKeepsTheLoginAndOpensTheRoutePage() {
        Intent intent = new Intent(app, LoginActivity.class).putExtra(LoginActivity.ROUTE_PAGE_KEY, UserSettingActivity.PATH);
        LoginActivity activity = open(intent);
        BaseuserLoginActivityBinding binding = bindingOf(activity);
        binding.baseuserLoginPhonenum.setText(PHONE);
        assertEquals("139 1234 5678", binding.baseuserLoginPhonenum.getText().toString());
        String code = requestCode(binding.getRoot(), PHONE);
        // After a request the button text changes, so no view with the original text is found.
        assertNull("the code button waits", withText(binding.getRoot(), "获取验证码"));

        Button login = (Button) withText(binding.getRoot(), "登录");
        idleFor(0);
        // Login stays disabled until a verification code has been entered.
        assertFalse(login.isEnabled());
        binding.baseuserLoginVerifycode.setText(code);
        idleFor(0);
        assertTrue(login.isEnabled());
        login.performClick();
        waitFor("login", activity::isFinishing);

        assertTrue(LoginMgr.getInstance().isLogin());
        assertEquals(1, events.logins.size());
        // With a route page in the intent, a successful login starts that page and stores the
        // phone under BASEUSER_LOGIN_PHONE.
        assertEquals(UserSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PHONE, SpDataManager.getInstance().get("BASEUSER_LOGIN_PHONE", ""));
    }

    @Test
    public void wrongPasswordIsShownThenTheRightOneLogsIn() {
        server.users.addAccount(PHONE, "secret1");
        // The ACTION_KEY extra comes back unchanged as the LoginsuccessEvent's action.
        LoginActivity activity = open(new Intent(app, LoginActivity.class).putExtra(LoginActivity.ACTION_KEY, "home"));
        BaseuserLoginActivityBinding binding = bindingOf(activity);
        click(binding.getRoot(), "账号密码登录");
        binding.baseuserLoginPhonenum.setText(PHONE);
        binding.baseuserLoginPwd.setText("secret2");
        click(binding.getRoot(), "登录");
        // A wrong password shows its error on the password field and leaves the user logged out.
        waitFor("wrong password", () -> "密码错误".equals(errorOf(binding.baseuserLoginPwd)));
        assertFalse(LoginMgr.getInstance().isLogin());

        binding.baseuserLoginPwd.setText("secret1");
        click(binding.getRoot(), "登录");
        waitFor("login", activity::isFinishing);
        assertTrue(LoginMgr.getInstance().isLogin());
        assertEquals("home", events.logins.get(0).getAction());
        assertEquals(PHONE, LoginMgr.getInstance().getUserPhoneNum());
    }

    @Test
    public void emptyOrShortPhoneShowsItsErrorAndSendsNothing() {
        LoginActivity activity = open(new Intent(app, LoginActivity.class));
        BaseuserLoginActivityBinding binding = bindingOf(activity);
        click(binding.getRoot(), "获取验证码");
        assertEquals("请输入手机号码", errorOf(binding.baseuserLoginPhonenum));
        binding.baseuserLoginPhonenum.setText("1391234");
        click(binding.getRoot(), "获取验证码");
        assertEquals("请输入正确的手机号码", errorOf(binding.baseuserLoginPhonenum));
        assertNull(server.lastRequest());
    }

    @Test
    public void repeatedCodeRequestsAskForTheImageCaptcha() {
        LoginActivity activity = open(new Intent(app, LoginActivity.class));
        BaseuserLoginActivityBinding binding = bindingOf(activity);
        binding.baseuserLoginPhonenum.setText(PHONE);
        // Three code requests, idling 61 seconds after each; the fourth request below brings up
        // the image captcha instead of sending a code.
        for (int i = 0; i < 3; i++) {
            requestCode(binding.getRoot(), PHONE);
            idleFor(61000);
        }
        click(binding.getRoot(), "获取验证码");
        waitFor("captcha dialog", () -> captchaDialog() != null);
        Dialog dialog = captchaDialog();
        // The dialog's binding is read from the image view's parent, the root of the dialog
        // layout.
        View captchaRoot = (View) dialog.findViewById(com.cybetor.adbase.R.id.baseuser_imgverify_img).getParent();
        BaseuserImgverifyDialogBinding captcha = DataBindingUtil.getBinding(captchaRoot);
        idleFor(0);
        assertNotNull(captcha.baseuserImgverifyImg.getDrawable());

        String first = server.users.captchaText(PHONE);
        // Clicking the image asks for a new captcha, and the wait ends once the server's text for
        // this number changes.
        captcha.baseuserImgverifyImg.performClick();
        waitFor("new captcha", () -> !first.equals(server.users.captchaText(PHONE)));
        String before = server.users.smsCode(PHONE);
        captcha.baseuserImgverifyInput.setText(server.users.captchaText(PHONE));
        // Entering the right text and confirming closes the dialog at once; a new SMS code then
        // replaces the earlier one and the server drops the captcha.
        click(captcha.getRoot(), "确定");
        assertFalse(dialog.isShowing());
        waitFor("sms code after captcha", () -> server.users.smsCode(PHONE) != null && !server.users.smsCode(PHONE).equals(before));
        assertNull(server.users.captchaText(PHONE));
    }

    /**
     * Returns the first dialog that is still showing and contains the captcha image, or null when
     * there is none.
     */
    private static Dialog captchaDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(com.cybetor.adbase.R.id.baseuser_imgverify_img) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void registerLogsInAndResetChangesThePassword() {
        LoginActivity login = open(new Intent(app, LoginActivity.class));
        click(bindingOf(login).getRoot(), "注册");
        Intent registerIntent = shadowOf(login).getNextStartedActivity();
        // The register button opens RegisterOrResetActivity with is_register_key true; the same
        // activity with false is the reset screen, as the second half shows.
        assertTrue(registerIntent.getBooleanExtra("is_register_key", false));
        RegisterOrResetActivity register = Robolectric.buildActivity(RegisterOrResetActivity.class, registerIntent).setup().get();
        BaseuserRegisterActivityBinding form = (BaseuserRegisterActivityBinding) register.getViewModel().getBinding();
        idleFor(0);
        assertEquals("注册", register.getSupportActionBar().getTitle().toString());
        form.baseuserRegisterPhonenum.setText(PHONE);
        form.baseuserRegisterverifycode.setText(requestCode(form.getRoot(), PHONE));
        form.baseuserRegisterPwd.setText("secret1");
        click(form.getRoot(), "注册并登录");
        waitFor("registered", register::isFinishing);
        // Registering also logs in, which finishes the login screen that opened the form.
        waitFor("logged in", login::isFinishing);
        assertTrue(LoginMgr.getInstance().isLogin());
        assertEquals("secret1", server.users.password(PHONE));

        Intent resetIntent = new Intent(app, RegisterOrResetActivity.class).putExtra("is_register_key", false);
        RegisterOrResetActivity reset = Robolectric.buildActivity(RegisterOrResetActivity.class, resetIntent).setup().get();
        BaseuserRegisterActivityBinding resetForm = (BaseuserRegisterActivityBinding) reset.getViewModel().getBinding();
        idleFor(0);
        assertEquals("找回密码", reset.getSupportActionBar().getTitle().toString());
        resetForm.baseuserRegisterPhonenum.setText(PHONE);
        resetForm.baseuserRegisterverifycode.setText(requestCode(resetForm.getRoot(), PHONE));
        resetForm.baseuserRegisterPwd.setText("secret9");
        click(resetForm.getRoot(), "确定");
        waitFor("reset", reset::isFinishing);
        // The reset replaces the stored password with the new one.
        assertEquals("secret9", server.users.password(PHONE));
    }

    @Test
    public void registeringAKnownNumberShowsTheServerError() {
        server.users.addAccount(PHONE, "secret1");
        Intent intent = new Intent(app, RegisterOrResetActivity.class).putExtra("is_register_key", true);
        RegisterOrResetActivity register = Robolectric.buildActivity(RegisterOrResetActivity.class, intent).setup().get();
        BaseuserRegisterActivityBinding form = (BaseuserRegisterActivityBinding) register.getViewModel().getBinding();
        form.baseuserRegisterPhonenum.setText(PHONE);
        click(form.getRoot(), "获取验证码");
        // A known number is refused when the code is requested, so the error shows on the phone
        // field and no code is issued.
        waitFor("error", () -> "该手机号码已注册".equals(errorOf(form.baseuserRegisterPhonenum)));
        assertNull(server.users.smsCode(PHONE));
    }
}
