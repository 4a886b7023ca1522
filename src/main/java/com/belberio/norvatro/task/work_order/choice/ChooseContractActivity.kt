/*
 * Screen that lists contracts from ChooseContractViewModel so the user can pick one, then returns
 * the pick to the caller. initData copies the routed contract_id into the view model's keyword.
 * Pull-to-refresh calls requestContract, and the view model's refreshing LiveData drives the
 * spinner. Confirm sends selectedContract back under RESULT_DATA and finishes with RESULT_OK.
 */
package com.belberio.norvatro.task.work_order.choice

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.databinding.ActivityChooseContractBinding
import com.belberio.norvatro.task.work_order.choice.viewModel.ChooseContractViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ButtonImageBinding
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/go/choice/contract")
class ChooseContractActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * ARouter fills this from the contract_id extra. It stays null when the extra is absent and is
     * passed on unchanged as the view model's keyword.
     */
    @JvmField
    @Autowired(name = "contract_id")
    var contractId: String? = null
    /**
     * Lazy, so the layout is inflated only once the activity exists. Setting lifecycleOwner lets
     * data-bound LiveData in the layout update itself.
     */
    val binding by lazy {
        ActivityChooseContractBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@ChooseContractActivity
        }
    }

    val emptyBinding by lazy {
        ButtonImageBinding.inflate(layoutInflater).apply {
            // Text shown by the adapter's empty view when the list has no items.
            subtitleText.text = "暂无合同"
        }
    }

    val viewModel: ChooseContractViewModel by viewModels()

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getView(): View = binding.root

    override fun initView() {
        binding.apply {
            swipeRefreshLayout.setOnRefreshListener { viewModel.requestContract() }

            // The empty-state view is attached to the adapter before it is installed
            recyclerView.adapter = viewModel.adapter.apply {
                setEmptyView(emptyBinding.root)
            }

            viewModel.refreshing.observe(this@ChooseContractActivity) {
                binding.swipeRefreshLayout.isRefreshing = it
            }

            tvConfirm.setOnDebouncedClickListener {
                val resultIntent = Intent().apply {
                    // The caller must read the result back under this same RESULT_DATA key.
                    putExtra("RESULT_DATA", viewModel.selectedContract)
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun initData() {
        viewModel.keyword = contractId
    }
}
