/*
 * Describes one form button by event type, style, label and optional params, and turns a click
 * into an event-bus post whose key depends on that type. The type flags all compare eventType to
 * the companion constants, and onClick and navigate branch on them. navigate acts on one URL
 * itself, the QR-code one. It opens the scanner and posts a successful result on the bus.
 * withEnableIfSubmit lets callers change the enabled state of submit buttons only.
 */
package com.belberio.norvatro.task.work_order.page.bean

import androidx.annotation.Keep
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.utils.Logger
import app.res.ColorRes
import app.util.ToastHelper
import event.ConsumableEvent
import event.EventBus

@Keep
data class ButtonBean @JvmOverloads constructor(
    val eventType: String = "",
    val styleType: String = "",
    val text: String = "",
    val params: ButtonParams? = null,
    // 是否可用
    val enable: Boolean = true
) : java.io.Serializable {

    companion object {
        /**
         * 如果是提交按钮, 则更新提交按钮状态
         * @param buttonBean 按钮bean
         * @param enable 提交按钮是否可用
         * @return buttonBean
         */
        fun withEnableIfSubmit(buttonBean: ButtonBean?, enable: Boolean): ButtonBean? {
            // A null bean or a non-submit bean comes back as it was. A submit bean comes back as a
            // new copy with enable replaced, and the original is left unchanged.
            return if (buttonBean != null && buttonBean.isSubmit) {
                buttonBean.copy(enable = enable)
            } else {
                buttonBean
            }
        }

        const val EVENT_TYPE_SUBMIT = "submit"
        const val EVENT_TYPE_CANCEL = "cancel"
        const val EVENT_TYPE_JUMP_FORM = "jumpForm"
        const val EVENT_TYPE_NAVIGATE = "navigate"

        const val STYLE_TYPE_DEFAULT = "default"
        const val STYLE_TYPE_PRIMARY = "primary"
        const val STYLE_TYPE_DANGER = "danger"

        const val NAVIGATE_QRCODE = "modal://workOrder.qrcode" // 扫码
        const val NAVIGATE_PHOTO_CHECK = "modal://workOrder.photoCheckIn" // 拍照打卡
        const val NAVIGATE_CLOSE = "modal://workOrder.close"
        const val NAVIGATE_MODIFY_SERVICE_TIME = "modal://workOrder.modifyServiceTime"
        const val NAVIGATE_TRANSFER = "modal://workOrder.transfer" // 转单
        const val NAVIGATE_SNATCH = "modal://workOrder.snatch" // 抢单
        const val NAVIGATE_TRANSFER_CRLAND = "modal://workOrder.transferCrland"
        const val NAVIGATE_START_HANDLE = "modal://workOrder.startHandle" // 开始处理
        /**
         * This is a prefix, not a full URL: isModal tests startsWith against it and urlFilter
         * removes it.
         */
        const val NAVIGATE_MODAL = "modal://navigate?url=" // 跳转到页面

        const val TAG = "ButtonBean"
    }

    /**
     * 跳转到表单
     */
    val isJumpForm: Boolean
        get() = eventType == EVENT_TYPE_JUMP_FORM

    /**
     * 跳转到页面
     */
    val isModal: Boolean
        get() = this.eventType == EVENT_TYPE_NAVIGATE && params?.url?.startsWith(NAVIGATE_MODAL) == true

    /**
     * 取消按钮
     */
    val isCancel: Boolean
        get() = eventType == EVENT_TYPE_CANCEL

    /**
     * 提交
     */
    val isSubmit: Boolean
        get() = eventType == EVENT_TYPE_SUBMIT

    /**
     * 导航到页面
     */
    val isNavigate: Boolean
        get() = eventType == EVENT_TYPE_NAVIGATE

    /**
     * Danger and primary styles wrap the text in a span coloured from the matching colour
     * resource. Default and any unknown style return the plain text.
     */
    fun secButtonCharSequence(): CharSequence {
        return when (this.styleType) {
            STYLE_TYPE_DANGER -> {
                SpanUtils().append(this.text).setForegroundColor(ColorUtils.getColor(ColorRes.DANGER)).create()
            }
            STYLE_TYPE_PRIMARY -> {
                SpanUtils().append(this.text).setForegroundColor(ColorUtils.getColor(ColorRes.PRIMARY)).create()
            }
            else -> {
                this.text
            }
        }
    }

    /**
     * 过滤掉弹框 URL中的 modal://navigate?url=
     */
    fun urlFilter(): String? {
        return if (isModal) {
            params?.url?.replace(NAVIGATE_MODAL, "")
        } else {
            params?.url
        }
    }

    /**
     * 按按钮类型发送点击事件
     */
    fun onClick() {
        // Each flag matches a different eventType constant, so at most one branch applies. Unknown
        // types show a debug toast and post nothing.
        val eventKey = when {
            this.isJumpForm -> "form_btn_click_jump_form"
            this.isSubmit -> "form_btn_click_submit"
            this.isCancel -> "form_btn_click_cancel"
            this.isNavigate -> "form_btn_click_navigate"
            else -> null
        }
        if (eventKey == null) {
            ToastHelper.showDebugToast("未知按钮类型")
            return
        } else {
            // The bean itself is the event data, so subscribers can read its params.
            EventBus.post(eventKey, ConsumableEvent(data = this))
        }
    }

    /**
     * 页面跳转
     */
    fun navigate(currentActivity: BaseActivity): Boolean {
        // Returns true only when this method handled the click. Non-navigate buttons and every URL
        // other than the QR-code one return false.
        if (!this.isNavigate) {
            return false
        }
        when (this.params?.url) {
            NAVIGATE_QRCODE -> {
                // The callback shows the result message and posts only successful results. It then
                // finishes the scanner activity whatever the outcome.
                ScanManager.instance.startScan(currentActivity, 11) { activity, result ->
                    Logger.d(TAG, "scanResult: $result")
                    ToastUtils.showShort(result.message)
                    if (result.isSuccess) {
                        EventBus.post("form_scan_code", ConsumableEvent(data = result))
                    }
                    activity.finish()
                }
                return true
            }
        }
        return false
    }

}
