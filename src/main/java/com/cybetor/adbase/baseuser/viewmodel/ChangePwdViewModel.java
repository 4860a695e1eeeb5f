/*
 * Form logic for changing or first-setting a password. clickSubmit validates the bound fields and
 * reports the first problem through the matching error field; only valid input reaches submit,
 * which encrypts the passwords with AESUtils and posts them as JSON. On success it shows a toast,
 * posts PwdHasChangedEvent and finishes the screen; server errors are shown under a field.
 */
package com.cybetor.adbase.baseuser.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.cybetor.adbase.baseencrypt.AESUtils;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.basenet.ProgressSubscriber;
import com.cybetor.adbase.basenet.common.ResData;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel;
import com.cybetor.adbase.baseuser.UserNetConfig;
import com.cybetor.adbase.baseuser.event.PwdHasChangedEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改密码（isChange 为 true，需要原密码）或首次设置密码（不需要原密码）
 */
public class ChangePwdViewModel extends BaseActivityViewModel {

    public ObservableField<String> oldPwd = new ObservableField<>();
    public ObservableField<String> newPwdFirst = new ObservableField<>();
    public ObservableField<String> newPwdSec = new ObservableField<>();
    public ObservableField<String> oldPwdError = new ObservableField<>();
    public ObservableField<String> newPwdFirstError = new ObservableField<>();
    public ObservableField<String> newPwdSecError = new ObservableField<>();
    /**
     * Set once in the constructor and never null afterwards, so unboxing it in the checks below
     * cannot meet null.
     */
    public ObservableField<Boolean> isChange = new ObservableField<>();

    public ChangePwdViewModel(BaseActivity activity, boolean isChange) {
        super(activity);
        this.isChange.set(isChange);
        setToolbarTitle(isChange ? "修改密码" : "设置密码");
    }

    /**
     * 依次检查原密码、新密码和确认密码，只提示第一个问题
     */
    public void clickSubmit(View view) {
        // All errors are cleared first so messages from an earlier attempt do not linger.
        oldPwdError.set(null);
        newPwdFirstError.set(null);
        newPwdSecError.set(null);
        if (isChange.get() && TextUtils.isEmpty(oldPwd.get())) {
            oldPwdError.set("请输入原密码");
            return;
        }
        // Example: 12345 (5 characters) fails here, 123456 passes.
        if (TextUtils.isEmpty(newPwdFirst.get()) || newPwdFirst.get().length() < 6) {
            newPwdFirstError.set("密码至少6位");
            return;
        }
        // newPwdFirst is non-null at this point, so equals works even when the confirmation is
        // still null.
        if (!newPwdFirst.get().equals(newPwdSec.get())) {
            newPwdSecError.set("两次输入的密码不一致");
            return;
        }
        submit();
    }

    private void submit() {
        ProgressSubscriber<ResData> subscriber = new ProgressSubscriber<ResData>(getContext()) {
            @Override
            public void onNext(ResData resData) {
                super.onNext(resData);
                showToast(isChange.get() ? "密码修改成功" : "密码设置成功");
                // UserSettingActivity listens for this event to reload the profile.
                EventBus.getDefault().post(new PwdHasChangedEvent());
                finish();
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                super.onServerError(errCode, errMsg);
                // Messages mentioning 原密码 (the original password) go under the old-password field;
                // anything else, including an empty message, goes under the new password.
                if (!TextUtils.isEmpty(errMsg) && errMsg.contains("原密码")) {
                    oldPwdError.set(errMsg);
                } else {
                    newPwdFirstError.set(errMsg);
                }
            }
        };
        HashMap<String, String> params = new HashMap<>();
        // The old password is sent only in change mode; first-time setting posts newPwd alone.
        if (isChange.get()) {
            params.put("oldPwd", AESUtils.encrypt(oldPwd.get()));
        }
        params.put("newPwd", AESUtils.encrypt(newPwdFirst.get()));
        new HttpRequest.Builder()
                .path(UserNetConfig.getInstance().getUserWithTokenPath())
                .method(UserNetConfig.getInstance().getModifyPwdMethod())
                .params(params)
                .executePostBodyJson(subscriber);
    }
}
