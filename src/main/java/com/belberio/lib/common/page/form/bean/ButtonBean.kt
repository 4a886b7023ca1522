/*
 * Describes one form footer button by event type, style, label and optional params. The boolean
 * getters classify eventType. onClick posts an event carrying this bean through EventBus, or shows
 * an error toast when the type is unknown. urlFilter strips the modal prefix from the target URL.
 */
package com.belberio.lib.common.page.form.bean

import androidx.annotation.Keep
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import event.ConsumableEvent
import event.EventBus
import app.res.ColorRes
import app.util.ToastHelper
import java.io.Serializable

@Keep
data class ButtonBean @JvmOverloads constructor(
    val eventType: String = "",
    val styleType: String = "",
    val text: String = "",
    val params: ButtonParams? = null,
    val enable: Boolean = true,
): Serializable {

    val isCancel: Boolean
        get() {
            return eventType == EVENT_TYPE_CANCEL
        }

    val isJumpForm: Boolean
        get() {
            return eventType == EVENT_TYPE_JUMP_FORM
        }

    val isSubmit: Boolean
        get() {
            return eventType == EVENT_TYPE_SUBMIT
        }

    val isModal: Boolean
        get() {
            val prefix = NAVIGATE_MODAL
            return isNavigate && params?.url?.startsWith(prefix) == true
        }

    val isNavigate: Boolean
        get() {
            return eventType == EVENT_TYPE_NAVIGATE
        }

    /**
     * Only styleType "danger" gets the label wrapped in a dangerColor span. Every other style
     * returns the plain text.
     */
    fun secButtonCharSequence(): CharSequence {
        return if (styleType == "danger") SpanUtils()
            .append(text)
            .setForegroundColor(ColorUtils.getColor(ColorRes.dangerColor))
            .create() else text
    }

    fun onClick() {
        // Each getter tests eventType for equality, so at most one branch matches. An empty or
        // unrecognised eventType falls through to null.
        val event = when {
            isJumpForm -> "form_btn_click_jump_form"
            isSubmit -> "form_btn_click_submit"
            isCancel -> "form_btn_click_cancel"
            isNavigate -> "form_btn_click_navigate"
            else -> null
        }
        // When no event name matched, nothing is posted and the error toast is shown instead.
        event?.let {
            EventBus.post(it, ConsumableEvent(value = this))
        } ?: ToastHelper.showErrorToast(text = "未知按钮类型")
    }

    fun urlFilter(): String? {
        return if (isModal) {
            return params?.url?.replace(NAVIGATE_MODAL, "")
        } else params?.url
    }

    companion object {
        const val STYLE_TYPE_DEFAULT = "default"
        const val STYLE_TYPE_PRIMARY = "primary"
        const val STYLE_TYPE_DANGER = "danger"

        const val EVENT_TYPE_SUBMIT = "submit"
        const val EVENT_TYPE_CANCEL = "cancel"
        const val EVENT_TYPE_NAVIGATE = "navigate"
        const val EVENT_TYPE_JUMP_FORM = "jumpForm"

        /**
         * This prefix marks a navigate URL as modal. isModal detects it and urlFilter removes it.
         */
        const val NAVIGATE_MODAL = "modal://navigate?url="
    }
}
