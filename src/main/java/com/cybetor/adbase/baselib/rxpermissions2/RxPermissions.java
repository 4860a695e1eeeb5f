/*
 * requestEachCombined first checks each permission against the activity and answers at once when
 * none is missing. Otherwise it attaches a headless PermissionsFragment, which is reused by tag,
 * and hands it the missing names and a PublishSubject. The system's answer reaches the fragment,
 * which folds it into one Permission, emits it and completes. A PublishSubject does not replay, so
 * callers must subscribe right away.
 */
package com.cybetor.adbase.baselib.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 运行时权限申请：通过挂在activity上的无界面Fragment向系统申请，结果以 Observable 发出
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 合并申请：全部授予才算 granted；任一权限仍可再次询问时 shouldShowRequestPermissionRationale 为 true
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        final String name = TextUtils.join(",", permissions);
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(new Permission(name, true, false));
        }
        // Only the missing permissions go to the system; the ones already granted count as granted
        // without a dialog.
        PermissionsFragment fragment = getFragment();
        PublishSubject<Permission> subject = PublishSubject.create();
        fragment.request(name, missing.toArray(new String[missing.size()]), subject);
        return subject;
    }

    private PermissionsFragment getFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        // commitNow attaches the new fragment synchronously, so request can call
        // requestPermissions immediately afterward.
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private String name;
        private PublishSubject<Permission> subject;

        void request(String name, String[] permissions, PublishSubject<Permission> subject) {
            this.name = name;
            this.subject = subject;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Results for other request codes, or results that arrive with no request pending, are
            // ignored.
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            boolean granted = true;
            boolean rationale = false;
            // A single denial makes granted false. rationale becomes true if any denied permission
            // can still be asked again; e.g. one normal denial plus one "don't ask again" denial
            // gives granted false, rationale true.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            // The subject is cleared before emitting, so a repeated callback finds it null and
            // returns early.
            PublishSubject<Permission> done = subject;
            subject = null;
            done.onNext(new Permission(name, granted, rationale));
            done.onComplete();
        }
    }
}
