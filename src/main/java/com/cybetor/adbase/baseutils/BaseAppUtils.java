/*
 * Static helpers with no shared state: event logging, Glide placeholder options, device and SIM
 * details, URI query names, and an image flow of camera or gallery pick followed by a crop. Camera
 * capture and getResultPicUri must be given the same tmpFileName, because both resolve it inside
 * getCacheDirectory and expose it through fileUri's FileProvider authority.
 */
package com.cybetor.adbase.baseutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.Collections;
import java.util.Set;

/**
 * c: BaseAppUtils
 * d: 通用工具：统计事件、图片加载占位、设备信息、拍照/相册取图和裁剪
 */
public class BaseAppUtils {

    /**
     * 上报统计事件；统计平台未接入，事件记在日志 REvent 下
     */
    public static void doEvent(Context context, String event, String value) {
        // Example: event login with value ok logs as login|ok; the context is not used.
        Log.i("REvent", event + "|" + value);
    }

    public static RequestOptions getGlidePlaceHolderOption(int drawableRes) {
        // The same drawable covers both loading and failure.
        return new RequestOptions().placeholder(drawableRes).error(drawableRes);
    }

    public static RequestOptions getGlidePlaceHolderOption(int drawableRes, BitmapTransformation transformation) {
        return getGlidePlaceHolderOption(drawableRes).transform(transformation);
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getPhoneName() {
        return Build.MODEL;
    }

    public static String getTelephonyCode(Context context) {
        return telephony(context).getSimOperator();
    }

    public static String getTelephonyName(Context context) {
        return telephony(context).getSimOperatorName();
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static Set<String> getQueryParameterNames(Uri uri) {
        if (uri.isOpaque()) {
            // Opaque URIs such as mailto: throw on getQueryParameterNames, so an empty set is
            // returned instead.
            return Collections.emptySet();
        }
        return uri.getQueryParameterNames();
    }

    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        // External cache can be null when shared storage is unavailable, so internal cache is the
        // fallback.
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 拍照，照片存到缓存目录的 tmpFileName
     */
    public static void callCameraPickImg(Activity activity, int reqCode, String tmpFileName) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri(activity, new File(getCacheDirectory(activity), tmpFileName)));
        // The camera app writes through the content URI, so it needs write permission as well as
        // read.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, reqCode);
    }

    public static void callGalleryPickImg(Activity activity, int reqCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * 相册返回的是 data 里的 uri；拍照没有 data，照片在 tmpFileName 里
     */
    public static Uri getResultPicUri(Activity activity, Intent data, String tmpFileName) {
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        File photo = new File(getCacheDirectory(activity), tmpFileName);
        // Null when neither a data URI nor the temp file exists.
        return photo.exists() ? fileUri(activity, photo) : null;
    }

    public static void cropImageUri(Activity activity, Uri src, Uri out, int width, int height, int reqCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(src, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // The crop box is fixed at 1:1; width and height set the output pixel size.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // The result is written to out rather than returned inside the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, reqCode);
    }

    private static Uri fileUri(Context context, File file) {
        // The authority is the package name plus .fileprovider; FileProvider throws
        // IllegalArgumentException when no provider with that authority covers the file.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
