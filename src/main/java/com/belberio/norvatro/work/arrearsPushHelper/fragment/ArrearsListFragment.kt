/*
 * Shows the arrears reminder records for one house, using a view model scoped to the activity so
 * other screens of that activity share the same list state. houseInfo comes from the "houseData"
 * argument. initData hands it to the view model and then reloads. The houseList observer switches
 * between an empty-state placeholder and the RecyclerView. An "add_record" event that carries true
 * triggers another reload.
 */
package com.belberio.norvatro.work.arrearsPushHelper.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsRecordListViewModel
import com.belberio.norvatro.work.databinding.FragmentArrearsAllBinding
import com.belberio.lib.common.base.BaseFragment
import event.ConsumableEvent
import event.EventBus
import app.res.DrawableRes
import ui2.ToolbarHost

/**
 * 催缴记录列表Fragment
 */
@Route(path = "/work/arrears/record/go/fragment")
class ArrearsListFragment : BaseFragment<FragmentArrearsAllBinding>(), ToolbarHost {

    private val viewModel by activityViewModels<ArrearsRecordListViewModel>()

    @JvmField
    @Autowired(name = "houseData")
    var houseInfo: IntentHouseInfo? = null

    /**
     * The binding is created once, so createBinding always returns the same instance. It binds the
     * shared view model and this fragment as lifecycle owner, so LiveData in the layout updates.
     */
    private val viewBinding: FragmentArrearsAllBinding by lazy {
        FragmentArrearsAllBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentArrearsAllBinding {
        return viewBinding
    }

    override fun initData() {
        // The house is set before reload so the first load uses it. When houseInfo is null,
        // setHouseInfo is skipped.
        houseInfo?.let { viewModel.setHouseInfo(it) }
        viewModel.reload()
        viewModel.houseList.observe(this) {
            if (it.isEmpty()) {
                showCustomState(DrawableRes.image_empty_default, null, getString(StringIds.arrears_list_empty), null, null)
                viewBinding.recyclerView.visibility = View.GONE
            } else {
                showContent()
                viewBinding.recyclerView.visibility = View.VISIBLE
            }
        }
        // 新增记录后刷新列表
        EventBus.observe("add_record", this) {
            // Only a Boolean true reloads. False or any non-Boolean value is ignored.
            if ((it.value as? Boolean) == true) {
                viewModel.reload()
            }
        }
    }

}
