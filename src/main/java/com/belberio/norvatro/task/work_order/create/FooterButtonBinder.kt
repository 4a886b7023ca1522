/*
 * Renders a footer of button states into a group holding two fixed buttons: with two states both
 * show in order, with one only the second view shows, and with none the whole group hides. Each
 * bind increases a revision counter so deferred width limits queued by an earlier bind are
 * dropped. A footer message is toasted only when the message or the first button's id differs from
 * the previous bind.
 */
package com.belberio.norvatro.task.work_order.create

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy.ButtonState
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy.Footer
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.belberio.norvatro.task.work_order.page.bean.ButtonStyleBinding.applyButtonStyle
import app.util.ToastHelper

internal class FooterButtonBinder(
    private val group: LinearLayout,
    private val first: Button,
    private val second: Button,
) {
    private var lastKey: String? = null
    private var revision = 0L

    fun bind(
        footer: Footer,
        align: String?,
        enabled: (ButtonState) -> Boolean,
        onClick: (ButtonState) -> Unit,
    ) {
        // A group.post callback queued by an earlier bind compares its captured revision with this
        // counter and does nothing once a newer bind has run.
        revision += 1
        val currentRevision = revision
        val buttons = footer.buttons
        group.isVisible = buttons.isNotEmpty()
        first.isVisible = buttons.size == 2
        second.isVisible = buttons.isNotEmpty()
        group.gravity = when (align) {
            "left" -> Gravity.START
            "center" -> Gravity.CENTER_HORIZONTAL
            "right" -> Gravity.END
            "stretch" -> Gravity.NO_GRAVITY
            else -> Gravity.NO_GRAVITY
        }
        // A null align and "stretch" both give zero width with weight 1, so the buttons split the
        // row; other values keep each button at its content width.
        val stretch = align == null || align == "stretch"
        // A single state is drawn on the second view, which matches the visibility rules above.
        val visibleButtons = if (buttons.size == 2) listOf(first, second) else listOf(second)
        buttons.forEachIndexed { index, button ->
            val button_view = visibleButtons[index]
            // The params are assigned back to the view so the width and weight changes take
            // effect.
            val params = (button_view.layoutParams as LinearLayout.LayoutParams).apply {
                width = if (stretch) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                weight = if (stretch) 1f else 0f
                button_view.layoutParams = this
            }
            button_view.isSingleLine = true
            // The limit is cleared on every bind so a value set for an earlier footer does not
            // linger; non-stretch layouts set it again after layout.
            button_view.maxWidth = Int.MAX_VALUE
            button_view.ellipsize = TextUtils.TruncateAt.END
            applyButtonStyle(button_view, button.config)
            button_view.text = button.config.secButtonCharSequence()
            button_view.isEnabled = enabled(button)
            val hint = button.hint
            button_view.contentDescription = hint?.let { "${button.config.text}，$it" } ?: button.config.text
            // enabled is checked again at click time, so the click is ignored if the check now
            // fails; the click is tracked either way.
            button_view.setOnClickListener {
                if (enabled(button)) onClick(button)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            if (!stretch) {
                // 布局完成后按可用宽度均分限制按钮最大宽度；过期的绑定不再生效
                group.post {
                    if (revision == currentRevision) {
                        val buttonGroupWidth =
                            group.width - group.paddingLeft - group.paddingRight
                        if (buttonGroupWidth > 0) {
                            // Example: a 600px inner width, two buttons and a 16px end margin give
                            // each button a maximum width of 284; the result is never below 1.
                            button_view.maxWidth =
                                ((buttonGroupWidth / buttons.size) - params.marginEnd).coerceAtLeast(1)
                        }
                    }
                }
            }
        }
        // Without a footer message, the buttons' distinct hints are joined with "；"; if no button
        // has a hint the message is null and nothing is toasted.
        val footerMessage = footer.message ?: buttons.mapNotNull { it.hint }
            .distinct()
            .takeIf { it.isNotEmpty() }
            ?.joinToString("；")
        // Binding the same footer again yields the same key, so no repeated toast; lastKey is
        // updated even when nothing is shown.
        val key = "${buttons.firstOrNull()?.id}:$footerMessage"
        if (footerMessage != null && lastKey != key) {
            ToastHelper.show(footerMessage)
        }
        lastKey = key
    }
}
