/*
 * Immutable result of one permission request, built by RxPermissions.
 */
package com.cybetor.adbase.baselib.rxpermissions2;

/**
 * 一次权限申请的结果；合并申请时 name 为各权限名用逗号连接
 */
public class Permission {
    /**
     * All requested names joined with commas, including any that were already granted before the
     * request.
     */
    public final String name;
    public final boolean granted;
    /**
     * 为 false 且未授予时，表示用户已选“不再提示”，只能去设置里打开
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
