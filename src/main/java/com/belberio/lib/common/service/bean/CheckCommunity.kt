/*
 * Holds a community check result whose fields stay private; callers only test for type 2 or show
 * the title and tips in a MaterialDialog.
 */
package com.belberio.lib.common.service.bean

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import java.io.Serializable

/**
 * 项目校验结果
 */
class CheckCommunity: Serializable {
    private var type: Int? = null

    private var title: String? = null

    private var tips: String? = null

    private var remark: String? = null

    /**
     * True only when type is exactly 2; a null type gives false.
     */
    fun isTypeTwo(): Boolean = type == 2

    /**
     * 弹窗显示标题和提示信息
     */
    fun showDialog(context: Context) {
        MaterialDialog(context).show {
            title(text = title ?: "")
            message(text = tips ?: "")
            positiveButton(text = "我知道了")
        }
    }
}
