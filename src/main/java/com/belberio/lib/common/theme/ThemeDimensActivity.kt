/*
 * Draws blue sample blocks in a scrolling column: five with growing padding and square corners,
 * then four with a fixed 12dp padding and growing corner radii. Each block's padding value also
 * sets its left, top and right margins.
 */
package com.belberio.lib.common.theme

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.lib.common.base.BaseActivity

/**
 * Design demo of the spacings and corner radii: each step drawn at its size.
 */
@Route(path = "/lib_common/theme/dimens")
class ThemeDimensActivity : BaseActivity() {
    private val content by lazy { LinearLayout(this).apply { orientation = LinearLayout.VERTICAL } }

    override fun getView(): View = ScrollView(this).apply { addView(content) }

    override fun bind2() {
        // Radius 0 keeps these corners square, so only the spacing differs between them.
        listOf(4, 8, 12, 16, 24).forEach { dp ->
            addSample("间距 ${dp}dp", padding = dp, radius = 0)
        }
        listOf(2, 4, 8, 12).forEach { dp ->
            addSample("圆角 ${dp}dp", padding = 12, radius = dp)
        }
    }

    private fun addSample(label: String, padding: Int, radius: Int) {
        // Converted to pixels once and used for both the padding and the margins.
        val px = ConvertUtils.dp2px(padding.toFloat())
        content.addView(TextView(this).apply {
            text = label
            setTextColor(Color.WHITE)
            setPadding(px, px, px, px)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#3F6FD8"))
                // cornerRadius takes pixels, so the radius goes through dp2px as well; a radius of
                // 0 stays 0.
                cornerRadius = ConvertUtils.dp2px(radius.toFloat()).toFloat()
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the bottom margin is 0, so the gap
            // between blocks comes from the next block's top margin.
            layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                setMargins(px, px, px, 0)
            }
        })
    }
}
