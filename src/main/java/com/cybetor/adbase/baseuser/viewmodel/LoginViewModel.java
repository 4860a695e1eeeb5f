/*
 * Drives a phone-number login screen that signs in either with an SMS code or with a password.
 * Button handlers check the typed fields and report problems through the error fields. When the
 * checks pass, they post a request through HttpRequest.Builder and handle the reply in a
 * ProgressSubscriber subclass. Asking for a code locks the code button for 60 seconds through a
 * shared CountDownTimer. If the server replies with an image challenge, the dialog built in
 * onBindingCreate collects the answer and calls sendVerifyCode again. A successful login stores
 * the token in LoginMgr, posts LoginsuccessEvent, optionally routes to another page, and finishes
 * the activity.
 */
package com.cybetor.adbase.baseuser.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baseencrypt.AESUtils;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.basenet.ProgressSubscriber;
import com.cybetor.adbase.baserouter.BaseRouter;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseui.view.widgets.BindingDialog;
import com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel;
import com.cybetor.adbase.baseuser.LoginMgr;
import com.cybetor.adbase.baseuser.UserNetConfig;
import com.cybetor.adbase.baseuser.bean.LoginBean;
import com.cybetor.adbase.baseuser.bean.PhoneCodeBean;
import com.cybetor.adbase.baseuser.event.LoginsuccessEvent;
import com.cybetor.adbase.baseuser.view.activity.RegisterOrResetActivity;
import com.cybetor.adbase.baseutils.LogUtils;
import com.cybetor.adbase.baseutils.MD5Utill;
import com.cybetor.adbase.baseutils.SpDataManager;
import com.cybetor.adbase.baseweb.WebkitReq;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds all form state in observable fields, so the bound layout updates whenever a handler sets a
 * value.
 */
public class LoginViewModel extends BaseActivityViewModel {

    /**
     * Set only by the two-argument constructor; loginSuccess passes it in LoginsuccessEvent, and
     * it is null when another constructor is used.
     */
    private String action;
    /**
     * Page to open after login; loginSuccess routes only when this is non-empty, together with
     * routeBundle.
     */
    private String routePage;
    private Bundle routeBundle;

    private String logTag = "LoginViewModel";
    /**
     * Created in onBindingCreate, so a reply asking for an image challenge can only be shown once
     * binding has happened.
     */
    private ImgVerifyViewModel imgVerifyVM;

    public LoginViewModel(BaseActivity activity, String action) {
        this(activity);
        this.action = action;
    }

    public LoginViewModel(BaseActivity activity, String routePage, Bundle bundle) {
        this(activity);
        this.routePage = routePage;
        this.routeBundle = bundle;
    }

    public ObservableField<Boolean> supportWXLogin = new ObservableField<>();
    /**
     * Set true when a login request starts; every callback path of pwdLogin and quickLogin sets it
     * back to false.
     */
    public ObservableField<Boolean> isLoging = new ObservableField<>();

    /**
     * The observable fields declared further down already exist here, because Java runs field
     * initializers right after super(), whatever their place in the file.
     */
    public LoginViewModel(BaseActivity activity) {
        super(activity);
        supportWXLogin.set(LoginMgr.getInstance().isSupportWXlogin());
        waitingCode.set(false);
        isLoging.set(false);
        verifyButtonStr.set("获取验证码");
        // Counts down 60 s in 1 s ticks; waitingCode stays true for the whole run, which blocks
        // repeat requests in clickVerifyCode.
        verifyCodeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time, so 59500 ms shows as 59.
                verifyButtonStr.set(millisUntilFinished / 1000 + "秒后重试");
            }

            @Override
            public void onFinish() {
                waitingCode.set(false);
                verifyButtonStr.set("获取验证码");
            }
        };
        // Fills in the last number that logged in successfully, which the handleLogin callbacks
        // save under the same key.
        phoneNum.set((String) SpDataManager.getInstance().get("BASEUSER_LOGIN_PHONE",""));
    }

    /**
     * Builds the image-challenge dialog once and links it to imgVerifyVM; the dialog's commit
     * sends the entered answer back through sendVerifyCode as captchaImg.
     */
    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        BindingDialog bindingDialog = new BindingDialog(getContext(), R.style.BaseUITheme_AlertDialogStyle) {
            @Override
            protected int getLayoutId() {
                return R.layout.baseuser_imgverify_dialog;
            }

            @Override
            protected int getVarId() {
                return com.cybetor.adbase.BR.loginImgVerifyVM;
            }
        };
        imgVerifyVM = new ImgVerifyViewModel(getContext(), new ImgVerifyViewModel.ImgVerifyCallBack() {
            @Override
            public void commit(String code) {
                sendVerifyCode(code);
            }
        });
        bindingDialog.setContentViewModel(imgVerifyVM);
    }

    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> verifycode = new ObservableField<>();
    public ObservableField<String> pwd = new ObservableField<>();

    public ObservableField<String> phoneNumErr = new ObservableField<>();
    public ObservableField<String> verifyCodeErr = new ObservableField<>();
    public ObservableField<String> pwdErr = new ObservableField<>();

    /**
     * Starts as true, so the unboxing of isQuickLogin.get() in refreshButtonState and clickLogin
     * does not hit null.
     */
    public ObservableField<Boolean> isQuickLogin = new ObservableField<>(true);

    public void switch2QuickLogin(boolean isQuickLogin) {
        this.isQuickLogin.set(isQuickLogin);
    }

    public ObservableField<Boolean> waitingCode = new ObservableField<>();
    public ObservableField<String> verifyButtonStr = new ObservableField<>();
    public ObservableField<Boolean> hideRegistor = new ObservableField<>();

    public void hideRegistor(boolean hide) {
        hideRegistor.set(hide);
    }

    private CountDownTimer verifyCodeTimer;

    /**
     * Cancels the countdown so that onTick and onFinish stop writing to the fields after the
     * screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        verifyCodeTimer.cancel();
    }

    public ObservableField<Boolean> buttonEnable = new ObservableField<>();

    /**
     * Enables the button only when the phone field and the field for the current mode are both
     * non-empty. For example, quick mode with a phone number and an empty code field gives false.
     */
    public void refreshButtonState() {
        if (isQuickLogin.get() && !TextUtils.isEmpty(phoneNum.get()) && !TextUtils.isEmpty(verifycode.get())) {
            buttonEnable.set(true);
        } else if (!isQuickLogin.get() && !TextUtils.isEmpty(phoneNum.get()) && !TextUtils.isEmpty(pwd.get())) {
            buttonEnable.set(true);
        } else
            buttonEnable.set(false);
    }

    public void clickWXLogin(View view) {

    }

    public void clickClose(View view) {
        finish();
    }

    /**
     * Opens the shared register/reset screen in register mode, with "is_register_key" set to true;
     * clickForgetPwd sends false instead.
     */
    public void clickRegistor(View view) {
        Intent intent = new Intent(getActivity(), RegisterOrResetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("is_register_key", true);
        getActivity().startActivity(intent);
    }

    public void clickVerifyCode(View view) {

        // The flag stays true until the timer finishes, so taps during the countdown do nothing.
        if (waitingCode.get()) {
            return;
        }

        if (TextUtils.isEmpty(phoneNum.get())) {
            phoneNumErr.set("请输入手机号码");
            return;
        } else if (11 != phoneNum.get().replaceAll(" ", "").length()) {
            phoneNumErr.set("请输入正确的手机号码");
            return;
        }

        // The lock and timer start before the request is sent, so the button stays locked for 60 s
        // even if the request fails.
        waitingCode.set(true);
        verifyCodeTimer.start();
        phoneNumErr.set(null);
        // An empty argument means the captchaImg parameter is left out of the first request.
        sendVerifyCode("");
    }

    public void clickSwitch(View view) {
        isQuickLogin.set(!isQuickLogin.get());
        refreshButtonState();
    }

    /**
     * Checks the phone first, then the field for the current mode, stopping at the first problem.
     * Error fields are cleared only when every check passes.
     */
    public void clickLogin(View view) {

        if (TextUtils.isEmpty(phoneNum.get())) {
            phoneNumErr.set("请输入手机号码");
            return;
        } else if (11 != phoneNum.get().replaceAll(" ", "").length()) {
            phoneNumErr.set("请输入正确的手机号码");
            return;
        }

        if (isQuickLogin.get()) {
            if (TextUtils.isEmpty(verifycode.get())) {
                verifyCodeErr.set("请输入短信验证码");
                return;
            }
        } else {

            if (TextUtils.isEmpty(pwd.get())) {
                pwdErr.set("请输入密码");
                return;
            }
        }

        phoneNumErr.set("");
        verifyCodeErr.set("");
        pwdErr.set("");

        // The mode is read again here, which picks the request method and decides which error
        // field the callbacks fill.
        if (isQuickLogin.get()) {
            quickLogin();
        } else {
            pwdLogin();
        }

    }

    public void clickAgreement(View view) {
        new WebkitReq.Builder()
                .context(view.getContext())
                .webTitle("用户注册服务协议")
                .webUrl(LoginMgr.getInstance().getAgreementUrl())
                .openWebPage();
    }

    public void clickForgetPwd(View view) {
        Intent intent = new Intent(getActivity(), RegisterOrResetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("is_register_key", false);
        getActivity().startActivity(intent);
    }

    /**
     * Requests an SMS code for the number with spaces removed. It is called with "" from
     * clickVerifyCode and with the user's answer from the image dialog.
     */
    private void sendVerifyCode(String captchaImg) {
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<PhoneCodeBean>(getContext()) {
            @Override
            public void onNext(PhoneCodeBean o) {
                handleCode(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            public void handleCode(PhoneCodeBean phoneCodeBean) {
                super.onNext(phoneCodeBean);

                // A null body counts as a successful send and shows a toast.
                if (phoneCodeBean == null) {
                    showToast("验证码发送成功");
                    return;
                }

                // A status of "2" with a non-empty image means the server wants an image
                // challenge: the dialog is reset and shown, and its commit calls this method again
                // with the answer.
                if ("2".equals(phoneCodeBean.getStatusCode()) && !TextUtils.isEmpty(phoneCodeBean.getBase64Img())) {
                    imgVerifyVM.setVerifyImg(phoneCodeBean.getBase64Img());
                    imgVerifyVM.setPhoneNumVM(phoneNum.get().replaceAll(" ", ""));
                    imgVerifyVM.codeInputVM.set("");
                    imgVerifyVM.show();
                }

            }

            // Server-side rejections of a code request are shown under the phone field.
            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                phoneNumErr.set(msg);
            }
        };

        Map<String, String> params = new HashMap<>();

        params.put("mobileNo", AESUtils.encrypt(phoneNum.get().replaceAll(" ", "")));
        // The sign value is the MD5 hex of a fixed prefix followed by the same encrypted number
        // that is sent as mobileNo.
        params.put("sign", MD5Utill.md5Hex("YOUR_SIGN_SALT" + AESUtils.encrypt(phoneNum.get().replaceAll(" ", ""))));

        if (!TextUtils.isEmpty(captchaImg)) {
            params.put("captchaImg", captchaImg);
        }

        String verifyCodePath = UserNetConfig.getInstance().getUserPath();
        String verifyCodeMethod = UserNetConfig.getInstance().getVerifyCodeMethod();

        HttpRequest.Builder builder = new HttpRequest.Builder()
                .path(verifyCodePath)
                .method(verifyCodeMethod)
                .params(params);

        builder.executePost(progressSubscriber);
    }


    /**
     * Sends the AES-encrypted number and password to the password-login method under the shared
     * user path.
     */
    private void pwdLogin() {
        isLoging.set(true);
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<LoginBean>(getContext()) {
            @Override
            public void onNext(LoginBean o) {
                handleLogin(o);
            }

            // A message containing the phone-number text goes to phoneNumErr; any other non-empty
            // message goes to pwdErr.
            @Override
            public void onError(Throwable e) {
                isLoging.set(false);
                super.onError(e);
                if (TextUtils.isEmpty(e.getMessage())) {
                    return;
                }

                if (e.getMessage().contains("手机号码")) {
                    phoneNumErr.set(e.getMessage());
                } else
                    pwdErr.set(e.getMessage());
            }

            // Clears the busy flag before anything else. A null body ends here without logging in.
            public void handleLogin(LoginBean loginBean) {
                isLoging.set(false);
                super.onNext(loginBean);

                if (loginBean == null) {
                    return;
                }

                // Saves the space-free number so the constructor can fill it in next time.
                SpDataManager.getInstance().put("BASEUSER_LOGIN_PHONE", phoneNum.get().replaceAll(" ",""));
                // Only the password path also records the number in LoginMgr.
                LoginMgr.getInstance().setUserPhoneNum(phoneNum.get().replaceAll(" ", ""));
                loginSuccess(loginBean.getAccessToken(), loginBean.getAppId());
            }

            @Override
            public void onServerError(int code, String msg) {
                isLoging.set(false);
                super.onServerError(code, msg);
            }
        };

        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", AESUtils.encrypt(phoneNum.get().replaceAll(" ", "")));
        params.put("password", AESUtils.encrypt(pwd.get()));

        String url = UserNetConfig.getInstance().getUserPath();
        String method = UserNetConfig.getInstance().getPwdLoginMethod();

        HttpRequest.Builder builder = new HttpRequest.Builder()
                .path(url)
                .method(method)
                .params(params);

        builder.executePost(progressSubscriber);
    }

    /**
     * Uses the same reply handling as pwdLogin, but failure messages that do not mention the phone
     * number go to verifyCodeErr.
     */
    private void quickLogin() {
        isLoging.set(true);
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<LoginBean>(getContext()) {
            @Override
            public void onNext(LoginBean o) {
                handleLogin(o);
            }

            @Override
            public void onError(Throwable e) {
                isLoging.set(false);
                super.onError(e);
                if (TextUtils.isEmpty(e.getMessage())) {
                    return;
                }

                if (e.getMessage().contains("手机号码")) {
                    phoneNumErr.set(e.getMessage());
                } else
                    verifyCodeErr.set(e.getMessage());
            }

            public void handleLogin(LoginBean loginBean) {
                isLoging.set(false);

                super.onNext(loginBean);

                if (loginBean == null) {
                    return;
                }

                SpDataManager.getInstance().put("BASEUSER_LOGIN_PHONE", phoneNum.get().replaceAll(" ",""));
                loginSuccess(loginBean.getAccessToken(), loginBean.getAppId());
            }

            @Override
            public void onServerError(int code, String msg) {
                isLoging.set(false);
                super.onServerError(code, msg);
            }
        };

        Map<String, String> params = new HashMap<>();
        // The number and the code are sent with spaces removed and without AES encryption.
        params.put("mobileNo", phoneNum.get().replaceAll(" ", ""));
        params.put("captcha", verifycode.get().replaceAll(" ", ""));

        String url = UserNetConfig.getInstance().getUserPath();
        String method = UserNetConfig.getInstance().getQuickLoginMethod();

        HttpRequest.Builder builder = new HttpRequest.Builder()
                .path(url)
                .method(method)
                .params(params);

        builder.executePost(progressSubscriber);
    }

    @Override
    public void onMemuItemClick(MenuItem menuItem) {
        super.onMemuItemClick(menuItem);
        // The register menu item opens the same register-mode screen as clickRegistor.
        if (R.id.baseapp_login_menu_register == menuItem.getItemId()) {
            Intent intent = new Intent(getActivity(), RegisterOrResetActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("is_register_key", true);
            getActivity().startActivity(intent);
        }
    }


    /**
     * Stores the token and appid first, so the log lines below read back the values just saved. It
     * then notifies subscribers, optionally opens routePage, and finishes last.
     */
    public void loginSuccess(String token, String appid) {
        LoginMgr.getInstance().setLoginInfo(token, appid);

        // tokens are masked so they never reach the log
        LogUtils.i(logTag, "token=" + (TextUtils.isEmpty(token) ? "" : "***"));
        LogUtils.i(logTag, "appId=" + appid);
        LogUtils.i(logTag, "local token=" + (TextUtils.isEmpty(LoginMgr.getInstance().getVerifyuserToken()) ? "" : "***"));
        LogUtils.i(logTag, "local appid=" + LoginMgr.getInstance().getVerifyuserAppid());
        LogUtils.i(logTag, "action=" + action);

        // Subscribers receive the action passed to the constructor, which may be null.
        EventBus.getDefault().post(new LoginsuccessEvent(action));
        if (!TextUtils.isEmpty(routePage)) {
            BaseRouter.router2Page(getContext(), routePage, routeBundle);
        }
        finish();
    }
}
