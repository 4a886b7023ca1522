/*
 * Shows the payment notice for one work order. initView fetches the pay detail off the main
 * thread, stores it in payDetail and calls refreshView. When the order is paid, refreshView fills
 * the amount, method, time and order-number fields and lists the bill items. Leaving through the
 * action button or the back key returns result code 201 to the caller.
 */
package com.belberio.norvatro.task.work_order.operation

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.BillDetailVOS
import com.belberio.norvatro.task.bean.WorkOrderPayDetail
import com.belberio.norvatro.task.databinding.CollapsingToolbarSectionBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import app.util.ToastHelper
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/go/operation/pay/notice")
class WorkOrderOperationPayNoticeActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Assigned in getView; getToolbar and refreshView read it, so both depend on getView having
     * run first.
     */
    private lateinit var viewBinding: CollapsingToolbarSectionBinding

    /**
     * Injected by the router under the key "work_order_id"; it is passed unchanged to getPayDetail
     * and stays blank if the caller supplies nothing.
     */
    @Autowired(name = "work_order_id")
    @JvmField
    var workOrderId: String = ""

    private lateinit var apiService: WorkOrderApi

    /**
     * Null until a successful response carries data; refreshView does nothing while it is null.
     */
    private var payDetail: WorkOrderPayDetail? = null


    override fun getView(): View {
        viewBinding = CollapsingToolbarSectionBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        lifecycleScope.launch {
            showLoading()
            // Only the request runs on the IO dispatcher; the coroutine then resumes on the
            // lifecycle scope's main dispatcher, so the later view updates and toast run on the UI
            // thread.
            val result = withContext(Dispatchers.IO) {
                apiCall {
                    apiService.getPayDetail(workOrderId)
                }
            }

            if (result.isSuccess()) {
                // A success with null data leaves the screen unfilled and shows no message.
                result.getData()?.let {
                    payDetail = it
                    // 在 UI 线程中调用 refreshView
                    refreshView()
                }
            } else {
                ToastHelper.showToastMessage(result.getMessage())
            }

            // Reached after both branches, so the loading dialog is dismissed whatever the
            // outcome.
            dismissLoadingDialog()
        }
    }

    private fun refreshView() {
        payDetail?.let {
            // For an unpaid detail nothing is filled in and the action button gets no listener.
            if (it.isPaid) {
                viewBinding.includedSection.detailPanel.amountText.text = "￥${it.money}"
                viewBinding.includedSection.detailPanel.statusText.text = it.paymentMethodName
                viewBinding.includedSection.detailPanel.dateText.text = "${it.payTime}"
                viewBinding.includedSection.detailPanel.countText.text = "${it.orderNum}"

                viewBinding.includedSection.detailPanel.commentImages.layoutManager =
                    LinearLayoutManager(this)

                // A new adapter is attached to the list on each call, and setList then gives it
                // one row per bill item.
                val adapter = BillDetailAdapter().apply {
                    viewBinding.includedSection.detailPanel.commentImages.adapter = this
                }
                adapter.setList(it.billDetailVOS)

                // Copies the payment order number to the clipboard and confirms with a toast.
                viewBinding.includedSection.detailPanel.closeButton.setOnDebouncedClickListener { _ ->
                    ClipboardUtils.copyText("", it.orderNum)
                    ToastHelper.showToastMessage("复制支付订单号成功")

                }

                viewBinding.includedSection.actionButton.setOnDebouncedClickListener {
                    Logger.d(logTag, "setResult:201")
                    // Uses the same code as onBackPressed, so the caller gets 201 whichever way
                    // the screen is left.
                    setResult(201)
                    finish()
                }

            }
        }
    }

    override fun unbind() {
        // The only place apiService is assigned; if initView's request runs before this, reading
        // the lateinit field throws.
        apiService = NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun onBackPressed() {
        Logger.d(logTag, "setResult:201")
        setResult(201)
        super.onBackPressed()
    }

    class BillDetailAdapter :
        BaseQuickAdapter<BillDetailVOS, BaseViewHolder>(LayoutIds.label_text_vertical_icon_progress_start_end_text) {
        /**
         * Each row shows the item name and its price with a ￥ prefix.
         */
        override fun convert(holder: BaseViewHolder, item: BillDetailVOS) {
            holder.setText(ViewIds.statusText, item.itemName)
                .setText(ViewIds.contentText, "￥${item.price}")
        }
    }
}
