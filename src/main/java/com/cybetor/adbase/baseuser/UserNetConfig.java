/*
 * Supplies constant request strings through one lazily created shared instance: two path prefixes
 * and fourteen method names. No getter takes input or reads state, so each call returns the same
 * literal.
 */
package com.cybetor.adbase.baseuser;

public class UserNetConfig {

    private static UserNetConfig instance;

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private UserNetConfig() {
    }

    public static UserNetConfig getInstance() {
        // Every call locks the class before the null check, so concurrent first calls cannot
        // create two instances; the inner block relocks the same monitor, which Java allows
        // because monitors are reentrant.
        synchronized (UserNetConfig.class) {
            if (instance == null) {
                synchronized (UserNetConfig.class) {
                    instance = new UserNetConfig();
                }
            }
            return instance;
        }
    }

    /**
     * The two prefixes differ only in their leading segment, notcontrol versus control.
     */
    public String getUserPath() {
        return "/notcontrol/user/";
    }

    public String getUserWithTokenPath() {
        return "/control/user/";
    }

    public String getVerifyCodeMethod() {
        return "sendMessage.go";
    }

    public String getRegisterVerifyCodeMethod() {
        return "registerCheck.go";
    }

    public String getRegisterMethod() {
        return "register.go";
    }

    public String getQuickLoginMethod() {
        return "quickLogin.go";
    }

    public String getPwdLoginMethod() {
        return "login.go";
    }

    public String getChangeNikeNameMethod() {
        return "chgNickNameNew.go";
    }

    public String getChangeUserInfoMethod() {
        return "changeUserInfo.go";
    }

    public String getUpdateAvatarMethod() {
        return "uploadIconNew.go";
    }

    public String getUserInfoMethod() {
        return "queryUserInfo.go";
    }

    public String getModifyPwdMethod() {
        return "modifyPassword.go";
    }

    public String getResetPwdMethod() {
        return "resetPassword.go";
    }

    public String getResetPwdVerifyCodeMethod() {
        return "resetPwdSendMsg.go";
    }

    public String getRefreshImgMethod() {
        return "getMsgImgCode.go";
    }

    public String getLogoutMethod(){
        return "logout.go";
    }
}
