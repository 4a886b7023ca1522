/*
 * Sets a view's padding from a SideRect in dp, passed directly or read from a Layout. A null
 * layout or a null rect leaves the padding as it was.
 */
package ui.style

import android.view.View
import app.page.DpUtils
import com.belberio.lib.page.layout.Layout
import com.belberio.lib.page.layout.SideRect

object ViewPaddingUtils {
    /**
     * 根据Layout的sideRect设置视图内边距
     * @param view   视图
     * @param layout Layout
     */
    @JvmStatic
    fun setLayoutPadding(view: View, layout: Layout?) {
        if (layout != null) {
            val rect = layout.sideRect
            setSidePadding(view, rect)
        }
    }

    /**
     * 设置视图内边距
     * @param view   视图
     * @param padding SideRect, 上、下、左、右边距
     */
    @JvmStatic
    fun setSidePadding(view: View, padding: SideRect?) {
        if (padding != null) {
            // Each side is converted to px, then toInt drops the fraction, so a converted value of
            // 4.5 becomes 4.
            val top: Int = DpUtils.dpToPx(padding.top).toInt()
            val bottom: Int = DpUtils.dpToPx(padding.bottom).toInt()
            val left: Int = DpUtils.dpToPx(padding.left).toInt()
            val right: Int = DpUtils.dpToPx(padding.right).toInt()
            // View.setPadding takes left, top, right, bottom, which is not the top, bottom, left,
            // right order read above.
            view.setPadding(left, top, right, bottom)
        }
    }
}
