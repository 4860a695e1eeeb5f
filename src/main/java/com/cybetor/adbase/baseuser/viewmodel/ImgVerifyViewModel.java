/*
 * Dialog state for an image captcha: setVerifyImg turns a base64 string into the displayed Bitmap,
 * clickRefresh fetches a new image for the phone number given through setPhoneNumVM, and
 * clickCommit closes the dialog and passes the typed code to the callback from the constructor.
 */
package com.cybetor.adbase.baseuser.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.cybetor.adbase.basenet.HttpRequest;
import com.cybetor.adbase.basenet.ProgressSubscriber;
import com.cybetor.adbase.baseui.viewmodel.BaseDialogViewModel;
import com.cybetor.adbase.baseuser.UserNetConfig;
import com.cybetor.adbase.baseuser.bean.VerifyImgBean;

import java.util.HashMap;

/**
 * 图片验证码对话框：显示服务端给的验证码图片，点图片换一张，确定后把输入的验证码交给回调
 */
public class ImgVerifyViewModel extends BaseDialogViewModel {

    public interface ImgVerifyCallBack {
        void commit(String code);
    }

    public ObservableField<Bitmap> verifyImg = new ObservableField<>();
    public ObservableField<String> codeInputVM = new ObservableField<>();
    private ImgVerifyCallBack callBack;
    /**
     * Must be set through setPhoneNumVM before clickRefresh, which sends it as mobileNo.
     */
    private String phoneNum;

    public ImgVerifyViewModel(Context context, ImgVerifyCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    /**
     * base64 编码的图片，解码失败时不显示图片
     */
    public void setVerifyImg(String base64Img) {
        try {
            byte[] bytes = Base64.decode(base64Img, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, which also leaves no
            // picture.
            verifyImg.set(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } catch (IllegalArgumentException e) {
            verifyImg.set(null);
        }
    }

    public void setPhoneNumVM(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void clickRefresh(View view) {
        ProgressSubscriber<VerifyImgBean> subscriber = new ProgressSubscriber<VerifyImgBean>(getContext()) {
            @Override
            public void onNext(VerifyImgBean verifyImgBean) {
                super.onNext(verifyImgBean);
                setVerifyImg(verifyImgBean.getBase64Img());
                // A new image makes any typed code obsolete, so the input is cleared.
                codeInputVM.set("");
            }
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("mobileNo", phoneNum);
        new HttpRequest.Builder()
                .path(UserNetConfig.getInstance().getUserPath())
                .method(UserNetConfig.getInstance().getRefreshImgMethod())
                .params(params)
                .executePost(subscriber);
    }

    public void clickCommit(View view) {
        if (TextUtils.isEmpty(codeInputVM.get())) {
            showToast("请输入图片验证码");
            return;
        }
        // Reached only with a non-empty code; the dialog is closed before the callback runs.
        dissmiss();
        callBack.commit(codeInputVM.get());
    }

    public void clickCancel(View view) {
        dissmiss();
    }
}
