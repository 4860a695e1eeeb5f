/*
 * Process-wide singleton that keeps login credentials and profile fields as strings in
 * SpDataManager and keeps HttpManager's headers in step with them. The storage getters and setters
 * all go through put and get, so missing values read as an empty string, and login state is simply
 * a non-empty token. setLoginInfo and clearLogin both rewrite storage first and then re-initialise
 * HttpManager from getLoginHeaders, so the headers reflect the new values. doTargetRouter sends a
 * user who is not logged in to the login page via ARouter, carrying the target along.
 */
package com.cybetor.adbase.baseuser;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybetor.adbase.basenet.DomainMgr;
import com.cybetor.adbase.basenet.HttpManager;
import com.cybetor.adbase.baserouter.BaseRouter;
import com.cybetor.adbase.baseuser.event.LogoutEvent;
import com.cybetor.adbase.baseuser.view.activity.LoginActivity;
import com.cybetor.adbase.baseutils.SpDataManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录信息管理：登录凭证（token、appId）和用户资料存在 SpDataManager 里，重启后仍在；
 * 登录后每个请求带上 token、appId 两个头
 */
public class LoginMgr {
    /**
     * Header names sent with requests; the *_KEY constants below are storage keys, not headers.
     */
    public static final String TOKEN_HEADER = "token";
    public static final String APPID_HEADER = "appId";

    private static final String TOKEN_KEY = "BASEUSER_LOGIN_TOKEN";
    private static final String APPID_KEY = "BASEUSER_LOGIN_APPID";
    private static final String PHONE_KEY = "BASEUSER_USER_PHONE";
    private static final String NICKNAME_KEY = "BASEUSER_USER_NICKNAME";
    private static final String PROFILE_KEY = "BASEUSER_USER_PROFILE";
    private static final String AVATAR_KEY = "BASEUSER_USER_AVATAR";
    private static final String SEX_KEY = "BASEUSER_USER_SEX";
    private static final String BIRTHDAY_KEY = "BASEUSER_USER_BIRTHDAY";
    private static final String PUB_KEY = "BASEUSER_USER_PUB";

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile LoginMgr instance;

    private LoginMgr() {
    }

    public static LoginMgr getInstance() {
        if (instance == null) {
            synchronized (LoginMgr.class) {
                if (instance == null) {
                    instance = new LoginMgr();
                }
            }
        }
        return instance;
    }

    public boolean isLogin() {
        // Only the token is checked; a stored appId alone does not count as logged in.
        return !TextUtils.isEmpty(getVerifyuserToken());
    }

    /**
     * 已登录直接打开页面；未登录先打开登录页，登录成功后再打开。noReg 为 true 时登录页不显示注册入口
     */
    public void doTargetRouter(Context context, String path, Bundle bundle, boolean noReg) {
        if (isLogin()) {
            BaseRouter.router2Page(context, path, bundle);
            return;
        }
        // Target path, bundle and noReg travel as extras so LoginActivity can continue to the page
        // after login.
        ARouter.getInstance().build(LoginActivity.PATH)
                .withString(LoginActivity.ROUTE_PAGE_KEY, path)
                .withBundle(LoginActivity.ROUTE_BUNDLE_KEY, bundle)
                .withBoolean(LoginActivity.NO_REG_KEY, noReg)
                .navigation(context);
    }

    public void doTargetRouter(Context context, String path, Bundle bundle) {
        doTargetRouter(context, path, bundle, false);
    }

    /**
     * 微信登录服务未接入
     */
    public boolean isSupportWXlogin() {
        return false;
    }

    public String getAgreementUrl() {
        // Built on each call, so it reflects whatever domain DomainMgr returns at that moment.
        return DomainMgr.getInstance().getHttpDomain() + "/h5/agreement.html";
    }

    public void setLoginInfo(String token, String appId) {
        put(TOKEN_KEY, token);
        put(APPID_KEY, appId);
        // Must follow the two puts, because getLoginHeaders reads the values back from storage.
        HttpManager.getInstance().initHttpManager(getLoginHeaders());
    }

    /**
     * 登录凭证的请求头，未登录时为空值（空值的头不发送）
     */
    public HashMap<String, String> getLoginHeaders() {
        // A new map on each call; when logged out both values are empty strings, since get returns
        // "" for missing keys.
        HashMap<String, String> headers = new HashMap<>();
        headers.put(TOKEN_HEADER, getVerifyuserToken());
        headers.put(APPID_HEADER, getVerifyuserAppid());
        return headers;
    }

    public String getVerifyuserToken() {
        return get(TOKEN_KEY);
    }

    public String getVerifyuserAppid() {
        return get(APPID_KEY);
    }

    /**
     * 退出登录：清掉凭证和用户资料，通知各页面
     */
    public void clearLogin() {
        // PHONE_KEY is not in this list, so the stored phone number survives logout.
        for (String key : new String[]{TOKEN_KEY, APPID_KEY, NICKNAME_KEY, PROFILE_KEY, AVATAR_KEY, SEX_KEY, BIRTHDAY_KEY, PUB_KEY}) {
            SpDataManager.getInstance().remove(key);
        }
        // Runs after the removals, so HttpManager is re-initialised with an empty token and appId
        // before the event goes out.
        HttpManager.getInstance().initHttpManager(getLoginHeaders());
        EventBus.getDefault().post(new LogoutEvent());
    }

    public String getUserPhoneNum() {
        return get(PHONE_KEY);
    }

    public void setUserPhoneNum(String phoneNum) {
        put(PHONE_KEY, phoneNum);
    }

    public String getUserNickName() {
        return get(NICKNAME_KEY);
    }

    public void setUserNickName(String nickName) {
        put(NICKNAME_KEY, nickName);
    }

    public String getUserProfile() {
        return get(PROFILE_KEY);
    }

    public void setUserProfile(String profile) {
        put(PROFILE_KEY, profile);
    }

    public String getUserAvatar() {
        return get(AVATAR_KEY);
    }

    public void setUserAvatar(String avatar) {
        put(AVATAR_KEY, avatar);
    }

    public String getUserSex() {
        return get(SEX_KEY);
    }

    public void setUserSex(String sex) {
        put(SEX_KEY, sex);
    }

    public String getUserBirthday() {
        return get(BIRTHDAY_KEY);
    }

    public void setUserBirthday(String birthday) {
        put(BIRTHDAY_KEY, birthday);
    }

    public String getUserPub() {
        return get(PUB_KEY);
    }

    public void setUserPub(String pub) {
        put(PUB_KEY, pub);
    }

    private void put(String key, String value) {
        SpDataManager.getInstance().put(key, value);
    }

    /**
     * 没存过时为 ""
     */
    private String get(String key) {
        Object value = SpDataManager.getInstance().get(key, "");
        // The cast assumes only strings are stored under these keys.
        return value == null ? "" : (String) value;
    }
}
