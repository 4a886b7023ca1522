package com.belberio.lib.common.view.imagePicker

import android.app.Activity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItems
import com.belberio.lib.common.view.webview.api.media.bean.SelectMode

/**
 * The bottom sheet a web page's picker opens when it names no source: the album, or the camera
 * (a video for [SelectMode.VIDEO], else a photo).
 */
class SingleSelectBottomDialog(private val activity: Activity, private val selectMode: Int) {
    fun show(onAlbum: () -> Unit, onCamera: () -> Unit) {
        val camera = if (selectMode == SelectMode.VIDEO.ordinal) "拍视频" else "拍照片"
        MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            listItems(items = listOf("从手机相册选择", camera)) { _, index, _ ->
                if (index == 0) onAlbum() else onCamera()
            }
        }
    }
}
