/*
 * Saves a bitmap as a PNG into the shared Pictures collection and reports the outcome with a
 * toast. On Android Q and later it saves at once without any permission check. On older versions
 * both storage permissions must be granted, and if they aren't, a confirmation dialog leads into a
 * PermissionGuard request first. saveAndNotify calls the providers only when saving actually
 * starts, insertImage creates the MediaStore row and streams the PNG into it, and clearPendingFlag
 * then makes the item visible on Q and later.
 */
package com.belberio.lib.common.share

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.PermissionUtils
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.common.base.BaseActivity
import app.res.StringIds
import app.util.ToastHelper
import java.io.File

object QrCodeAlbumSaver {
    fun save(
        activity: BaseActivity,
        bitmapProvider: () -> Bitmap?,
        fileNameProvider: () -> String,
        successMessageProvider: () -> String = { activity.getString(StringIds.saveSuccess) },
        failedMessageProvider: () -> String = { activity.getString(StringIds.saveFailed) }
    ) {
        // Q and later write through MediaStore with RELATIVE_PATH, so this branch skips every
        // permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveAndNotify(activity, bitmapProvider, fileNameProvider, successMessageProvider, failedMessageProvider)
            return
        }

        // Both permissions must already be granted to skip the dialog; having only one of them
        // still leads to the request.
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            saveAndNotify(activity, bitmapProvider, fileNameProvider, successMessageProvider, failedMessageProvider)
            return
        }

        // The dialog explains the request before the system prompt appears; cancelling only
        // dismisses it, so nothing is saved and no toast is shown.
        MaterialDialog(activity).apply {
            title(text = activity.getString(StringIds.storagePermissionTitle))
            message(text = activity.getString(StringIds.storagePermissionMessage))
            positiveButton(text = activity.getString(StringIds.confirm)) { _ ->
                PermissionGuard.Builder()
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .build(activity)
                    .requestPermissions { denied, _ ->
                        if (denied.isEmpty()) {
                            // An empty denied list means every requested permission was granted.
                            saveAndNotify(activity, bitmapProvider, fileNameProvider, successMessageProvider, failedMessageProvider)
                        } else {
                            ToastHelper.showToastWithError(
                                activity.getString(StringIds.permissionDenied)
                            )
                        }
                    }
            }
            negativeButton(text = activity.getString(StringIds.cancel))
            show()
        }
    }

    private fun saveAndNotify(
        activity: BaseActivity,
        bitmapProvider: () -> Bitmap?,
        fileNameProvider: () -> String,
        successMessageProvider: () -> String,
        failedMessageProvider: () -> String
    ) {
        // A null bitmap ends with the failure message before any MediaStore row is created, and
        // fileNameProvider is never called.
        val bitmap = bitmapProvider() ?: run {
            ToastHelper.showToastWithError(failedMessageProvider())
            return
        }
        val ok = insertImage(activity, bitmap, fileNameProvider())
        // Success and failure both go through the error-styled toast; only the text differs.
        ToastHelper.showToastWithError(
            if (ok) successMessageProvider() else failedMessageProvider()
        )
    }

    private fun insertImage(
        activity: BaseActivity,
        bitmap: Bitmap,
        fileName: String
    ): Boolean {
        val resolver = activity.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // On Q and later the item goes to Pictures/norvatro, and IS_PENDING=1 hides it from
            // other apps until clearPendingFlag resets it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/norvatro"
                )
                put(MediaStore.Images.Media.IS_PENDING, 1)
            } else {
                // Before Q the absolute DATA path fixes the location, so the folder is created
                // first; the result of mkdirs is not checked.
                val dir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "norvatro"
                ).apply { if (!exists()) mkdirs() }
                put(MediaStore.Images.Media.DATA, File(dir, fileName).absolutePath)
            }
        }

        // A null Uri means no row was created, so there is nothing to delete.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            // use closes the stream even if compress throws, and compress's Boolean becomes the
            // value here.
            val compressed = resolver.openOutputStream(uri)?.use { os ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
            } ?: return false
            // Because of short-circuiting, the pending flag is cleared only after the PNG was
            // written successfully.
            compressed && clearPendingFlag(activity, uri)
        } catch (e: Exception) {
            // Deleting the row on an exception keeps a half-written entry out of the album.
            resolver.delete(uri, null, null)
            false
        }
    }

    private fun clearPendingFlag(activity: BaseActivity, uri: Uri): Boolean {
        // Rows are never marked pending before Q, so there is nothing to clear.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true
        val values = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
        // A positive update count means the row was found and published.
        return activity.contentResolver.update(uri, values, null, null) > 0
    }
}
