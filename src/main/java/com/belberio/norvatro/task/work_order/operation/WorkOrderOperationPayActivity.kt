/*
 * Shows the charge for one work order with a payment QR code and lets the user check whether it
 * has been paid. initView fetches the charge detail off the main thread, stores it in chargeDetail
 * and calls updateView, which fills the header and wires the button. The button queries the pay
 * status and, once paid, opens the pay notice screen with request code 108, and onActivityResult
 * passes that screen's result back before finishing. Both requests use apiService, which is
 * lateinit and assigned only in unbind, so unbind must run before either request or the access
 * throws.
 */
package com.belberio.norvatro.task.work_order.operation

import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.WorkOrderChargeDetail
import com.belberio.norvatro.task.databinding.CollapsingToolbarScrollBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.utils.Logger
import ui2.PageView
import ui2.ToolbarHost
import dialog.DialogHelper
import ui.setOnDebouncedClickListener
import app.util.ToastHelper
import qrcode.QrCodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/task/work_order/operation/go/pay")
class WorkOrderOperationPayActivity : BaseActivity(), ToolbarHost, PageView {

    private lateinit var viewBinding: CollapsingToolbarScrollBinding

    @Autowired(name = "work_order_id")
    @JvmField
    var workOrderId: String = ""

    @Autowired(name = "house_info")
    @JvmField
    var houseInfo: String = ""

    /**
     * Formats with the default locale to two decimals after the currency sign, so 12.5f gives
     * "￥12.50", and a null receiver prints "null" after the sign.
     */
    fun Float?.formatPrice(): String {
        return String.format("￥%.2f", this)
    }

    private lateinit var apiService: WorkOrderApi
    /**
     * Stays null until initView gets a successful response carrying data, and updateView does
     * nothing while it is null.
     */
    private var chargeDetail: WorkOrderChargeDetail? = null

    override fun getView(): View {
        viewBinding = CollapsingToolbarScrollBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    fun getSwipeRefreshLayout(): NestedScrollView {
        return viewBinding.scrollView
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    private fun updateView() {
        chargeDetail?.let { chargeDetail ->
            viewBinding.includedSection.titleView.text = houseInfo
            viewBinding.includedSection.subtitleView.text = chargeDetail.amount.formatPrice()
            // The QR side is 200dp converted to pixels, so a density-3 screen gets 600 px.
            viewBinding.includedSection.iconView.setImageBitmap(
                QrCodeUtils.createQrCode(
                    chargeDetail.qrcode,
                    ConvertUtils.dp2px(200f)
                )
            )
            viewBinding.includedSection.button.setOnDebouncedClickListener {
                lifecycleScope.launch {
                    showLoading()
                    // Failures become a result object instead of propagating, so hideLoading below
                    // always runs.
                    val payDetail = withContext(Dispatchers.IO) {
                        try {
                            apiService.getPayDetail(workOrderId)
                        } catch (e: Throwable) {
                            Logger.e("apiCall", "request error", e)
                            ApiException.fromThrowable(e).toResponseResult()
                        }
                    }
                    if (payDetail.isSuccess) {
                        // A successful response with null data shows nothing.
                        payDetail.data?.let {
                            if (it.isPaid) {
                                // Request code 108 is the value onActivityResult matches to relay
                                // the outcome.
                                ARouter.getInstance()
                                    .build("/task/work_order/go/operation/pay/notice")
                                    .withString("work_order_id", workOrderId)
                                    .navigation(
                                        this@WorkOrderOperationPayActivity,
                                        108
                                    )
                            } else {
                                ToastHelper.showToastWithError("暂未查询到支付记录")
                            }
                        }
                    } else {
                        ToastHelper.showToastWithError(payDetail.message)
                    }
                    hideLoading()
                }
            }
        }
    }

    override fun initView() {
        lifecycleScope.launch {
            showLoading()
            val payDetail = withContext(Dispatchers.IO) {
                try {
                    apiService.getChargeDetail(workOrderId)
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.fromThrowable(e).toResponseResult()
                }
            }
            // Loading is hidden before the outcome is checked, and on failure the dialog's
            // positive action re-runs initView to repeat the request.
            hideLoading()
            if (payDetail.isSuccess) {
                payDetail.data?.let {
                    chargeDetail = it
                    updateView()
                }
            } else {
                DialogHelper.showErrorDialog(this@WorkOrderOperationPayActivity, onPositive = { initView() })
                ToastHelper.showToastWithError(payDetail.message)
            }
        }
    }

    override fun unbind() {
        // Creates the request service from the shared network client; both initView and the pay
        // button call through it.
        apiService = NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(logTag(), "onActivityResult:$requestCode $resultCode")
        when (requestCode) {
            // Passes the notice screen's result code on to this activity's caller and closes;
            // other request codes are ignored.
            108 -> {
                setResult(resultCode)
                this.finish()
            }
        }
    }

}
