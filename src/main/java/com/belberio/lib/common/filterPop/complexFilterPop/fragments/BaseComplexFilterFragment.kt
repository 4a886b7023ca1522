/*
 * Provides the shared base for each tab page of the complex filter panel. It holds the tab's
 * FilterTabItemModel, a ChoiceChangeListener and a FilterHandler, and subclasses fill these in and
 * use them. The reset, confirm and cancel callbacks do nothing here, so a subclass overrides only
 * the ones it needs. Each lifecycle override calls the Fragment superclass first and then reports
 * the same event to the Sensors Data FragmentTrackHelper.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belberio.lib.common.filterPop.complexFilterPop.FilterHandler
import com.belberio.lib.common.filterPop.complexFilterPop.model.ChoiceChangeListener
import com.belberio.lib.common.filterPop.complexFilterPop.model.ComplexProcessListener
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterActionListener
import com.belberio.lib.common.filterPop.complexFilterPop.model.FilterTabItemModel
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 复合筛选框的基类Fragment<br>
 *
 */
abstract class BaseComplexFilterFragment : Fragment(), FilterActionListener,
    ComplexProcessListener {

    // 筛选项参数模型 用于标识当前筛选框的属性和标签信息
    lateinit var params: FilterTabItemModel

    // 选择变化监听器
    var listener: ChoiceChangeListener? = null

    // 筛选处理器
    var controller: FilterHandler? = null

    /**
     * 重置当前筛选选项<br>
     */
    override fun onReset() {}

    /**
     * Does nothing here, so a subclass that ignores confirm needs no override.
     */
    override fun onConfirm() {}

    /**
     * Does nothing here, so a subclass that ignores cancel needs no override.
     */
    override fun onCancel() {}

    // 神策埋点：追踪 Fragment 生命周期
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        // The superclass call runs first, so the hidden state is already applied when the tracker
        // sees it.
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        // Reports the pause only after the Fragment has handled it.
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        // Reports the resume after the superclass runs, so subclasses that override onResume and
        // call super are tracked too.
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the tracker the view that was just created, together with the saved state.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards the same visibility flag that was passed to the superclass.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
