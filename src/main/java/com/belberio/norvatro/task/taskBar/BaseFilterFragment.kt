/*
 * Gives filter panel fragments a shared base: a Fragment that is also a FilterPanelListener and
 * holds the handlers it reports through (page, list refresh, filter change), the tab it belongs
 * to, and a pre-selection listener, all assigned by whoever creates the panel. filterTab is
 * lateinit, so it must be set before any read or access throws.
 */
package com.belberio.norvatro.task.taskBar

import androidx.fragment.app.Fragment

/**
 * 工单筛选框的基类，包含了基础的模版方法和钩子函数。
 * */
open class BaseFilterFragment : Fragment(), FilterPanelListener {
    /**
     * 筛选框完成通知页面功能处理对象
     * */
    var pageHandler: TaskFilterHandler? = null
        set(value) {
            field = value
        }

    /**
     * 筛选框通知刷新列表数据的工具
     **/
    var refreshHandler: TaskRefreshHandler? = null
        set(value) {
            field = value
        }

    /**
     * 筛选框通知某栏筛选条件发生变化的工具
     **/
    var filterHandler: TaskFilterHandler? = null
        set(value) {
            field = value
        }

    /**
     * 本筛选框所属的 Tab
     **/
    lateinit var filterTab: FilterTabItemModel

    /**
     * 预选状态变化的监听
     **/
    var preChooseListener: SelectionChangeListener? = null

    /**
     * Apply, cancel and clear do nothing here; subclasses override them to act on the panel's
     * choices.
     */
    override fun onApply() {

    }

    override fun onCancel() {

    }

    override fun onClear() {
    }
}
