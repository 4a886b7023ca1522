/*
 * A screen registered with ARouter at the error route that shows only a toolbar layout, with its
 * header text set to the no-permission title. getView gives the root to the PageView host and
 * getToolbar gives it the toolbar, while initData does nothing.
 */
package com.belberio.lib.common.permission

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import ui2.PageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ToolbarIncludeBinding
import app.res.StringIds

@Route(path = "/common/permission/go/error")
class CommunityNoPermissionActivity : BaseActivity(), PageView {
    /**
     * Lazily inflated so the binding is created on first access by getView, getToolbar or
     * initView.
     */
    private val viewBinding: ToolbarIncludeBinding by lazy { ToolbarIncludeBinding.inflate(layoutInflater) }

    override fun getView(): ConstraintLayout {
        return viewBinding.root
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun initView() {
        // The title is read through StringUtils from a string resource rather than written into
        // the code.
        viewBinding.header.textView.text =
            StringUtils.getString(StringIds.noPermissionTitle)
    }

    override fun initData() {

    }
}
