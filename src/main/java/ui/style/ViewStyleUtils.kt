/*
 * Parses colour strings and applies style-attribute maps to views by handing each map to a fresh
 * CssApplier.
 */
package ui.style

import android.graphics.Color
import android.view.View
import com.belberio.lib.utils.Logger

/**
 * 视图相关的样式工具类。
 */
object ViewStyleUtils {
    @JvmStatic
    fun parseColor(s: String): Int {
        return parseColorSafely(s)
    }

    @JvmStatic
    fun parseColorSafely(colorString: String): Int {
        var color = Color.BLACK
        // The length test runs first, so an empty string never reaches colorString[0]; only 7 or 9
        // characters starting with '#' (the #RRGGBB or #AARRGGBB forms) are parsed. Anything else,
        // such as "red" or "#FFF", is logged and gives black.
        if ((colorString.length == 9 || colorString.length == 7) && colorString[0] == '#') {
            // A string of the right length with bad digits makes parseColor throw; the catch keeps
            // black and logs nothing.
            try {
                color = Color.parseColor(colorString)
            } catch (e: Exception) {
            }
        } else {
            Logger.error("ViewStyleUtils", "colorString error: $colorString")
        }
        return color
    }

    /**
     * 根据css配置设置视图的样式
     *
     * @param view   视图
     * @param attrs  样式属性，为null时不处理
     */
    @JvmStatic
    fun applyStyle(view: View, attrs: Map<String, Any>?) {
        if (attrs == null) {
            return
        }
        // A new applier is made for each call, bound to this view only.
        val cssApplier = CssApplier(view)
        cssApplier.apply(attrs)
    }
}
