/*
 * Drives one screen that either registers a new account or resets a password, depending on
 * isRegister. setIsRegister picks the title and button labels. The same flag picks the request
 * methods in sendVerifyCode and submitRegister. Code requests share the login screen's pattern: a
 * 60-second CountDownTimer lock, plus an image-challenge dialog whose answer is sent again. A
 * successful register posts WXLoginSuccessEvent with the new token. A successful reset posts
 * LoginSwitch2PwdTypeEvent, and both finish the activity.
 */
package com.cybetor.adbase.baseuser.viewmodel;

import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baseencrypt.AESUtils;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.basenet.ProgressSubscriber;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseui.view.widgets.BindingDialog;
import com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel;
import com.cybetor.adbase.baseuser.LoginMgr;
import com.cybetor.adbase.baseuser.UserNetConfig;
import com.cybetor.adbase.baseuser.bean.LoginBean;
import com.cybetor.adbase.baseuser.bean.PhoneCodeBean;
import com.cybetor.adbase.baseuser.event.LoginSwitch2PwdTypeEvent;
import com.cybetor.adbase.baseuser.event.WXLoginSuccessEvent;
import com.cybetor.adbase.baseutils.MD5Utill;
import com.cybetor.adbase.baseweb.WebkitReq;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RegisterOrResetViewModel extends BaseActivityViewModel {

    /**
     * Defaults to register mode until setIsRegister is called.
     */
    public ObservableField<Boolean> isRegister = new ObservableField<>(true);
    /**
     * True while submitRegister's request is running; each callback path sets it back to false.
     */
    public ObservableField<Boolean> isRegistering = new ObservableField<>();

    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> verifycode = new ObservableField<>();
    public ObservableField<String> pwd = new ObservableField<>();

    public ObservableField<String> phoneNumErr = new ObservableField<>();
    public ObservableField<String> verifyCodeErr = new ObservableField<>();
    public ObservableField<String> pwdErr = new ObservableField<>();

    /**
     * Idle and in-progress labels for the main button, both set by setIsRegister.
     */
    public ObservableField<String> buttonHint = new ObservableField<>();
    public ObservableField<String> buttonHinting = new ObservableField<>();

    public ObservableField<Boolean> waitingCode = new ObservableField<>();
    public ObservableField<String> verifyButtonStr = new ObservableField<>();

    private CountDownTimer verifyCodeTimer;

    private ImgVerifyViewModel imgVerifyVM;

    public RegisterOrResetViewModel(BaseActivity activity) {
        super(activity);

        waitingCode.set(false);
        isRegistering.set(false);
        verifyButtonStr.set("获取验证码");

        // Same 60 s countdown as on the login screen; the button label shows the remaining whole
        // seconds, and waitingCode is released in onFinish.
        verifyCodeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyButtonStr.set(millisUntilFinished / 1000 + "秒后重试");
            }

            @Override
            public void onFinish() {
                waitingCode.set(false);
                verifyButtonStr.set("获取验证码");
            }
        };
    }

    /**
     * Stops the countdown so its callbacks do not run after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        verifyCodeTimer.cancel();
    }

    /**
     * imgVerifyVM exists only after this runs; a status "2" reply to a code request depends on it.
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

    /**
     * Sets the title, the idle label and the in-progress label for the chosen mode.
     */
    public void setIsRegister(boolean isRegister) {
        this.isRegister.set(isRegister);
        if (this.isRegister.get()) {
            setToolbarTitle("注册");
            buttonHint.set("注册并登录");
            buttonHinting.set("正在注册...");
        } else {
            setToolbarTitle("找回密码");
            buttonHint.set("确定");
            buttonHinting.set("正在重置...");
        }
    }

    public void clickVerifyCode(View view) {

        if (waitingCode.get()) {
            return;
        }

        if (TextUtils.isEmpty(phoneNum.get())) {
            phoneNumErr.set("请输入手机号码");
            return;
        } else if (11 != phoneNum.get().length()) {
            phoneNumErr.set("请输入正确的手机号码");
            return;
        }

        // The lock starts before the request, so the button stays locked for the full 60 s
        // whatever the reply.
        waitingCode.set(true);
        verifyCodeTimer.start();
        phoneNumErr.set(null);
        sendVerifyCode("");

    }

    /**
     * A null reply shows the success toast, a status "2" reply opens the image challenge, and
     * server errors appear under the phone field.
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

                if (phoneCodeBean == null) {
                    showToast("验证码发送成功");
                    return;
                }

                if ("2".equals(phoneCodeBean.getStatusCode()) && !TextUtils.isEmpty(phoneCodeBean.getBase64Img())) {
                    imgVerifyVM.setVerifyImg(phoneCodeBean.getBase64Img());
                    imgVerifyVM.setPhoneNumVM(phoneNum.get());
                    imgVerifyVM.codeInputVM.set("");
                    imgVerifyVM.show();
                }

            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                phoneNumErr.set(msg);
            }
        };

        Map<String, String> params = new HashMap<>();

        params.put("mobileNo", AESUtils.encrypt(phoneNum.get()));
        // The sign value is the MD5 hex of a fixed prefix plus the encrypted number, matching the
        // login screen's code request.
        params.put("sign", MD5Utill.md5Hex("YOUR_SIGN_SALT" + AESUtils.encrypt(phoneNum.get())));

        if (!TextUtils.isEmpty(captchaImg)) {
            params.put("captchaImg", captchaImg);
        }

        String verifyCodePath = UserNetConfig.getInstance().getUserPath();
        String verifyCodeMethod = null;

        // Register and reset each use their own code method under the same user path.
        if (isRegister.get()) {
            verifyCodeMethod = UserNetConfig.getInstance().getRegisterVerifyCodeMethod();
        } else {
            verifyCodeMethod = UserNetConfig.getInstance().getResetPwdVerifyCodeMethod();
        }

        HttpRequest.Builder builder = new HttpRequest.Builder()
                .path(verifyCodePath)
                .method(verifyCodeMethod)
                .params(params);

        builder.executePost(progressSubscriber);

    }

    /**
     * Sends the encrypted number and password with the plain SMS code to either the register or
     * the reset method.
     */
    private void submitRegister() {

        isRegistering.set(true);

        ProgressSubscriber progressSubscriber = new ProgressSubscriber<LoginBean>(getContext()) {
            @Override
            public void onNext(LoginBean o) {
                handleRegister(o);
            }

            @Override
            public void onError(Throwable e) {
                isRegistering.set(false);
                super.onError(e);
                if (TextUtils.isEmpty(e.getMessage())) {
                    return;
                }

                // Messages that mention the phone number go to phoneNumErr; all other non-empty
                // messages go to pwdErr.
                if (e.getMessage().contains("手机号码")) {
                    phoneNumErr.set(e.getMessage());
                } else
                    pwdErr.set(e.getMessage());
            }

            public void handleRegister(LoginBean loginBean) {
                isRegistering.set(false);

                super.onNext(loginBean);
                // In register mode a null body stops here and the screen stays open. In reset mode
                // the screen always finishes after posting the event.
                if (isRegister.get()) {
                    if (loginBean == null) {
                        return;
                    }
                    EventBus.getDefault().post(new WXLoginSuccessEvent(loginBean.getAccessToken(), loginBean.getAppId()));
                    finish();
                } else {
                    EventBus.getDefault().post(new LoginSwitch2PwdTypeEvent());
                    finish();
                }

            }

            @Override
            public void onServerError(int code, String msg) {
                isRegistering.set(false);
                super.onServerError(code, msg);
            }
        };

        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", AESUtils.encrypt(phoneNum.get()));
        params.put("password", AESUtils.encrypt(pwd.get()));
        params.put("captcha", verifycode.get());

        String url = UserNetConfig.getInstance().getUserPath();
        String method = null;

        if (isRegister.get()) {
            method = UserNetConfig.getInstance().getRegisterMethod();
        } else {
            method = UserNetConfig.getInstance().getResetPwdMethod();
        }

        HttpRequest.Builder builder = new HttpRequest.Builder()
                .path(url)
                .method(method)
                .params(params);

        builder.executePost(progressSubscriber);

    }

    /**
     * Checks the phone, then the code, then the password, stopping at the first empty or wrong
     * field. Earlier error messages are not cleared here.
     */
    public void clickRegister(View view) {

        if (TextUtils.isEmpty(phoneNum.get())) {
            phoneNumErr.set("请输入手机号码");
            return;
        } else if (11 != phoneNum.get().length()) {
            phoneNumErr.set("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(verifycode.get())) {
            verifyCodeErr.set("请输入短信验证码");
            return;
        }

        if (TextUtils.isEmpty(pwd.get())) {
            pwdErr.set("请输入密码");
            return;
        }

        submitRegister();

    }

    public void clickAgreement(View view) {
        new WebkitReq.Builder()
                .context(view.getContext())
                .webTitle("用户注册服务协议")
                .webUrl(LoginMgr.getInstance().getAgreementUrl())
                .openWebPage();
    }
}
