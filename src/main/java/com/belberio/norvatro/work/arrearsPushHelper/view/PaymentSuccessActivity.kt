/*
 * ARouter injects the pay_result JSON string. initData parses it into a PayResultModel and hands
 * its formatted total and paid orders to PaySuccessViewModel, which the data-bound layout
 * displays.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.belberio.norvatro.work.arrearsPushHelper.model.PayResultModel
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.PaySuccessViewModel
import com.belberio.norvatro.work.databinding.ActivityPaymentSuccessBinding
import com.belberio.lib.common.base.BaseActivity
import ui2.PageView
import ui2.ToolbarHost

/** Shown once the resident has paid a shared pay code: the amount and the items paid. */
@Route(path = "/work/arrears/go/payment/success")
class PaymentSuccessActivity : BaseActivity(), PageView, ToolbarHost {

    @JvmField
    @Autowired(name = "pay_result")
    var payResult: String? = null

    private val viewModel: PaySuccessViewModel by viewModels()

    /**
     * Lazy, so layoutInflater is read only when getView first asks for the root. The binding
     * observes the view model's LiveData with this activity as lifecycle owner.
     */
    private val viewBinding: ActivityPaymentSuccessBinding by lazy {
        ActivityPaymentSuccessBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@PaymentSuccessActivity
            vm = viewModel
        }
    }

    override fun getView(): View = viewBinding.root

    override fun initView() {
    }

    override fun initData() {
        // With no pay_result the page stays empty. Parsing goes through Gson, so malformed JSON
        // fails here rather than later.
        val result = payResult?.let { GsonUtils.fromJson(it, PayResultModel::class.java) } ?: return
        viewModel.message.value = result.formattedTotalPrice
        viewModel.adapter.setList(result.payOrderDTOList)
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar
}
