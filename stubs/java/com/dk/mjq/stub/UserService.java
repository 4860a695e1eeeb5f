package com.dk.mjq.stub;

import com.cybetor.adbase.baseencrypt.AESUtils;
import com.cybetor.adbase.baseutils.MD5Utill;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The stand-in's user service: /notcontrol/user/… (no login) and /control/user/… (the login's
 * token and appId headers are checked, 9001 when missing or stale). Accounts are registered and
 * checked, SMS codes issued and verified (read them with smsCode, as a phone would receive them),
 * and after three code requests for one number an image captcha is asked for first.
 */
public class UserService {
    public static final String SIGN_SALT = "YOUR_SIGN_SALT";
    private static final int CAPTCHA_AFTER = 3;

    static class Account {
        String password;
        String token;
        String appId;
        String nickName = "";
        String profile = "";
        String sex = "0";
        String birthday = "";
        String pub = "1";
        String avatar = "";
        String avatarChecking = "0";
        String nickNameChecking = "0";
        String profileChecking = "0";
    }

    private final StandInServer server;
    private final Random random = new Random();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> codeRequests = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();

    UserService(StandInServer server) {
        this.server = server;
        String open = "/notcontrol/user/";
        server.endpoint(open + "sendMessage.go", r -> sendCode(r, null));
        server.endpoint(open + "registerCheck.go", r -> sendCode(r, false));
        server.endpoint(open + "resetPwdSendMsg.go", r -> sendCode(r, true));
        server.endpoint(open + "getMsgImgCode.go", r -> captchaImage(r.param("mobileNo")));
        server.endpoint(open + "register.go", this::register);
        server.endpoint(open + "resetPassword.go", this::resetPassword);
        server.endpoint(open + "login.go", this::login);
        server.endpoint(open + "quickLogin.go", this::quickLogin);
        String control = "/control/user/";
        server.endpoint(control + "queryUserInfo.go", r -> userInfo(account(r)));
        server.endpoint(control + "changeUserInfo.go", this::changeUserInfo);
        server.endpoint(control + "chgNickNameNew.go", this::changeUserInfo);
        server.endpoint(control + "uploadIconNew.go", this::uploadAvatar);
        server.endpoint(control + "modifyPassword.go", this::modifyPassword);
        server.endpoint(control + "logout.go", this::logout);
        server.file("/h5/agreement.html", StandInServer.readData("agreement.html").getBytes(StandardCharsets.UTF_8));
    }

    /** The last SMS code sent to this number, as the phone would receive it; null if none. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The text of the image captcha last shown for this number, as the user would read it. */
    public synchronized String captchaText(String phone) {
        return captchas.get(phone);
    }

    /** Registers an account, as a user who signed up earlier. */
    public synchronized void addAccount(String phone, String password) {
        accounts.put(phone, newAccount(password));
    }

    public synchronized String nickName(String phone) {
        return accounts.get(phone).nickName;
    }

    public synchronized String password(String phone) {
        return accounts.get(phone).password;
    }

    /**
     * Issues a code. mustExist: null for login (any number), false for register (must be new),
     * true for reset (must be registered).
     */
    private synchronized Object sendCode(StandInServer.Request r, Boolean mustExist) {
        String cipher = r.param("mobileNo");
        if (!MD5Utill.md5Hex(SIGN_SALT + cipher).equals(r.param("sign"))) {
            throw new StandInServer.ApiError(1001, "签名错误");
        }
        String phone = decrypt(cipher, "手机号码格式错误");
        checkPhone(phone);
        if (Boolean.FALSE.equals(mustExist) && accounts.containsKey(phone)) {
            throw new StandInServer.ApiError(1002, "该手机号码已注册");
        }
        if (Boolean.TRUE.equals(mustExist) && !accounts.containsKey(phone)) {
            throw new StandInServer.ApiError(1003, "该手机号码未注册");
        }
        Map<String, String> result = new LinkedHashMap<>();
        int requests = codeRequests.merge(phone, 1, Integer::sum);
        if (requests > CAPTCHA_AFTER) {
            String typed = r.param("captchaImg");
            if (typed.isEmpty() || !typed.equalsIgnoreCase(captchas.get(phone))) {
                result.put("statusCode", "2");
                result.put("base64Img", captchaImage(phone).get("base64Img"));
                return result;
            }
            captchas.remove(phone);
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        result.put("statusCode", "1");
        return result;
    }

    /** A new captcha for the number: its text is kept, its picture answered as base64 PNG. */
    private synchronized Map<String, String> captchaImage(String phone) {
        String text = String.format("%04d", random.nextInt(10000));
        captchas.put(phone, text);
        Map<String, String> image = new LinkedHashMap<>();
        image.put("base64Img", Base64.getEncoder().encodeToString(Placeholders.captcha(text)));
        return image;
    }

    private synchronized Object register(StandInServer.Request r) {
        String phone = decrypt(r.param("mobileNo"), "手机号码格式错误");
        checkPhone(phone);
        if (accounts.containsKey(phone)) {
            throw new StandInServer.ApiError(1002, "该手机号码已注册");
        }
        checkCode(phone, r.param("captcha"));
        Account account = newAccount(decrypt(r.param("password"), "密码格式错误"));
        accounts.put(phone, account);
        return loginOf(account);
    }

    private synchronized Object resetPassword(StandInServer.Request r) {
        String phone = decrypt(r.param("mobileNo"), "手机号码格式错误");
        Account account = accounts.get(phone);
        if (account == null) {
            throw new StandInServer.ApiError(1003, "该手机号码未注册");
        }
        checkCode(phone, r.param("captcha"));
        account.password = decrypt(r.param("password"), "密码格式错误");
        account.token = null;
        return new LinkedHashMap<>();
    }

    private synchronized Object login(StandInServer.Request r) {
        String phone = decrypt(r.param("mobileNo"), "手机号码格式错误");
        Account account = accounts.get(phone);
        if (account == null) {
            throw new StandInServer.ApiError(1003, "该手机号码未注册");
        }
        if (account.password == null || !account.password.equals(decrypt(r.param("password"), "密码错误"))) {
            throw new StandInServer.ApiError(1004, "密码错误");
        }
        return loginOf(account);
    }

    /** SMS login; an unknown number is registered by it, without a password. */
    private synchronized Object quickLogin(StandInServer.Request r) {
        String phone = r.param("mobileNo");
        checkPhone(phone);
        checkCode(phone, r.param("captcha"));
        Account account = accounts.get(phone);
        if (account == null) {
            account = newAccount(null);
            accounts.put(phone, account);
        }
        return loginOf(account);
    }

    private synchronized Object changeUserInfo(StandInServer.Request r) {
        Account account = account(r);
        String nickName = r.param("nickName");
        if (!nickName.isEmpty()) {
            account.nickName = nickName;
            account.nickNameChecking = "1";
        }
        String profile = r.param("profile");
        if (!profile.isEmpty()) {
            account.profile = profile;
            account.profileChecking = "1";
        }
        String sex = r.param("sex");
        if (!sex.isEmpty()) {
            if (!sex.matches("[012]")) {
                throw new StandInServer.ApiError(1005, "性别不正确");
            }
            account.sex = sex;
        }
        if (!r.param("birthday").isEmpty()) {
            account.birthday = r.param("birthday");
        }
        if (!r.param("pub").isEmpty()) {
            account.pub = r.param("pub");
        }
        return new StandInServer.Reply("修改成功", new LinkedHashMap<>());
    }

    private synchronized Object uploadAvatar(StandInServer.Request r) {
        Account account = account(r);
        byte[] image = r.files.get("upfile");
        if (image == null || image.length == 0) {
            throw new StandInServer.ApiError(1006, "请选择图片");
        }
        String path = "/avatar/" + account.appId + "-" + System.nanoTime() + ".jpg";
        server.file(path, image);
        account.avatar = server.url() + path;
        account.avatarChecking = "1";
        return new StandInServer.Reply("上传成功", new LinkedHashMap<>());
    }

    /** oldPwd is needed only when the account has a password; newPwd is AES, like the others. */
    private synchronized Object modifyPassword(StandInServer.Request r) {
        Account account = account(r);
        if (account.password != null
                && !account.password.equals(decrypt(r.param("oldPwd"), "原密码错误"))) {
            throw new StandInServer.ApiError(1007, "原密码错误");
        }
        String newPwd = decrypt(r.param("newPwd"), "新密码格式错误");
        if (newPwd.length() < 6) {
            throw new StandInServer.ApiError(1008, "新密码至少6位");
        }
        account.password = newPwd;
        return new LinkedHashMap<>();
    }

    private synchronized Object logout(StandInServer.Request r) {
        account(r).token = null;
        return new LinkedHashMap<>();
    }

    /** The logged-in account of a /control/ call, from its token and appId headers. */
    private Account account(StandInServer.Request r) {
        String token = r.header("token");
        for (Account account : accounts.values()) {
            if (!token.isEmpty() && token.equals(account.token) && account.appId.equals(r.header("appId"))) {
                return account;
            }
        }
        throw new StandInServer.ApiError(9001, "请先登录");
    }

    private Map<String, String> userInfo(Account account) {
        String phone = null;
        for (Map.Entry<String, Account> entry : accounts.entrySet()) {
            if (entry.getValue() == account) {
                phone = entry.getKey();
            }
        }
        Map<String, String> info = new LinkedHashMap<>();
        info.put("mobileNo", phone);
        info.put("avatar", account.avatar);
        info.put("avatarChecking", account.avatarChecking);
        info.put("nickName", account.nickName);
        info.put("nickNameChecking", account.nickNameChecking);
        info.put("profile", account.profile);
        info.put("profileChecking", account.profileChecking);
        info.put("sex", account.sex);
        info.put("birthday", account.birthday);
        info.put("pub", account.pub);
        info.put("pwdSetFlag", account.password == null ? "0" : "1");
        return info;
    }

    private Account newAccount(String password) {
        Account account = new Account();
        account.password = password;
        account.appId = "app" + (accounts.size() + 1);
        return account;
    }

    private Map<String, String> loginOf(Account account) {
        account.token = UUID.randomUUID().toString();
        Map<String, String> login = new LinkedHashMap<>();
        login.put("appId", account.appId);
        login.put("accessToken", account.token);
        return login;
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new StandInServer.ApiError(1009, "验证码错误");
        }
        smsCodes.remove(phone);
        codeRequests.remove(phone);
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new StandInServer.ApiError(1010, "手机号码格式错误");
        }
    }

    private static String decrypt(String cipher, String error) {
        try {
            return AESUtils.decrypt(cipher);
        } catch (Exception e) {
            throw new StandInServer.ApiError(1011, error);
        }
    }
}
