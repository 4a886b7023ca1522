/*
 * Copies the work order id to the clipboard when the bound ImageView is clicked and then shows a
 * success toast; the listener is a function object that holds the details it copies.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.widget.ImageView
import com.blankj.utilcode.util.ClipboardUtils
import com.belberio.norvatro.task.bean.WorkOrderDetails
import app.util.ToastHelper

/**
 * 复制工单信息事件
 *
 * @property details 工单详情
 */
class CopyDetailsListener(private val details: WorkOrderDetails) : (ImageView) -> Unit {
    override operator fun invoke(view: ImageView) {
        copyDetailsToClipboard(view)
    }

    private fun copyDetailsToClipboard(view: ImageView) {
        ClipboardUtils.copyText(
            "",
            details.workOrderId
        )
        ToastHelper.show("复制工单成功")
    }
}
