/*
 * Shows a searchable list of device types. The rows, the adapter and the loading flag all come
 * from WorkOrderDeviceTypeSearchViewModel. The first load in initData, pull-to-refresh and typing
 * in the search box all go through that view model. Its loading LiveData drives the refresh
 * spinner.
 */
package com.belberio.norvatro.task.work_order.operation

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.databinding.ActivityDeviceTypeSearchBinding
import com.belberio.norvatro.task.work_order.operation.viewModel.WorkOrderDeviceTypeSearchViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.utils.textChanges
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import res.Drawables
import res.Strings
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/go/operation/device/search")
class WorkOrderChoiceDeviceTypeSearchActivity: BaseActivity() {
    private val viewBinding: ActivityDeviceTypeSearchBinding by lazy{ActivityDeviceTypeSearchBinding.inflate(layoutInflater)}
    private val viewModel: WorkOrderDeviceTypeSearchViewModel by lazy { WorkOrderDeviceTypeSearchViewModel(this) }
    override fun getView(): View = viewBinding.root

    fun getRecyclerView(): View {
        return viewBinding.recyclerView
    }

    override fun initView() {
        viewBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        viewBinding.recyclerView.adapter = viewModel.adapter
        viewModel.adapter.setEmptyView(ButtonImageBinding.inflate(layoutInflater).apply {
            iconImage.setImageResource(Drawables.emptyImage)
            subtitleText.text = getString(Strings.emptyText)
        }.root)
        viewBinding.tvCancel.setOnDebouncedClickListener {
            finish()
        }
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        // debounce(500) only passes on text after 500 ms with no newer change, so typing "pump"
        // quickly causes one refresh, not four.
        lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.etSearch.textChanges().debounce(500)
                .collect {
                    viewModel.keyword.value = it
                    viewModel.adapter.keyword = it
                    viewModel.refresh()
                }

        }

    }

    override fun initData() {
        viewModel.search()
        // Keeps the pull-to-refresh spinner in step with the view model's loading state, including
        // loads started by the search box.
        viewModel.loading.observe(this) { it ->
            viewBinding.refreshLayout.isRefreshing = it
        }
    }
}
