/*
 * A device-type search screen that sends typed text to its view model and shows the results in a
 * refreshable list. Text changes are debounced by 500 ms. The final keyword is copied into the
 * view model's searchText and the adapter's keyword, and then refresh runs. Pull-to-refresh also
 * calls refresh. The view model's loading LiveData drives the spinner. initData starts the first
 * load with reload, and tapping emptyText closes the screen.
 */
package com.belberio.norvatro.task.work_order.choice

import android.view.View
import ui2.ToolbarHost
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.databinding.SearchListBinding
import com.belberio.norvatro.task.work_order.choice.viewModel.WorkOrderDeviceTypeSearchViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.utils.textChanges
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.res.DrawableRes
import app.res.StringIds
import ui.setOnDebouncedClickListener

/**
 * 选择设备类型 搜索列表
 */
@Route(path = "/task/work_order/go/choice/device_type/search")
class WorkOrderChoiceDeviceTypeSearchActivity : BaseActivity(), ToolbarHost {

    /**
     * Lazy so that getView and initView share one inflated layout whenever either is called first.
     */
    private val binding by lazy { SearchListBinding.inflate(layoutInflater) }
    private val viewModel: WorkOrderDeviceTypeSearchViewModel by lazy {
        WorkOrderDeviceTypeSearchViewModel(
            this
        )
    }

    override fun getView(): View = binding.root

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // 搜索列表
        viewModel.adapter.apply {
            binding.recyclerView.adapter = this
            // The placeholder is inflated once and handed to the adapter, which shows it while the
            // list has no rows.
            setEmptyView(ButtonImageBinding.inflate(layoutInflater).apply {
                iconImage.setImageResource(DrawableRes.emptyIcon)
                subtitleText.text = getString(StringIds.emptyHint)
            }.root)
        }

        binding.emptyText.setOnDebouncedClickListener {
            finish()
        }

        // 监听输入框内容
        lifecycleScope.launch(Dispatchers.Main) {
            // Only a keyword that stays unchanged for 500 ms reaches collect, so typing four
            // letters quickly causes one refresh, not four.
            binding.searchEditText.textChanges()
                .debounce(500)
                .collect { keyword ->
                    viewModel.searchText.value = keyword
                    // The adapter gets the same keyword before refresh, so the list and the
                    // request agree on it.
                    viewModel.adapter.keyword = keyword
                    viewModel.refresh()
                }
        }
    }

    override fun initData() {
        viewModel.reload()
        // LiveData passes its latest value to a new active observer, so a loading state set by
        // reload is still shown.
        viewModel.loading.observe(this) { binding.refreshLayout.isRefreshing = it }
    }

    fun getRecyclerView(): View = binding.recyclerView

}
