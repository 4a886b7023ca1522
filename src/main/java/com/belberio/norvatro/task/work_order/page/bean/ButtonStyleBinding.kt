/*
 * Styles a Button from a ButtonBean through the btnStyle data-binding attribute, choosing
 * background and text colors by styleType.
 */
package com.belberio.norvatro.task.work_order.page.bean

import android.widget.Button
import androidx.databinding.BindingAdapter
import app.res.ColorRes
import app.res.DrawableRes
import com.belberio.lib.common.utils.ResUtil

object ButtonStyleBinding {
    /**
     * JvmStatic lets the generated binding code call this method on the object statically.
     */
    @BindingAdapter("btnStyle")
    @JvmStatic
    fun applyButtonStyle(button: Button, bean: ButtonBean?) {
        when (bean?.styleType) {
            // No style given: leave the button as it is
            null -> Unit
            "primary" -> {
                button.setBackgroundResource(DrawableRes.btnPrimaryBg)
                button.setTextColor(ResUtil.getColorStateList(ColorRes.btnPrimaryText))
            }
            else -> {
                // Every non-null styleType other than primary, unknown values included, falls back
                // to the normal style.
                button.setBackgroundResource(DrawableRes.btnNormalBg)
                button.setTextColor(ResUtil.getColorStateList(ColorRes.btnNormalText))
            }
        }
    }
}
