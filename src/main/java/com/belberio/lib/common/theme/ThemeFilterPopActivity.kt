/*
 * Shows a complex filter pop-up anchored below a tapped view. Construction builds an
 * ExampleFilterModel from a ComplexFilterDataSource. The pop-up is created lazily on first show,
 * with that model and a callback. Of the callback's three actions, only cancel acts, by dismissing
 * the pop-up.
 */
package com.belberio.lib.common.theme

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ScrollFormBinding
import com.belberio.lib.common.filterPop.ExampleFilterModel
import com.belberio.lib.common.filterPop.complexFilterPop.ComplexFilterDataSource
import com.belberio.lib.common.filterPop.complexFilterPop.TaskCompleteFilterPopWindow
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterActionListener
import ui2.ToolbarHost

@Route(path = "/lib_common/theme/filterPop")
class ThemeFilterPopActivity : BaseActivity(), ToolbarHost {

    private val viewBinding by lazy { ScrollFormBinding.inflate(layoutInflater) }

    /**
     * Assigned once in the init block, which runs after dataSource's initializer because it comes
     * later in the class body.
     */
    private val filterModel: ExampleFilterModel
    private val dataSource = ComplexFilterDataSource()

    //筛选弹窗
    private val completerFilterPopWindow by lazy {
        // Lazy, so it is built on the first popComplextPopView call, after init has filled
        // filterModel.
        TaskCompleteFilterPopWindow(
            this, filterModel, PopWindowCallback(
                this
            )
        )
    }

    init {
        //初始化筛选模型
        val exampleType = dataSource.loadExampleTypes()
        val filterTypes = dataSource.getFilterTypes()
        val executionObjects = dataSource.createExecutionObjectFilter()
        val defaultContext = dataSource.createDefaultContext()
        val filterList = dataSource.createAllFilters()
        // The five data-source results are passed in this order; exampleType, loaded first, goes
        // last.
        filterModel = ExampleFilterModel(
            filterTypes,
            executionObjects,
            defaultContext,
            filterList,
            exampleType
        )
    }

    override fun getView() = viewBinding.root

    override fun initView() {

    }

    override fun initData() {

    }

    fun simplePopClick(v: View) {

    }

    fun popComplextPopView(v: View) {
        // Offsets the pop-up 0 horizontally and 32 vertically from the anchor view.
        completerFilterPopWindow.showAsDropDown(v, 0, 32)
    }

    /**
     * Holds the activity so it can reach the private lazy pop-up. The callback only exists inside
     * that pop-up, so by the time onCancel runs the lazy value is already set.
     */
    class PopWindowCallback(private val activity: ThemeFilterPopActivity) : FilterActionListener {
        override fun onReset() {

        }

        override fun onCancel() {
            activity.completerFilterPopWindow.dismiss()
        }

        override fun onConfirm() {

        }

    }
}
