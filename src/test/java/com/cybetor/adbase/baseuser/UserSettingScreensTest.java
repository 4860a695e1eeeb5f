/*
 * Drives the user settings and password screens end to end against the local server the base class
 * starts for each test. Each test logs in first through the base class helpers, then builds the
 * activity with Robolectric, reads its data binding, clicks views found by their visible text and
 * pumps the main looper until the server or LoginMgr reflects the change. openSettings has to
 * follow a login, because it waits for the profile of that phone. Dialog edits go through confirm,
 * which presses the positive button of the newest dialog, so it must come right after the click
 * that opened that dialog.
 */
package com.cybetor.adbase.baseuser;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioButton;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baseuser.event.LogoutEvent;
import com.cybetor.adbase.baseuser.view.activity.ChangePwdActivity;
import com.cybetor.adbase.baseuser.view.activity.UserSettingActivity;
import com.cybetor.adbase.databinding.BaseuserChangepwdActivityBinding;
import com.cybetor.adbase.databinding.BaseuserSettingActivityBinding;
import com.dk.mjq.StandInTestCase;
import com.dk.mjq.stub.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserSettingScreensTest extends StandInTestCase {
    /**
     * Phone number used for every account in this class; openSettings compares the loaded profile
     * against it.
     */
    private static final String PHONE = "13812345678";

    /**
     * Builds and resumes the settings screen, then runs the main looper until LoginMgr holds the
     * profile of PHONE with a non-empty sex, so later assertions never see the screen before the
     * profile answer arrives; idleFor(0) then runs any work posted while those values were bound.
     */
    private UserSettingActivity openSettings() {
        UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        waitFor("profile", () -> PHONE.equals(LoginMgr.getInstance().getUserPhoneNum())
                && !"".equals(LoginMgr.getInstance().getUserSex()));
        idleFor(0);
        return activity;
    }

    /**
     * The cast holds only while UserSettingActivity's view model binds the settings layout; any
     * other binding throws ClassCastException here.
     */
    private BaseuserSettingActivityBinding bindingOf(UserSettingActivity activity) {
        return (BaseuserSettingActivityBinding) activity.getViewModel().getBinding();
    }

    /**
     * Expects the latest dialog to be a support AlertDialog; a dialog of another class, or none at
     * all, makes this throw.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Runs three edits in order on one screen, and each waits for the stored value as well as for
     * the label, since the server answer and the view update land on separate looper turns.
     */
    @Test
    public void settingsLoadTheProfileAndChangeNicknameAndSex() {
        logIn(PHONE, "secret1");
        UserSettingActivity activity = openSettings();
        BaseuserSettingActivityBinding binding = bindingOf(activity);
        assertNotNull(withText(binding.getRoot(), PHONE));
        assertNotNull("no nickname yet", withText(binding.getRoot(), "未设置"));
        assertNotNull("the password can be changed", withText(binding.getRoot(), "修改"));

        click(binding.getRoot(), "昵称");
        Dialog nickDialog = ShadowDialog.getLatestDialog();
        ((EditText) nickDialog.findViewById(R.id.baseuser_nickname_dialog_input)).setText("小明");
        confirm();
        // Checks the server copy before the view, so a timeout shows whether the request or the
        // redraw was missing.
        waitFor("nickname", () -> "小明".equals(server.users.nickName(PHONE)));
        waitFor("nickname shown", () -> withText(binding.getRoot(), "小明") != null);
        assertEquals("小明", LoginMgr.getInstance().getUserNickName());

        click(binding.getRoot(), "性别");
        Dialog sexDialog = ShadowDialog.getLatestDialog();
        ((RadioButton) sexDialog.findViewById(R.id.baseuser_change_sex_dialog_rb_female)).setChecked(true);
        confirm();
        waitFor("sex shown", () -> withText(binding.getRoot(), "女") != null);
        // Checking the female radio button is expected to store the code "2" in LoginMgr while the
        // screen shows the label.
        assertEquals("2", LoginMgr.getInstance().getUserSex());

        click(binding.getRoot(), "生日");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker opens on today's date; confirming it unchanged must show and store this same
        // formatted string.
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        assertTrue("the picker shows the chosen date", withText(picker.getWindow().getDecorView(), today) != null);
        click(picker.getWindow().getDecorView(), "确定");
        waitFor("birthday shown", () -> withText(binding.getRoot(), today) != null);
        assertEquals(today, LoginMgr.getInstance().getUserBirthday());
    }

    /**
     * Follows the gallery branch of the avatar flow: a pick intent, then a crop intent on the
     * picked uri, then an upload whose result appears in LoginMgr and the view.
     */
    @Test
    public void avatarFromGalleryIsCroppedAndUploaded() throws Exception {
        logIn(PHONE, "secret1");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserSettingActivity activity = openSettings();
        BaseuserSettingActivityBinding binding = bindingOf(activity);
        click(binding.getRoot(), "头像");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");

        ShadowActivity host = shadowOf(activity);
        // Robolectric records activities started for a result instead of launching them, so the
        // test plays the gallery by feeding a result back.
        ShadowActivity.IntentForResult pick = host.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        host.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // The picked uri must come back as the crop input, and the crop output file is named by
        // EXTRA_OUTPUT.
        ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());
        File cropped = new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Writes a 300x300 red JPEG at quality 90 into the file the crop intent named, acting as
        // the crop app's output so the upload has real bytes.
        Bitmap croppedImage = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        croppedImage.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent; the only output is the file written above.
        host.receiveResult(crop.intent, Activity.RESULT_OK, null);

        // Polls until the avatar url points under the server's /avatar/ path, which shows the
        // upload answer arrived.
        waitFor("avatar uploaded", () -> LoginMgr.getInstance().getUserAvatar().startsWith(server.url() + "/avatar/"));
        try (InputStream in = new URL(LoginMgr.getInstance().getUserAvatar()).openStream()) {
            // Equal byte counts between the downloaded avatar and the local file show that the
            // cropped file reached the server at its full size.
            assertEquals(cropped.length(), StandInServer.readAll(in).length);
        }
        // Gives image loading a full second of looper time before the drawable is checked.
        idleFor(1000);
        assertNotNull(binding.baseuserSettingSculpture.getDrawable());
        // If the label is not there yet, withText returns null and the NullPointerException inside
        // the condition makes waitFor fail at once instead of retrying; it retries only while the
        // label exists but is hidden.
        waitFor("checking shown", () -> withText(binding.getRoot(), "审核中").isShown());
    }

    /**
     * EventBus subscriber that counts how many LogoutEvent posts reach it while registered.
     */
    public static class LogoutListener {
        int logouts;

        @Subscribe
        public void onEvent(LogoutEvent event) {
            logouts++;
        }
    }

    /**
     * Logout must take effect locally at once (activity finishing, login cleared, exactly one
     * event), while the server call still carries the token captured before logging out.
     */
    @Test
    public void logoutClearsTheLogin() {
        logIn(PHONE, "secret1");
        // Captured before logout, because the server request is expected to carry this old value
        // after LoginMgr has been cleared.
        String token = LoginMgr.getInstance().getVerifyuserToken();
        UserSettingActivity activity = openSettings();
        LogoutListener listener = new LogoutListener();
        EventBus.getDefault().register(listener);
        // The finally block unregisters the listener so a failed assertion does not leave it on
        // the default bus for later tests.
        try {
            shadowOf(activity).clickMenuItem(R.id.baseuser_setting_menu_logout);
            assertTrue(activity.isFinishing());
            assertFalse(LoginMgr.getInstance().isLogin());
            assertEquals("", LoginMgr.getInstance().getUserNickName());
            assertEquals(1, listener.logouts);
            waitFor("server logout", () -> server.lastRequest().path.endsWith("logout.go"));
            assertEquals(token, server.lastRequest().header("token"));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    /**
     * A confirmation that differs from the new password must be rejected before any request, so
     * the server password stays the original after the first submit.
     */
    @Test
    public void changePasswordChecksTheConfirmationFirst() {
        logIn(PHONE, "secret1");
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class,
                new Intent(app, ChangePwdActivity.class).putExtra("is_change_key", true)).setup().get();
        BaseuserChangepwdActivityBinding form = (BaseuserChangepwdActivityBinding) activity.getViewModel().getBinding();
        idleFor(0);
        assertEquals("修改密码", activity.getSupportActionBar().getTitle().toString());
        assertEquals("新密码", form.baseuserChangepwdOld2.getHint().toString());
        form.baseuserChangepwdOld1.setText("secret1");
        form.baseuserChangepwdOld2.setText("newpass1");
        form.baseuserChangepwdNew.setText("newpass2");
        click(form.getRoot(), "提交");
        assertEquals("两次输入的密码不一致", errorOf(form.baseuserChangepwdNew));
        // Read right after the click without waiting, so it only shows that no change had reached
        // the server at that moment.
        assertEquals("secret1", server.users.password(PHONE));

        form.baseuserChangepwdNew.setText("newpass1");
        click(form.getRoot(), "提交");
        waitFor("changed", activity::isFinishing);
        assertEquals("newpass1", server.users.password(PHONE));
    }

    /**
     * After an SMS login the account has no password, so settings must open the password screen in
     * set mode, with the old-password field hidden and the minimum length enforced.
     */
    @Test
    public void firstPasswordAfterSmsLoginNeedsNoOldOne() {
        logInBySms(PHONE);
        UserSettingActivity settings = openSettings();
        click(bindingOf(settings).getRoot(), "设置");
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The default of true makes this assertion fail when the extra is missing entirely.
        assertFalse(intent.getBooleanExtra("is_change_key", true));
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class, intent).setup().get();
        BaseuserChangepwdActivityBinding form = (BaseuserChangepwdActivityBinding) activity.getViewModel().getBinding();
        idleFor(0);
        assertEquals("设置密码", activity.getSupportActionBar().getTitle().toString());
        assertFalse(form.baseuserChangepwdOld1.isShown());
        // A 3-character password that matches its confirmation must still show the length error,
        // on the first new-password field.
        form.baseuserChangepwdOld2.setText("123");
        form.baseuserChangepwdNew.setText("123");
        click(form.getRoot(), "提交");
        assertEquals("密码至少6位", errorOf(form.baseuserChangepwdOld2));

        form.baseuserChangepwdOld2.setText("first1");
        form.baseuserChangepwdNew.setText("first1");
        click(form.getRoot(), "提交");
        waitFor("set", activity::isFinishing);
        assertEquals("first1", server.users.password(PHONE));
        // Coming back from the set screen must make settings reload and show the change label
        // again.
        waitFor("settings reloaded", () -> withText(bindingOf(settings).getRoot(), "修改") != null);
    }
}
