/*
 * Shows the details of one charge bill. The routed activity passes its string extra to
 * BillDetailViewModel, which owns the list adapter. A lazily inflated binding supplies the root
 * view and toolbar to the base classes.
 */
package com.belberio.norvatro.work.chargeRecord

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.chargeRecord.viewModel.BillDetailViewModel
import com.belberio.norvatro.work.databinding.ActivityChargeBillDetailBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ButtonImageBinding
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/work/go/charge_record/bill/detail")
class BillDetailActivity :
    BaseActivity(),
    PageView,
    ToolbarHost {

    /**
     * Stays null unless routing injects the RESULT_DATA extra. It is passed to loadBillDetail
     * unchanged.
     */
    @JvmField
    @Autowired(name = "RESULT_DATA")
    var resultData: String? = null

    /**
     * Setting the lifecycle owner lets the layout's bindings observe the view model.
     */
    private val binding by lazy {
        ActivityChargeBillDetailBinding.inflate(layoutInflater).apply {
            this.viewModel = this@BillDetailActivity.viewModel
            lifecycleOwner = this@BillDetailActivity
        }
    }
    private val viewModel by viewModels<BillDetailViewModel>()

    override fun getView(): View = binding.root

    override fun initView() {
        // When the adapter's list is empty, it shows the ButtonImage layout instead.
        viewModel.adapter.setEmptyView(ButtonImageBinding.inflate(layoutInflater).root)
    }

    override fun initData() {
        viewModel.loadBillDetail(resultData)
    }

    override fun getToolbar(): Toolbar = binding.toolbar
}
