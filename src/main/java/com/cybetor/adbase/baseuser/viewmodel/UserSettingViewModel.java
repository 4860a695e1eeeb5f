/*
 * Backs the user profile settings screen. It shows account fields cached in LoginMgr through
 * observable fields, lets the user edit each one in a dialog, and sends edits to the server. Each
 * text, choice or date dialog ends in updateUserInfo, which posts one changed field, writes it to
 * LoginMgr on success, re-renders through initLocalUserInfo and broadcasts UserInfoChangedEvent.
 * Avatar changes take a longer path: permission check, camera or gallery pick, crop, upload, then
 * loadUserInfo refetches the whole profile. onBindingCreate must run before the avatar flow,
 * because it creates the permission helper.
 */
package com.cybetor.adbase.baseuser.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cybetor.adbase.R;
import com.cybetor.adbase.baselib.rxpermissions2.Permission;
import com.cybetor.adbase.baselib.rxpermissions2.RxPermissions;
import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.basenet.ProgressSubscriber;
import com.cybetor.adbase.basenet.common.ResData;
import com.cybetor.adbase.basenet.common.Retcode;
import com.cybetor.adbase.baseui.view.activity.BaseActivity;
import com.cybetor.adbase.baseui.view.widgets.picktime.DatePickDialog;
import com.cybetor.adbase.baseui.view.widgets.picktime.OnSureLisener;
import com.cybetor.adbase.baseui.view.widgets.picktime.bean.DateType;
import com.cybetor.adbase.baseui.viewmodel.BaseActivityViewModel;
import com.cybetor.adbase.baseuser.LoginMgr;
import com.cybetor.adbase.baseuser.UserNetConfig;
import com.cybetor.adbase.baseuser.bean.UserInfoBean;
import com.cybetor.adbase.baseuser.event.UserInfoChangedEvent;
import com.cybetor.adbase.baseuser.view.activity.ChangePwdActivity;
import com.cybetor.adbase.baseutils.BaseAppUtils;
import com.cybetor.adbase.baseutils.LogUtils;
import com.cybetor.adbase.baseweb.view.widget.ChooseImgMethodPop;
import com.cybetor.adbase.databinding.BaseuserSettingActivityBinding;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserSettingViewModel extends BaseActivityViewModel<BaseuserSettingActivityBinding> {

    /**
     * Request code for the crop step, which onActivityResult uses to read the cropped file. Camera
     * and gallery picks share the separate request code 4097.
     */
    public static final int CROP_PICTURE_RESULTCODE = 0x1002;

    /**
     * Display strings bound to the layout. initLocalUserInfo fills them from LoginMgr, putting a
     * placeholder in place of an empty nickname, profile or birthday and mapping the sex and pub
     * codes to labels.
     */
    public ObservableField<String> userAvatar = new ObservableField<>();
    public ObservableField<String> userPhoneNum = new ObservableField<>();
    public ObservableField<String> userNickName = new ObservableField<>();
    public ObservableField<String> userProfile = new ObservableField<>();
    public ObservableField<String> userSex = new ObservableField<>();
    public ObservableField<String> userBirthday = new ObservableField<>();
    public ObservableField<String> userPub = new ObservableField<>();

    /**
     * Set by loadUserInfo from the server's checking flags, and set to true by a successful
     * nickname or profile update.
     */
    public ObservableField<Boolean> avatarChecking = new ObservableField<>(false);
    public ObservableField<Boolean> nickChecking = new ObservableField<>(false);
    public ObservableField<Boolean> profileChecking = new ObservableField<>(false);

    /**
     * Starts true and is cleared only when loadUserInfo sees pwdSetFlag "0". clickChangePwd
     * forwards it to ChangePwdActivity as is_change_key.
     */
    public ObservableField<Boolean> isChangePwd = new ObservableField<>(true);


    /**
     * Created in onBindingCreate, not in the constructor, so it stays null until the binding
     * exists.
     */
    private RxPermissions permissions;
    /**
     * Camera-or-gallery popup, shown only after the combined camera and storage permission is
     * granted.
     */
    private ChooseImgMethodPop imgMethodPop;

    /**
     * Fills the display fields from LoginMgr right away, so the screen has values before any
     * request completes, then builds the picker popup.
     */
    public UserSettingViewModel(BaseActivity activity) {
        super(activity);
        initLocalUserInfo();
        imgMethodPop = new ChooseImgMethodPop(getContext(), new ChooseImgMethodPop.OnChooseImgMethodListener() {
            @Override
            public void chooseCamera() {
                // The camera writes to this temp file name, and onActivityResult later passes the
                // same name to getResultPicUri, so the two names must stay identical.
                BaseAppUtils.callCameraPickImg(getActivity(), 4097, "baseapp_avatarimgtemp.jpg");
            }

            @Override
            public void chooseImgLib() {
                // Uses the same request code 4097 as the camera, so onActivityResult handles both
                // pick methods in one branch.
                BaseAppUtils.callGalleryPickImg(getActivity(), 4097);
            }

            @Override
            public void cancle() {

            }
        });
    }

    /**
     * Copies cached fields from LoginMgr into the observable fields. A sex code other than 0, 1 or
     * 2, or a pub code other than 0 or 1, leaves the previous label in place, because neither
     * switch sets a value for unknown codes.
     */
    private void initLocalUserInfo() {
        userPhoneNum.set(LoginMgr.getInstance().getUserPhoneNum());
        if (TextUtils.isEmpty(LoginMgr.getInstance().getUserNickName())) {
            userNickName.set("未设置");
        } else {
            userNickName.set(LoginMgr.getInstance().getUserNickName());
        }
        if (TextUtils.isEmpty(LoginMgr.getInstance().getUserProfile())) {
            userProfile.set("未设置");
        } else {
            userProfile.set(LoginMgr.getInstance().getUserProfile());
        }
        userAvatar.set(LoginMgr.getInstance().getUserAvatar());
        // A switch on a String throws NullPointerException on null, so getUserSex must return a
        // non-null code. The same holds for getUserPub below.
        switch (LoginMgr.getInstance().getUserSex()) {
            case "0":
                userSex.set("未设置");
                break;
            case "1":
                userSex.set("男");
                break;
            case "2":
                userSex.set("女");
                break;
        }
        if (TextUtils.isEmpty(LoginMgr.getInstance().getUserBirthday())) {
            userBirthday.set("未设置");
        } else {
            userBirthday.set(LoginMgr.getInstance().getUserBirthday());
        }

        switch (LoginMgr.getInstance().getUserPub()) {
            case "0":
                userPub.set("否");
                break;
            case "1":
                userPub.set("是");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("个人信息");
        permissions = new RxPermissions(getActivity());
    }

    /**
     * 请求修改头像的权限
     */
    private void requestAvatarPermission() {
        // requestEachCombined emits one Permission covering both requests. It is granted only when
        // both are granted, and its shouldShowRequestPermissionRationale is true when either
        // permission may still be asked for again.
        permissions.requestEachCombined("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        handlePermission(permission);
                    }

                    private void handlePermission(Permission permission) throws Exception {
                        //相机存储权限
                        if (permission.granted) {
                            imgMethodPop.showPop();
                        } else {
                            //拒绝赋予权限，并不再提示
                            if (!permission.shouldShowRequestPermissionRationale) {
                                // Reached only when the user denied and the system will no longer
                                // prompt. A plain denial that can still be asked again shows
                                // nothing here, so tapping the avatar again brings back the system
                                // prompt.
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BaseUITheme_AlertDialogStyle);
                                builder.setTitle("温馨提示");
                                builder.setMessage("设置头像需要访问您的相机和相册");
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                });
                                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Opens this app's system details page so the user can
                                        // grant the permissions by hand. Nothing here checks them
                                        // again on return.
                                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", getContext().getPackageName(), null)));
                                    }
                                });
                                builder.show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 4097) {
            //获取相册返回路径后的处理（用来判断取图片的方式）
            Uri uri = BaseAppUtils.getResultPicUri(getActivity(), data, "baseapp_avatarimgtemp.jpg");
            // getResultPicUri receives both the returned intent and the camera temp file name, so
            // one call serves either pick method. A null URI ends the flow silently, with no
            // toast.
            if (uri != null) {
                //获取图片后，进行裁剪
                Uri cropUri = Uri.fromFile(new File(BaseAppUtils.getCacheDirectory(getContext()), "baseapp_avatar.jpg"));

                // Crops to 300 by 300 into baseapp_avatar.jpg in the cache directory. The crop
                // branch below reads the same path, so the two file names must match.
                BaseAppUtils.cropImageUri(getActivity(), uri, cropUri, 300, 300, CROP_PICTURE_RESULTCODE);
            }

        }
        else if (CROP_PICTURE_RESULTCODE == requestCode) {
            LogUtils.i("UserSettingViewModel","show avatar");
            // If the file is missing after a successful crop result, the failure toast is shown
            // and nothing is uploaded.
            File file = new File(BaseAppUtils.getCacheDirectory(getContext()), "baseapp_avatar.jpg");
            LogUtils.i("UserSettingViewModel","after get file");
            if (file.exists()) {
                LogUtils.i("UserSettingViewModel","file existpath=" + file.getAbsolutePath());
                //上传图片
                uploadAvatar(file);
                // The bitmap is decoded on the calling thread after the upload request has been
                // started. The preview does not wait for the upload's result.
                final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                // Clears the bound avatar URL, then one second later writes the decoded bitmap
                // straight into the image view. If the upload succeeds, loadUserInfo later refills
                // userAvatar from LoginMgr with the server's value.
                userAvatar.set("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().baseuserSettingSculpture.setImageBitmap(bitmap);//设置Bitmap
                    }
                },1000);

            } else {
                showToast("获取图片失败");
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadAvatar(final File lastImageFile) {
        // Uploads the cropped file as multipart field upfile. The subscriber shows the server's
        // description as a toast for any response. Only on the success code does it refetch the
        // profile and broadcast UserInfoChangedEvent.
        ProgressSubscriber subscriber = new ProgressSubscriber<ResData>(getContext()) {
            @Override
            public void onNext(ResData response) {
                handleResult(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            /**
             * 处理上传结果
             */
            private void handleResult(ResData data) {
                super.onNext(data);
                UserSettingViewModel.this.showToast(data.getDesc());
                // The response code string is parsed to an int and compared with
                // Retcode.RET_CODE_SUCCESS. Any other code stops here, after the toast.
                if (Integer.valueOf(data.getCode()) != Retcode.RET_CODE_SUCCESS) {
                    return;
                }
                // Refetches the whole profile so LoginMgr and the display pick up the new avatar
                // URL. The event below fires now, and loadUserInfo fires another when its own
                // response arrives.
                loadUserInfo();
                EventBus.getDefault().post(new UserInfoChangedEvent());
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
            }
        };

        //上传头像文件
        new HttpRequest.Builder()
                .path(UserNetConfig.getInstance().getUserWithTokenPath())
                .method(UserNetConfig.getInstance().getUpdateAvatarMethod())
                .addFiles("upfile", lastImageFile)
                .executeUploadFilesBodyJson(subscriber);
    }

    /**
     * 显示修改昵称弹框
     */
    private void showNickNameDialog() {
        // Edits the nickname in an input dialog prefilled from LoginMgr. Confirm passes the text
        // as the only non-empty argument to updateUserInfo.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BaseUITheme_InputAlertDialogStyle);
        builder.setTitle("");

        View nameView = LayoutInflater.from(getContext()).inflate(R.layout.baseuser_change_nickname_dialog, null);
        final TextInputEditText nickNameInput = nameView.findViewById(R.id.baseuser_nickname_dialog_input);
        nickNameInput.setText(LoginMgr.getInstance().getUserNickName());
        try {
            // Puts the caret at the end of the text, capped at index 15; for example, a
            // 20-character nickname gets the caret at 15. If the cached nickname is null, length()
            // throws and the catch leaves the caret where it was.
            nickNameInput.setSelection(Math.min(LoginMgr.getInstance().getUserNickName().length(), 15));
        } catch (Exception e) {
        }
        builder.setView(nameView);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel hides the soft keyboard through the input's window token.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(nickNameInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // AlertDialog buttons dismiss the dialog, so after the empty-name toast the dialog
                // is already closed, no request is sent, and the user must reopen it.
                if (TextUtils.isEmpty(nickNameInput.getText().toString())) {
                    showToast("昵称不能为空");
                } else {
                    updateUserInfo(nickNameInput.getText().toString(), "", "", "", "");
                }
            }
        });
        builder.show();
    }

    /**
     * 显示修改简介弹框
     */
    private void showProfileDialog() {
        // Works like the nickname dialog, but the profile goes in updateUserInfo's second slot and
        // the caret is capped at 50; for example, an 80-character profile gets the caret at 50.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BaseUITheme_InputAlertDialogStyle);
        builder.setTitle("");
        View profileView = LayoutInflater.from(getContext()).inflate(R.layout.baseuser_change_profile_dialog, null);
        final TextInputEditText profileInput = profileView.findViewById(R.id.baseuser_profile_dialog_input);
        profileInput.setText(LoginMgr.getInstance().getUserProfile());
        try {
            profileInput.setSelection(Math.min(LoginMgr.getInstance().getUserProfile().length(), 50));
        } catch (Exception e) {

        }
        builder.setView(profileView);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(profileInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (TextUtils.isEmpty(profileInput.getText().toString())) {
                    showToast("简介内容不能为空");
                } else {
                    updateUserInfo("", profileInput.getText().toString(), "", "", "");
                }
            }
        });
        builder.show();
    }

    /**
     * 显示修改性别弹框
     */
    private void showSexDialog() {
        // Offers a two-option choice and sends the picked code in updateUserInfo's third slot.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BaseUITheme_InputAlertDialogStyle);
        builder.setTitle("");
        View sexView = LayoutInflater.from(getContext()).inflate(R.layout.baseuser_change_sex_dialog, null);
        final RadioGroup radioGroup = sexView.findViewById(R.id.baseuser_change_sex_dialog_rg);
        final RadioButton rbMale = sexView.findViewById(R.id.baseuser_change_sex_dialog_rb_male);
        final RadioButton rbFemale = sexView.findViewById(R.id.baseuser_change_sex_dialog_rb_female);

        // Preselects the button for cached code "1" or "2". With "0" or any other code, neither
        // button is checked.
        switch (LoginMgr.getInstance().getUserSex()) {
            case "1":
                rbMale.setChecked(true);
                break;
            case "2":
                rbFemale.setChecked(true);
                break;
            default:
                break;
        }

        builder.setView(sexView);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Stays "0" unless a button is checked, and "0" gives a toast instead of a
                // request, so this dialog never sends sex "0".
                String checkedSex = "0"; //默认未设置
                if (R.id.baseuser_change_sex_dialog_rb_male == radioGroup.getCheckedRadioButtonId()) {
                    checkedSex = "1";
                } else if (R.id.baseuser_change_sex_dialog_rb_female == radioGroup.getCheckedRadioButtonId()) {
                    checkedSex = "2";
                }
                if ("0".equals(checkedSex)) {
                    showToast("您未选择性别");
                } else {
                    updateUserInfo("", "", checkedSex, "", "");
                }
            }
        });
        builder.show();
    }

    /**
     * 显示是否公开弹框
     */
    private void showPubDialog() {
        // Offers a yes-or-no choice and sends the code in updateUserInfo's fifth slot.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BaseUITheme_InputAlertDialogStyle);
        builder.setTitle("");
        View pubView = LayoutInflater.from(getContext()).inflate(R.layout.baseuser_change_pub_dialog, null);

        final RadioGroup radioGroup = pubView.findViewById(R.id.baseuser_change_pub_dialog_rg);
        final RadioButton rbYes = pubView.findViewById(R.id.baseuser_change_pub_dialog_rb_yes);
        final RadioButton rbNo = pubView.findViewById(R.id.baseuser_change_pub_dialog_rb_no);

        // Preselects yes for "1" and no for "0". Any other code leaves both unchecked.
        switch (LoginMgr.getInstance().getUserPub()) {
            case "1":
                rbYes.setChecked(true);
                break;
            case "0":
                rbNo.setChecked(true);
                break;
            default:
                break;
        }
        builder.setView(pubView);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Defaults to "1", so confirming with nothing checked still sends pub "1". Unlike
                // the sex dialog, every confirm here issues a request.
                String checkedPub = "1"; //默认公开
                if (R.id.baseuser_change_pub_dialog_rb_yes == radioGroup.getCheckedRadioButtonId()) {
                    checkedPub = "1";
                } else if (R.id.baseuser_change_pub_dialog_rb_no == radioGroup.getCheckedRadioButtonId()) {
                    checkedPub = "0";
                }
                updateUserInfo("", "", "", "", checkedPub);
            }
        });
        builder.show();
    }

    /**
     * 选择生日对话框
     */
    private void showBirthdayDialog() {
        // Opens a year-month-day picker. When a birthday is cached, it becomes the start date and
        // the year limits are computed relative to it.
        DatePickDialog dialog = new DatePickDialog(getActivity());
        //已设置生日时默认选中生日，并据此设置上下年份限制
        if (!TextUtils.isEmpty(LoginMgr.getInstance().getUserBirthday())) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                // The cached birthday must match the yyyy年MM月dd日 pattern. If parsing fails, the
                // catch skips the start date and both limits, leaving the dialog's own defaults.
                Date date = format.parse(LoginMgr.getInstance().getUserBirthday());
                dialog.setStartDate(date);
                Date nowDate = new Date();
                // getYear counts from 1900 on both dates, so only the difference matters. For a
                // birthday 30 years back, the up limit is 100 - 30 = 70 and the down limit is 30 +
                // 1 = 31.
                dialog.setYearLimtUp(100 - (nowDate.getYear() - date.getYear()));
                dialog.setYearLimtDw(nowDate.getYear() - date.getYear() + 1);
            } catch (Exception e) {
            }

        }else {
            // With no cached birthday, the limits are 100 and 1, the same values the formula gives
            // for a birthday in the current year.
            dialog.setYearLimtUp(100);
            dialog.setYearLimtDw(1);
        }
        //设置标题
        dialog.setTitle("选择生日");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        // Uses the same pattern as the parse above and the format in onSure, so every stored
        // birthday string has this one shape.
        dialog.setMessageFormat("yyyy年MM月dd日");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // Formats with the pattern the parse above expects, so a saved birthday parses
                // again the next time the dialog opens.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");

                updateUserInfo("", "", "", format.format(date), "");
            }
        });
        dialog.show();
    }

    /**
     * Fetches the full profile with an empty POST body and copies every field into LoginMgr. It
     * then sets the checking and password flags, re-renders through initLocalUserInfo and posts
     * UserInfoChangedEvent. It is called after a successful avatar upload and is public for other
     * callers.
     */
    public void loadUserInfo() {
        ProgressSubscriber subscriber = new ProgressSubscriber<UserInfoBean>(getContext()) {
            @Override
            public void onNext(UserInfoBean response) {
                handleUserInfo(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            /**
             * 处理结果 成功返回了UserInfoBean
             */
            private void handleUserInfo(final UserInfoBean userInfoBean) {
                super.onNext(userInfoBean);
                LoginMgr.getInstance().setUserPhoneNum(userInfoBean.getMobileNo());
                LoginMgr.getInstance().setUserAvatar(userInfoBean.getAvatar());
                LoginMgr.getInstance().setUserNickName(userInfoBean.getNickName());
                LoginMgr.getInstance().setUserProfile(userInfoBean.getProfile());
                LoginMgr.getInstance().setUserSex(userInfoBean.getSex());
                LoginMgr.getInstance().setUserBirthday(userInfoBean.getBirthday());
                LoginMgr.getInstance().setUserPub(userInfoBean.getPub());

                // Each checking flag is true only for the exact string "1"; null or any other
                // value gives false.
                if ("1".equals(userInfoBean.getAvatarChecking())){
                    avatarChecking.set(true);
                }else{
                    avatarChecking.set(false);
                }

                if ("1".equals(userInfoBean.getNickNameChecking())){
                    nickChecking.set(true);
                }else{
                    nickChecking.set(false);
                }

                if ("1".equals(userInfoBean.getProfileChecking())){
                    profileChecking.set(true);
                }else{
                    profileChecking.set(false);
                }

                // Only "0" clears isChangePwd; null or any other value sets it true.
                if ("0".equals(userInfoBean.getPwdSetFlag())) { //未设置密码
                    isChangePwd.set(false);
                } else {
                    isChangePwd.set(true);
                }

                // Runs after all the LoginMgr writes so the display reflects the fetched values.
                initLocalUserInfo();
                EventBus.getDefault().post(new UserInfoChangedEvent());
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
            }
        };

        //做POST操作
        HashMap<String, String> params = new HashMap<>();
        new HttpRequest.Builder()
                .path(UserNetConfig.getInstance().getUserWithTokenPath())
                .method(UserNetConfig.getInstance().getUserInfoMethod())
                .params(params)
                .executePost(subscriber);
    }

    /**
     * Sends one profile change to the server. Each caller in this class passes exactly one
     * non-empty argument and empty strings for the other four.
     */
    private void updateUserInfo(final String nickName, final String profile, final String sex, final String birthday, final String pub) {
        ProgressSubscriber subscriber = new ProgressSubscriber<ResData>(getContext()) {
            @Override
            public void onNext(ResData response) {
                handleResult(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            /**
             * 处理修改结果
             */
            private void handleResult(ResData data) {
                super.onNext(data);
                UserSettingViewModel.this.showToast(data.getDesc());
                if (Integer.valueOf(data.getCode()) != Retcode.RET_CODE_SUCCESS) {
                    return;
                }
                // initLocalUserInfo at the end overwrites both of these from LoginMgr, so the
                // nickname and profile shown come from the cache, not from these arguments.
                userNickName.set(nickName);
                userProfile.set(profile);
                // Stores only the first non-empty argument, in the order nickname, profile, sex,
                // birthday, pub. That covers the one-field calls made here; for example, a
                // birthday change skips the first three branches and stores the formatted date.
                if (!TextUtils.isEmpty(nickName)){
                    LoginMgr.getInstance().setUserNickName(nickName);
                    // A nickname or profile change sets its checking flag locally, without a
                    // refetch from the server.
                    nickChecking.set(true);
                }else if (!TextUtils.isEmpty(profile)){
                    LoginMgr.getInstance().setUserProfile(profile);
                    profileChecking.set(true);
                }else if (!TextUtils.isEmpty(sex)){
                    LoginMgr.getInstance().setUserSex(sex);
                }else if (!TextUtils.isEmpty(birthday)){
                    LoginMgr.getInstance().setUserBirthday(birthday);
                }else if (!TextUtils.isEmpty(pub)){
                    LoginMgr.getInstance().setUserPub(pub);
                }
                initLocalUserInfo();
                EventBus.getDefault().post(new UserInfoChangedEvent());
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
            }
        };

        //做POST操作
        HashMap<String, String> params = new HashMap<>();
        // All five keys are put; HttpRequest.params drops the empty ones, so only the edited
        // field is sent, for example a sex change sends sex="2".
        params.put("nickName", nickName);
        params.put("profile", profile);
        params.put("sex", sex);
        params.put("birthday", birthday);
        params.put("pub", pub);
        new HttpRequest.Builder()
                .path(UserNetConfig.getInstance().getUserWithTokenPath())
                .method(UserNetConfig.getInstance().getChangeUserInfoMethod())
                .params(params)
                .executePostBodyJson(subscriber);
    }

    /**
     * Sends the logout request, then clears the login state right away without waiting for the
     * response. The subscriber only defers to ProgressSubscriber's default handling.
     */
    public void doLogout() {
        ProgressSubscriber subscriber = new ProgressSubscriber(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object response) {
                super.onNext(response);
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
            }
        };

        //做POST操作
        new HttpRequest.Builder()
                .path(UserNetConfig.getInstance().getUserWithTokenPath())
                .method(UserNetConfig.getInstance().getLogoutMethod())
                .executePost(subscriber);
        LoginMgr.getInstance().clearLogin();
    }

    /**
     * Layout click handlers. Each opens its dialog directly, except the avatar handler, which
     * first goes through the permission check.
     */
    public void clickChangeAvatar(View view) {
        requestAvatarPermission();
    }

    public void clickChangeNikeName(View view) {
        showNickNameDialog();
    }

    public void clickChangeProfile(View view) {
        showProfileDialog();
    }

    public void clickChangeSex(View view) {
        showSexDialog();
    }

    public void clickChangeBirthday(View view) {
        showBirthdayDialog();
    }

    public void clickChangePub(View view) {
        showPubDialog();
    }

    /**
     * is_change_key carries isChangePwd, which stays true unless loadUserInfo has seen pwdSetFlag
     * "0".
     */
    public void clickChangePwd(View view) {
        Intent intent = new Intent(getContext(), ChangePwdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("is_change_key", isChangePwd.get());
        startActivity(intent);
    }

    /**
     * Finishes the screen right after doLogout returns. The logout request is not awaited, and the
     * local login state is already cleared by then.
     */
    public void clickLogout(View view) {
        doLogout();
        finish();
    }

}
