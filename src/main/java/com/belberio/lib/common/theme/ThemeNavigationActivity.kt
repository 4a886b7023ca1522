/*
 * Builds a bottom tab bar under the app-bar base class. The bar has three tabs that share one icon
 * pair and one color pair and differ only in id and label. The "task" tab is selected by its
 * string id, and then a listener is attached that toasts the clicked tab's position.
 */
package com.belberio.lib.common.theme

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.belberio.lib.common.base.BaseAppBarActivity
import com.belberio.lib.common.databinding.TabsBinding
import com.belberio.norvatro.view.CustomTabView
import app.res.ColorRes
import app.res.DrawableRes
import ui2.PageView

@Route(path = "/lib_common/theme/navigation")
class ThemeNavigationActivity : BaseAppBarActivity(), PageView {

    private val viewBinding by lazy { TabsBinding.inflate(layoutInflater) }

    override fun pageTitle() = "标题"

    override fun createContentView() = viewBinding.root

    override fun initView() {
        // Both colors are resolved once and reused by every tab: start for the normal state, end
        // for the selected state.
        val startColor = ContextCompat.getColor(this, ColorRes.tabGradientStart)
        val endColor = ContextCompat.getColor(this, ColorRes.tabGradientEnd)

        viewBinding.customTab.addTab(
            CustomTabView.TabData(
                tabId = "task",
                iconNormalResId = DrawableRes.tabIconNormal,
                iconPressedResId = DrawableRes.tabIconSelected,
                normalColor = startColor,
                selectColor = endColor,
                text = "任务",
            )
        )

        viewBinding.customTab.addTab(
            CustomTabView.TabData(
                tabId = "work",
                iconNormalResId = DrawableRes.tabIconNormal,
                iconPressedResId = DrawableRes.tabIconSelected,
                normalColor = startColor,
                selectColor = endColor,
                text = "工作台",
            )
        )

        viewBinding.customTab.addTab(
            CustomTabView.TabData(
                tabId = "mine",
                iconNormalResId = DrawableRes.tabIconNormal,
                iconPressedResId = DrawableRes.tabIconSelected,
                normalColor = startColor,
                selectColor = endColor,
                text = "我的",
            )
        )

        // The id must match a tabId added above. This runs before the listener is attached, so no
        // click listener is registered yet for this selection.
        viewBinding.customTab.setCurrentItem("task")
        // 设置选中监听器
        viewBinding.customTab.setOnTabCheckListener(object : CustomTabView.OnTabCheckListener {
            override fun onTabClick(v: View, position: Int) {
                // Reports the tab's position, not its string id.
                ToastUtils.showShort("onTabSelected $position")
            }
        })
    }

    /**
     * The toolbar comes from the base class's app-bar binding, not from the tabs layout.
     */
    override fun getToolbar() = appBarBinding.toolbar

    override fun initData() {

    }

    companion object
}
