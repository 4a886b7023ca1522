/*
 * Applies a map of style attributes to one view. apply runs the colour step, then the spacing
 * step. In this class the only effect is the background colour, set when the background key is
 * present.
 */
package ui.style

import android.view.View
import com.belberio.lib.page.layout.CSSKey

open class CssApplier(val view: View) {

    /**
     * 处理具体的css
     */
    open fun apply(attrs: Map<String, Any>) {
        applyColors(attrs)
        applySpacing(attrs)
    }

    /**
     * 设置视图背景颜色
     */
    fun applyBackgroundColor(attrs: Map<String, Any>) {
        val category = CSSKey.Color.BACKGROUND
        val subTypeEnum = category.styleKey
        // A missing key leaves the background unchanged; any value is turned into text first, and
        // text that fails to parse gives black.
        val content = attrs[subTypeEnum]
        if (content != null) {
            val color = ViewStyleUtils.parseColor(content.toString())
            view.setBackgroundColor(color)
        }
    }

    /**
     * 设置视图颜色
     */
    fun applyColors(attrs: Map<String, Any>) {
        applyBackgroundColor(attrs)
    }

    // 暂不处理间距
    fun applySpacing(attrs: Map<String, Any>) {
    }
}
