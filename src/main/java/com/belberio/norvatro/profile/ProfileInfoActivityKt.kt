/*
 * Picks an image, uploads it to object storage and registers it as the user's avatar, showing a
 * shared non-cancelable progress dialog meanwhile. progressDialog is one file-level slot.
 * showDialog builds it once and reuses it, and dismissDialog dismisses it and clears the slot, so
 * the next showDialog builds a fresh dialog for the new context. uploadAvatar drives the flow:
 * chooser result, choosing a Uri or a path, then in a lifecycle coroutine it shows the dialog,
 * uploads, calls the avatar API, posts an event, runs onSuccess and finally dismisses the dialog.
 */
@file:JvmName("ProfileInfoActivityKt")

package com.belberio.norvatro.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.belberio.norvatro.profile.api.EmployeeApiService
import com.belberio.norvatro.profile.api.UpdateAvatar
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.image.oss.OssHelper
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.launch
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import app.service.lazy.ProviderLazy
import app.util.ToastHelper

/**
 * The dialog holds the Activity it was built with, so clearing this slot in dismissDialog releases
 * that Activity.
 */
@SuppressLint("StaticFieldLeak")
private var progressDialog: MaterialDialog? = null

fun dismissDialog() {
    progressDialog?.dismiss()
    progressDialog = null
}

/**
 * If a dialog already exists, the context and lifecycleOwner passed here are ignored and the old
 * dialog is shown again.
 */
fun showDialog(text: String? = null, context: Activity, lifecycleOwner: LifecycleOwner) {
    if (progressDialog == null) {
        progressDialog =
            MaterialDialog(context).customView(R.layout.global_progress_dialog).cancelable(false)
                .lifecycleOwner(lifecycleOwner)
    }

    // A null text leaves the message view as it was, which may be text from an earlier call
    // because the dialog is reused.
    text?.let { it ->
        progressDialog?.getCustomView()?.findViewById<TextView>(R.id.message)
            ?.let {
                it.text = text
            }
    }

    progressDialog?.show()
}

fun uploadAvatar(activity: Activity, lifecycleOwner: LifecycleOwner, onSuccess: () -> Unit) {
    val loginService by ProviderLazy(null, ILoginService::class)

    val apiService =
        NetworkCentral.get().createService(EmployeeApiService::class.java)

    val TAG = "uploadAvatar"

    PictureSelectorHelper().showSourceChooser(
        activity,
        SelectMimeType.ofImage(),
        maxLength = 1
    ) {
        onResult {
            // Only the first selected item is used.
            if (!it.isNullOrEmpty() && it.size != 0) {
                val media = it.first()

                var uri: Uri? = null
                var path: String? = null

                // A content URI that was neither cropped nor compressed is passed as a Uri;
                // otherwise availablePath is treated as a file path. Either way exactly one of uri
                // and path is non-null.
                if (PictureMimeType.isContent(media.availablePath) && !media.isCut && !media.isCompressed) {
                    uri = Uri.parse(media.availablePath)
                } else {
                    path = media.availablePath
                }

                // Tied to lifecycleOwner's scope, so the upload is cancelled when that owner is
                // destroyed.
                lifecycleOwner.lifecycleScope.launch {
                    showDialog(context = activity, lifecycleOwner = lifecycleOwner)
                    try {
                        val ossKey = OssHelper().uploadUri(path, uri)
                        Logger.info(TAG, "OssHelper().upload $ossKey")

                        // A null or empty key skips the API call with no toast and no onSuccess;
                        // only the dialog is dismissed.
                        if (!ossKey.isNullOrEmpty()) {
                            val result = apiCall {
                                apiService.updateAvatar(
                                    UpdateAvatar(ossKey)
                                )
                            }

                            // On success the key is saved, an avatar event carrying the key is
                            // posted, and then onSuccess runs.
                            if (result.isSuccess) {
                                ToastHelper.showLongToastText("上传头像成功")
                                loginService.saveToken(ossKey)
                                EventBus.post(
                                    "profile_update_avatar",
                                    ConsumableEvent(value = ossKey)
                                )
                                onSuccess()
                            } else {
                                ToastHelper.showToastWithError(result.message)
                            }
                        }

                    } catch (e: Exception) {
                        // Any exception from the upload or the API call ends here; the detail is
                        // logged and the user sees a generic failure toast.
                        Logger.error(TAG, "upload error:${e.message}")
                        ToastHelper.showLongToastText("上传头像失败，请稍后再试")
                    }
                    // Reached after success, API failure, an empty key or a caught exception, so
                    // each of these paths closes the dialog.
                    dismissDialog()

                }
            }
        }

        onCancel {
            // Cancelling the chooser only logs; no dialog is shown and onSuccess is not called.
            Logger.debug(TAG, "PictureSelector onCancel")
        }
    }
}
