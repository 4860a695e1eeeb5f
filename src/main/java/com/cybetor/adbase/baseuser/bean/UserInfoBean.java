/*
 * Mutable holder for eleven profile fields, every one a String with a plain getter and setter and
 * no validation, so any field not yet set is null.
 */
package com.cybetor.adbase.baseuser.bean;

public class UserInfoBean {

    private String avatar;
    private String pub;
    private String mobileNo;
    /**
     * avatarChecking, nickNameChecking and profileChecking sit beside avatar, nickName and profile
     * as separate fields; setting one never changes its partner.
     */
    private String avatarChecking;
    private String nickName;
    private String nickNameChecking;
    /**
     * pwdSetFlag, sex and birthday are kept as text, so any flag or date format is whatever the
     * setter receives; no parsing or checking happens here.
     */
    private String pwdSetFlag;
    private String sex;
    private String birthday;
    private String profile;

    private String profileChecking;

    /**
     * Accessors follow a different order than the fields, but each getter and setter reads or
     * writes only its own field.
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPub() {
        return pub;
    }

    public void setPub(String pub) {
        this.pub = pub;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAvatarChecking() {
        return avatarChecking;
    }

    public void setAvatarChecking(String avatarChecking) {
        this.avatarChecking = avatarChecking;
    }

    public String getNickNameChecking() {
        return nickNameChecking;
    }

    public void setNickNameChecking(String nickNameChecking) {
        this.nickNameChecking = nickNameChecking;
    }

    public String getPwdSetFlag() {
        return pwdSetFlag;
    }

    public void setPwdSetFlag(String pwdSetFlag) {
        this.pwdSetFlag = pwdSetFlag;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getProfileChecking() {
        return profileChecking;
    }

    public void setProfileChecking(String profileChecking) {
        this.profileChecking = profileChecking;
    }
}
