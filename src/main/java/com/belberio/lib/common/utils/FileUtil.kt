/*
 * Maps file names to lower-case extensions and extensions to drawable icons, and opens a web file
 * URL in an external viewer. openFilePreview checks the URL and takes the extension of its last
 * path segment. For doc, docx or pdf it first tries any app that handles ACTION_VIEW for the URL,
 * then one fixed browser package, and otherwise shows a toast. Other file types and invalid URLs
 * also end in a toast.
 */
package com.belberio.lib.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import com.blankj.utilcode.util.ToastUtils
import app.res.DrawableRes
import java.util.Locale

object FileUtil {
    /**
     * 获取文件扩展名
     */
    fun String?.getFileExtension(): String {
        // Takes the text after the last dot and lower-cases it, so "Report.PDF" gives "pdf"; a
        // name with no dot, or null, gives "".
        return this?.substringAfterLast('.', "")?.lowercase(Locale.getDefault()) ?: ""
    }

    /**
     * 获取文件类型图标
     */
    fun String?.getFileIconRes(): Int {
        // The receiver must be a bare extension as returned by getFileExtension, because matches
        // are exact and lower-case; "PDF" or a full file name gets the default icon.
        return when (this) {
            "pdf" -> DrawableRes.ic_file_pdf
            "doc", "docx" -> DrawableRes.ic_file_word
            "xls", "xlsx" -> DrawableRes.ic_file_excel
            "ppt", "pptx" -> DrawableRes.ic_file_ppt
            "txt", "text" -> DrawableRes.ic_file_text
            "zip", "rar", "7z", "tar", "gz" -> DrawableRes.ic_file_archive
            "mp3", "aac", "m4a" -> DrawableRes.ic_file_audio
            else -> DrawableRes.ic_file_default
        }
    }

    /**
     * 是否是可预览的office文档格式
     */
    fun isOfficeDocument(extension: String): Boolean {
        // pdf counts here as well, so it takes the external-viewer path too.
        return listOf("doc", "docx", "pdf").contains(extension)
    }

    /**
     * 预览文件
     */
    fun openFilePreview(context: Context, fileUrl: String?) {
        //是否是网络URL
        fileUrl?.run {
            // Only strings matching the platform web URL pattern pass; a null URL returns silently
            // through the trailing elvis.
            if (!Patterns.WEB_URL.matcher(this).matches()) {
                ToastUtils.showShort("无效的文件")
                return
            }
            if (isOfficeDocument(
                    Uri.parse(
                        fileUrl
                    ).lastPathSegment.getFileExtension()
                )
            ) {
                //尝试直接跳转到第三方文档应用
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data =  Uri.parse(fileUrl)
                    // NEW_TASK lets startActivity succeed when the context is not an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                when {
                    // 方案1：优先尝试调用其他应用
                    intent.resolveActivity(context.packageManager) != null -> {
                        context.startActivity(intent)
                    }
                    else -> {
                        // 方案2：回退到浏览器
                        Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // Pinning one package means this fallback only works when that browser
                            // is installed; otherwise the toast below appears.
                            setPackage("com.android.chrome")
                        }.takeIf {
                            it.resolveActivity(context.packageManager) != null
                        }?.let {
                            context.startActivity(it)
                        } ?: ToastUtils.showShort("请安装支持文档预览的应用")
                    }
                }

            } else {
                ToastUtils.showShort("不支持预览该类型文件")
            }
        } ?: return
    }

}
