/*
 * Receives the list of denied permissions together with a PermissionGuard and acts as a
 * two-argument function. When nothing is denied it sets the shared couldRecord flag. Otherwise it
 * shows a dialog whose positive button opens this app's details page in system settings.
 */
package com.belberio.lib.common.view.audioRecord.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.lib.base.permission.PermissionGuard
import kotlin.jvm.internal.Ref

/**
 * 录音权限检查结果回调，未授权时提示前往设置页授权
 */
internal class CheckAudioRecordPermissionCallback(
    private val activity: AppCompatActivity,
    private val couldRecord: Ref.BooleanRef,
) : Function2<List<String>, PermissionGuard, Unit> {

    override fun invoke(denied: List<String>, guard: PermissionGuard) {
        if (denied.isEmpty()) {
            // The flag is only ever set to true here; a non-empty denied list leaves its current
            // value unchanged.
            couldRecord.element = true
        } else {
            MaterialDialog(activity).apply {
                title(text = "温馨提示")
                message(text = "使用语音功能，需要语音录入授权")
                negativeButton(text = "暂不开启"); positiveButton(text = "立即授权") {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).let { activity.startActivity(it) }
                }; show()
            }
        }
    }
}
