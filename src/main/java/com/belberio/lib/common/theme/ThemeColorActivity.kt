/*
 * Shows a grid of named theme colors. Each entry pairs a text label with a color resolved from the
 * app's color resources when bind runs, and the list goes to an adapter that shows three entries
 * per row. The activity gives its content view and toolbar to its base class through overrides.
 * Both the content view and the grid setup read the same lazily inflated binding, so they work on
 * one view tree.
 */
package com.belberio.lib.common.theme

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseAppBarActivity
import com.belberio.lib.common.databinding.ActivityThemeColorBinding
import app.res.ColorRes
import ui2.PageView

/**
 * Registers this activity under this ARouter path so it can be opened by its path rather than by
 * its class.
 */
@Route(path = "/lib_common/theme/color")
class ThemeColorActivity : BaseAppBarActivity(), PageView {

    /**
     * Returns a fixed title rather than one read from string resources.
     */
    override fun pageTitle(): String = "Colors"

    /**
     * Inflated on first access and reused afterward, so createContentView and bind see the same
     * views; the first access needs layoutInflater, so it has to happen once the activity has a
     * context.
     */
    val viewBinding by lazy { ActivityThemeColorBinding.inflate(layoutInflater) }

    /**
     * The binding's root becomes the page content, and the return type ties it to
     * ConstraintLayout, so the layout's root element has to stay one.
     */
    override fun createContentView(): ConstraintLayout = viewBinding.root

    /**
     * The toolbar comes from appBarBinding, which the base class holds, not from this page's own
     * layout.
     */
    override fun getToolbar(): Toolbar = appBarBinding.toolbar

    /**
     * One adapter per activity, created lazily the first time bind reads it.
     */
    val adapter by lazy { ColorItemAdapter() }

    override fun bind() {
        // Three columns, vertical and not reversed, so the item at index i sits at row i / 3 and
        // column i % 3: C45 at index 44 lands in row 14, column 2, and the 45 entries fill exactly
        // 15 rows.
        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.adapter = adapter

        // Each color is resolved once here with ContextCompat.getColor, which reads it for the
        // current theme and configuration, so a later theme change shows only if bind runs again,
        // and a missing resource id throws when it is resolved. Labels are only display text, and
        // several share a suffix while pointing at different resources, so list order, not the
        // label, decides where an entry appears.
        adapter.setList(listOf(
            ColorItem("C1-text_primary", ContextCompat.getColor(this, ColorRes.c1TextPrimary)),
            ColorItem("C2-text_secondary", ContextCompat.getColor(this, ColorRes.c2TextSecondary)),
            ColorItem("C3-text_disabled", ContextCompat.getColor(this, ColorRes.c3TextDisabled)),
            ColorItem("C4-text_placeholder", ContextCompat.getColor(this, ColorRes.c4TextPlaceholder)),
            ColorItem("C5-text_black-C5", ContextCompat.getColor(this, ColorRes.c5TextBlack)),
            ColorItem("C6-text_white/bg_first/NavBar", ContextCompat.getColor(this, ColorRes.c6TextWhite)),
            ColorItem("C7-text_white_secondary", ContextCompat.getColor(this, ColorRes.c7TextWhiteSecondary)),
            ColorItem("C8-separator_solid", ContextCompat.getColor(this, ColorRes.c8SeparatorSolid)),
            ColorItem("C9-bg_second", ContextCompat.getColor(this, ColorRes.c9BgSecond)),
            ColorItem("C10-bg_third", ContextCompat.getColor(this, ColorRes.c10BgThird)),
            ColorItem("C11-TabBar", ContextCompat.getColor(this, ColorRes.c11TabBar)),
            ColorItem("C12-ui_primary", ContextCompat.getColor(this, ColorRes.c12UiPrimary)),
            ColorItem("C13-ui_primary_alpha", ContextCompat.getColor(this, ColorRes.c13UiPrimaryAlpha)),
            ColorItem("C14-ui_secondary", ContextCompat.getColor(this, ColorRes.c14UiSecondary)),
            ColorItem("C15-ui_secondary_alpha", ContextCompat.getColor(this, ColorRes.c15UiSecondaryAlpha)),

            ColorItem("C16-ui_primary", ContextCompat.getColor(this, ColorRes.c16UiPrimary)),
            ColorItem("C17-ui_primary_alpha", ContextCompat.getColor(this, ColorRes.c17UiPrimaryAlpha)),
            ColorItem("C18-ui_secondary", ContextCompat.getColor(this, ColorRes.c18UiSecondary)),
            ColorItem("C19-ui_secondary_alpha", ContextCompat.getColor(this, ColorRes.c19UiSecondaryAlpha)),

            ColorItem("C20-info_default", ContextCompat.getColor(this, ColorRes.c20InfoDefault)),
            ColorItem("C21-info_error", ContextCompat.getColor(this, ColorRes.c21InfoError)),
            ColorItem("C22-info_warning", ContextCompat.getColor(this, ColorRes.c22InfoWarning)),
            ColorItem("C23-info_success", ContextCompat.getColor(this, ColorRes.c23InfoSuccess)),

            ColorItem("C24-info_success_alpha", ContextCompat.getColor(this, ColorRes.c24InfoSuccessAlpha)),
            ColorItem("C25-info_warning_alpha", ContextCompat.getColor(this, ColorRes.c25InfoWarningAlpha)),
            ColorItem("C26-info_error_alpha", ContextCompat.getColor(this, ColorRes.c26InfoErrorAlpha)),
            ColorItem("C27-info_default_alpha", ContextCompat.getColor(this, ColorRes.c27InfoDefaultAlpha)),

            ColorItem("C28-solid_gray", ContextCompat.getColor(this, ColorRes.c28SolidGray)),
            ColorItem("C29-solid_gray", ContextCompat.getColor(this, ColorRes.c29SolidGray)),
            ColorItem("C30-solid_gray", ContextCompat.getColor(this, ColorRes.c30SolidGray)),
            ColorItem("C31-solid_gray", ContextCompat.getColor(this, ColorRes.c31SolidGray)),
            ColorItem("C32-solid_gray", ContextCompat.getColor(this, ColorRes.c32SolidGray)),
            ColorItem("C33-solid_gray", ContextCompat.getColor(this, ColorRes.c33SolidGray)),
            ColorItem("C34-transparent_gray", ContextCompat.getColor(this, ColorRes.c34TransparentGray)),
            ColorItem("C35-transparent_gray", ContextCompat.getColor(this, ColorRes.c35TransparentGray)),
            ColorItem("C36-transparent_gray", ContextCompat.getColor(this, ColorRes.c36TransparentGray)),
            ColorItem("C37-transparent_gray", ContextCompat.getColor(this, ColorRes.c37TransparentGray)),
            ColorItem("C38-transparent_gray", ContextCompat.getColor(this, ColorRes.c38TransparentGray)),
            ColorItem("C39-transparent_gray", ContextCompat.getColor(this, ColorRes.c39TransparentGray)),

            ColorItem("C40-ui_primary", ContextCompat.getColor(this, ColorRes.c40UiPrimary)),
            ColorItem("C41-ui_secondary-C41", ContextCompat.getColor(this, ColorRes.c41UiSecondary)),
            ColorItem("C42-ui_primary-C42", ContextCompat.getColor(this, ColorRes.c42UiPrimary)),
            ColorItem("C43-ui_secondary", ContextCompat.getColor(this, ColorRes.c43UiSecondary)),

            ColorItem("C44-info_error", ContextCompat.getColor(this, ColorRes.c44InfoError)),
            ColorItem("C45-info_warning", ContextCompat.getColor(this, ColorRes.c45InfoWarning)),
        ))
    }

    /**
     * Empty because this page holds no listener or other resource that needs releasing.
     */
    override fun unbind() {}
}
