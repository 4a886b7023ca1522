/*
 * Describes a button by hex colour strings, label text and an action type string. It turns these
 * into Android colour ints, a rounded background drawable and a ButtonValue. Each getter
 * recomputes on every read. createBackground goes through bgColorInt, so it inherits that getter's
 * fallback colour.
 */
package com.belberio.norvatro.task.bean

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.res.ColorRes
import com.blankj.utilcode.util.ColorUtils
import java.io.Serializable

class ButtonVal(
    private val bgColor: String?,
    private val textColor: String?,
    val text: String?,
    private val type: String?
) : Serializable {
    /**
     * Finds the ButtonValue whose actionType equals type; a null or unmatched type gives
     * ButtonValue.DEFAULT.
     */
    val buttonValue: ButtonValue
        get() = ButtonValue.values().find { it.actionType == type } ?: ButtonValue.DEFAULT

    fun createBackground(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // GradientDrawable takes this radius in pixels, not dp.
            cornerRadius = 15f
            color = ColorStateList.valueOf(bgColorInt)
        }
    }

    // Falls back to the default resource color when the hex value can't be parsed
    val bgColorInt: Int
        get() = try {
            // The stored value carries no leading '#', so "FF0000" becomes "#FF0000". A null
            // bgColor yields "#null", which fails to parse.
            Color.parseColor("#$bgColor")
        } catch (e: Exception) {
            ColorUtils.getColor(ColorRes.buttonBackground)
        }

    val textColorInt: Int
        get() = try {
            // Same parsing as bgColorInt, falling back to the button text colour instead.
            Color.parseColor("#$textColor")
        } catch (e: Exception) {
            ColorUtils.getColor(ColorRes.buttonText)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonVal) return false

        if (bgColor != other.bgColor) return false
        if (textColor != other.textColor) return false
        if (text != other.text) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bgColor?.hashCode() ?: 0
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ButtonVal(bgColor=$bgColor, textColor=$textColor, text=$text, type=$type)"
    }

    companion object {

        /**
         * Every field is null, so it resolves to DEFAULT and both fallback colours.
         */
        private val EMPTY: ButtonVal = ButtonVal(null, null, null, null)
        val empty
            get() = EMPTY
    }
}
