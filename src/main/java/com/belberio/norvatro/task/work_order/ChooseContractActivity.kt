/*
 * Shows a pull-to-refresh list of contracts for the user to pick one, and returns the pick to the
 * caller as an activity result. The router injects contract_id, and initData hands it to the view
 * model as its keyword. Swiping to refresh asks the view model for contracts, and its refreshing
 * LiveData drives the spinner. The list adapter comes from the view model and shows an empty view
 * when there are no contracts. The confirm button puts selectedContract under RESULT_DATA, sets
 * RESULT_OK and finishes.
 */
package com.belberio.norvatro.task.work_order

import ui2.PageView
import ui2.ToolbarHost
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.databinding.ActivityChooseContractBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.norvatro.task.work_order.choice.viewModel.ChooseContractViewModel
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/operation/go/choose/contract")
class ChooseContractActivity : BaseActivity(), ToolbarHost, PageView {

    @Autowired(name = "contract_id")
    @JvmField
    var contractId: String? = null

    /**
     * The binding is created on first access, which binds the view model and sets the activity as
     * lifecycle owner so the layout's binding expressions can observe LiveData.
     */
    private val viewBinding: ActivityChooseContractBinding by lazy {
        ActivityChooseContractBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@ChooseContractActivity
        }
    }

    private val emptyBinding by lazy {
        ButtonImageBinding.inflate(layoutInflater).apply {
            subtitleText.text = "暂无合同"
        }
    }

    private val viewModel by viewModels<ChooseContractViewModel>()

    override fun getView(): View = viewBinding.root

    override fun initView() {
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        viewBinding.recyclerView.adapter = viewModel.adapter.apply {
            setEmptyView(emptyBinding.root)
        }

        viewModel.refreshing.observe(this) {
            updateRefreshing(it)
        }

        // Hand the selected contract back to the caller
        viewBinding.tvConfirm.setOnDebouncedClickListener {
            Intent().also {
                // If nothing was picked, selectedContract is null, and the result is still
                // RESULT_OK with a null extra.
                it.putExtra("RESULT_DATA", viewModel.selectedContract)
                setResult(RESULT_OK, it)
            }
            finish()
        }
    }

    override fun initData() {
        viewModel.keyword = contractId
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    private fun onRefresh() {
        viewModel.requestContract()
    }

    private fun updateRefreshing(loading: Boolean) {
        viewBinding.swipeRefreshLayout.isRefreshing = loading
    }
}
