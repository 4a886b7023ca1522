/*
 * Lists the component-library demo pages and opens the chosen one through the router. pageRoutes
 * maps each display name to its route. initView loads the keys into a SimpleQuickAdapter and, on
 * tap, looks up the tapped name's route and navigates there. The toolbar and the content view are
 * supplied through the base activity's hooks.
 */
package com.belberio.lib.common.theme

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.adapter.SimpleQuickAdapter
import com.belberio.lib.common.base.BaseAppBarActivity
import com.belberio.lib.common.databinding.ThemeListBinding

import ui2.PageView
import router.Router

/**
 * 组件库示例列表页
 */
@Route(path = "/lib_common/theme")
class ThemeActivity : BaseAppBarActivity(), PageView {
    private val viewBinding by lazy { ThemeListBinding.inflate(layoutInflater) }

    /**
     * 示例名称与对应路由
     */
    private val pageRoutes = mapOf(
        "Styles 样式/Colors 颜色" to "/lib_common/theme/color",
        "Styles 样式/Text 文字" to "/lib_common/theme/text",
        "Styles 样式/Dimens 间距和圆角" to "/lib_common/theme/dimens",
        "Icons 图标" to "/lib_common/theme/icons",
        "Button 按钮" to "/lib_common/theme/button",
        "Navigation 导航" to "/lib_common/theme/navigation",
        "Selection 选择" to "/lib_common/theme/selection",
        "List 列表" to "/lib_common/theme/list",
        "Notification 通知和提醒" to "/lib_common/theme/notification",
        "Dialog 对话框" to "/lib_common/theme/dialog",
        "Form 表单" to "/lib_common/theme/form",
        "自定义表单" to "/task/theme/form/card",
        "Filter" to "/lib_common/theme/filter",
        "Empty" to "/lib_common/theme/empty",
        "Search" to "/lib_common/theme/search",
        "House" to "/lib_common/theme/house",
        "图片选择" to "/lib_common/theme/PictureSelector",
        "弹窗筛选类/简单弹窗" to "/lib_common/theme/filterPop",
        "消息通知" to "/lib_common/theme/notifications"
    )

    override fun getToolbar(): Toolbar = appBarBinding.toolbar

    override fun createContentView(): RecyclerView? = viewBinding.root

    override fun pageTitle(): String {
        return "移动组件库"
    }

    override fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = SimpleQuickAdapter()
        // The cast relies on the adapter assigned just above, and the map's keys become the row
        // items.
        with(viewBinding.recyclerView.adapter as SimpleQuickAdapter) {
            setList(pageRoutes.keys)
            setOnItemClickListener { _, _, position ->
                pageRoutes[getItem(position)]?.let {
                    Router.getInstance()
                        .build(it)
                        .navigation()
                }
            }
        }
    }

    override fun initData() {

    }
}
