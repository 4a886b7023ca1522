package com.belberio.lib.common.theme

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.belberio.lib.common.base.BaseAppBarActivity
import com.belberio.lib.common.databinding.TabsBinding
import com.belberio.lib.ui.view.CustomTabView
import app.res.ColorRes
import app.res.DrawableRes
import ui2.PageView

@Route(path = "/lib_common/theme/navigation")
class ThemeNavigationActivity : BaseAppBarActivity(), PageView {

    private val viewBinding by lazy { TabsBinding.inflate(layoutInflater) }

    override fun pageTitle() = "标题"

    override fun createContentView() = viewBinding.root

    override fun initView() {
        // Colors are resolved once and shared by all three tabs.
        val startColor = ContextCompat.getColor(this, ColorRes.tabGradientStart)
        val endColor = ContextCompat.getColor(this, ColorRes.tabGradientEnd)

        viewBinding.customTab.addTab(
            CustomTabView.TabData(
                id = "task",
                normalIcon = DrawableRes.tabIconNormal,
                selectedIcon = DrawableRes.tabIconSelected,
                normalGradientStartColor = startColor,
                normalGradientEndColor = endColor,
                normalText = "任务",
            )
        )

        viewBinding.customTab.addTab(
            CustomTabView.TabData(
                id = "work",
                normalIcon = DrawableRes.tabIconNormal,
                selectedIcon = DrawableRes.tabIconSelected,
                normalGradientStartColor = startColor,
                normalGradientEndColor = endColor,
                normalText = "工作台",
            )
        )

        viewBinding.customTab.addTab(
            CustomTabView.TabData(
                id = "mine",
                normalIcon = DrawableRes.tabIconNormal,
                selectedIcon = DrawableRes.tabIconSelected,
                normalGradientStartColor = startColor,
                normalGradientEndColor = endColor,
                normalText = "我的",
            )
        )

        // Selects by tab id, so this only works after the tab with id "task" has been added above.
        viewBinding.customTab.setCurrentItem("task")
        // 设置选中监听器
        viewBinding.customTab.setOnTabCheckListener(object : CustomTabView.OnTabCheckListener {
            override fun onTabSelected(checkedView: View?, checkedId: Int) {
                // Reports the numeric checkedId, not the string tab id.
                ToastUtils.A("onTabSelected $checkedId")
            }
        })
    }

    override fun getToolbar() = appBarBinding.toolbar

    override fun initData() {

    }

    companion object
}
