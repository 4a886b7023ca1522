/*
 * Gates phone-call, location and vibration actions behind runtime permissions for a BaseActivity.
 * Each check first asks PermissionUtils whether the permissions are already held, and if so it
 * runs the granted callback at once with no UI. Otherwise it shows a MaterialDialog that explains
 * the need. Only its confirm button builds a PermissionGuard and requests the permissions. The
 * request callback receives the denied list: granted runs only when that list is empty, and
 * otherwise an error toast built from StringIds is shown.
 */
package com.belberio.lib.common.permission

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.common.base.BaseActivity
import app.res.StringIds
import app.util.ToastHelper

/**
 * 权限检查
 */
object CheckPermission {

    /**
     * There is no denied callback here: a denial only shows a toast and cancelling just closes the
     * dialog, so the caller hears nothing in either case.
     */
    fun checkActionDial(context: BaseActivity, granted: () -> Unit) {
        if (PermissionUtils.isGranted("android.permission.CALL_PHONE")) {
            granted()
        } else {
            MaterialDialog(context).show {
                title(text = "权限申请")
                message(text = "拨打电话需要电话权限，请给予授权")
                positiveButton(text = "确定") {
                    // Nothing is requested until the user confirms, and the request is tied to the
                    // given activity through build(context).
                    PermissionGuard.Builder()
                        .addPermission("android.permission.CALL_PHONE")
                        .build(context)
                        .requestPermissions { denied, _ ->
                            if (denied.isEmpty()) {
                                granted()
                            } else {
                                ToastHelper.showToastWithError(StringUtils.getString(StringIds.callPhonePermissionDenied))
                            }
                        }
                }
                negativeButton(text = "取消")
            }
        }
    }

    fun checkLocation(context: BaseActivity, denied: () -> Unit = {}, granted: () -> Unit) {
        // Fine and coarse location are checked together, so a user holding only coarse location
        // still sees the dialog and the request.
        if (PermissionUtils.isGranted(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            granted()
        } else {
            MaterialDialog(context).show {
                title(text = "权限申请")
                message(text = "需要定位权限，请给予授权")
                positiveButton(text = "确定") {
                    PermissionGuard.Builder()
                        .addPermission("android.permission.ACCESS_FINE_LOCATION")
                        .addPermission("android.permission.ACCESS_COARSE_LOCATION")
                        .build(context)
                        .requestPermissions { denied, _ ->
                            if (denied.isEmpty()) {
                                granted()
                            } else {
                                ToastHelper.showToastWithError(StringUtils.getString(StringIds.locationPermissionDenied))
                                denied()
                            }
                        }
                }
                // Unlike the dial check, cancelling the dialog reports back through denied, which
                // defaults to a no-op.
                negativeButton(text = "取消") { denied() }
            }
        }
    }

    /**
     * Same flow as the dial check: immediate callback if VIBRATE is held, else a confirm dialog, a
     * request, and a toast on denial; denied runs on a denial or a cancel of the dialog.
     */
    fun checkVibrator(context: BaseActivity, denied: () -> Unit = {}, granted: () -> Unit) {
        if (PermissionUtils.isGranted("android.permission.VIBRATE")) {
            granted()
        } else {
            MaterialDialog(context).show {
                title(text = "权限申请")
                message(text = "需要开启震动权限，请给予授权")
                positiveButton(text = "确定") {
                    PermissionGuard.Builder()
                        .addPermission("android.permission.VIBRATE")
                        .build(context)
                        .requestPermissions { denied, _ ->
                            if (denied.isEmpty()) {
                                granted()
                            } else {
                                ToastHelper.showToastWithError(StringUtils.getString(StringIds.vibratePermissionDenied))
                                denied()
                            }
                        }
                }
                negativeButton(text = "取消") { denied() }
            }
        }
    }
}
