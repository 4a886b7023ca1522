/*
 * Adapts a ComponentActivity to PermissionHost by running permission requests through the Activity
 * Result API and reporting back to the PermissionGuard that asked. requestPermissions stores that
 * guard, then either answers at once when everything is already held or launches the system
 * request for the missing permissions only. The launcher callback converts the boolean result map
 * into the grant codes the guard expects.
 */
package com.belberio.lib.common.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.base.permission.PermissionHost
import com.belberio.lib.utils.Logger

class PermissionGuardWrapper(private val activity: ComponentActivity) : PermissionHost {

    private var guard: PermissionGuard? = null
    /**
     * The launcher is registered in the constructor because the Activity Result API needs
     * registration before the activity is started, so this wrapper must be built early in the
     * activity's lifecycle.
     */
    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val denied = result.filter { !it.value }.map { it.key }
        val granted = result.filter { it.value }.map { it.key }
        Logger.d(tag, "permission result - granted: $granted, denied: $denied")

        // 回调到 PermissionGuard（调用者）
        guard?.let { g ->
            g.onRequestPermissionsResult(
                g.requestCode,
                result.keys.toTypedArray(),
                result.values.map { if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
                    .toIntArray()
            )
        }
    }

    override fun checkSelfPermission(permission: String): Int {
        return ContextCompat.checkSelfPermission(activity, permission)
    }

    override fun requestPermissions(delegate: PermissionGuard, permissions: Array<String>) {
        // Only one guard is held, so a second request made before the first result arrives
        // replaces it, and the earlier guard gets no answer.
        guard = delegate
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (denied.isEmpty()) {
            // 已全部授权
            delegate.onRequestPermissionsResult(
                delegate.requestCode,
                permissions,
                IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED }
            )
        } else {
            // 启动系统权限请求
            launcher.launch(denied)
        }
    }

    companion object {
        private const val tag = "PermissionGuardWrapper"
    }
}
