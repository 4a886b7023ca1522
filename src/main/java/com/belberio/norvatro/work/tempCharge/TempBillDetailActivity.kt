/*
 * Shows one temporary-charge bill, identified by the routed billId, and loads it through
 * BillDetailViewModel. The main, header and footer layouts all bind to that one view model.
 * Refresh, pay-result query, delete and share actions each end in a view-model call or a ShareUtil
 * call. The queryPayResult flag decides whether a load shows the swipe spinner or a blocking
 * loading overlay. Bill status sets the status text color and hides the toolbar menu group once
 * the bill is paid.
 */
package com.belberio.norvatro.work.tempCharge

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.drawToBitmap
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.view.PayMethodDialog
import com.belberio.norvatro.work.arrearsPushHelper.view.PayMethodListener
import com.belberio.norvatro.work.databinding.ActivityTempBillDetailBinding
import com.belberio.norvatro.work.databinding.LayoutBillDetailFooterBinding
import com.belberio.norvatro.work.databinding.LayoutBillDetailHeaderBinding
import com.belberio.norvatro.work.tempCharge.viewModel.BillDetailViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.BillStatus
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.share.ShareUtil
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.image.glide.GlideUtil
import app.res.ColorRes
import app.util.ToastHelper
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/temp_charge/detail")
class TempBillDetailActivity : BaseActivity(), ToolbarHost, PageView {

    @JvmField
    @Autowired(name = "billId")
    var billId: String? = null
    /**
     * All three bindings share the same view model and use this activity as lifecycle owner, so
     * LiveData-bound views in each layout update together; inflation waits until first access.
     */
    private val viewBinding: ActivityTempBillDetailBinding by lazy {
        ActivityTempBillDetailBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@TempBillDetailActivity
        }
    }

    private val headerViewBinding: LayoutBillDetailHeaderBinding by lazy {
        LayoutBillDetailHeaderBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@TempBillDetailActivity
        }
    }

    private val footerViewBinding: LayoutBillDetailFooterBinding by lazy {
        LayoutBillDetailFooterBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@TempBillDetailActivity
        }
    }

    private val viewModel: BillDetailViewModel by viewModels()

    /**
     * The cash option renders and shares through prepareShareView, and the card option through
     * shareBill.
     */
    private val payMethodDialog: PayMethodDialog by lazy {
        PayMethodDialog(this, object : PayMethodListener {
            override fun onCashPay() {
                prepareShareView()
            }

            override fun onCardPay() {
                shareBill()
            }

            override fun onQrcodePay() {

            }

        }, false)
    }

    override fun getView(): View = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    /**
     * Header, empty view and footer are attached to the view model's adapter here, so their
     * bindings exist before any bill data arrives.
     */
    override fun initView() {
        viewModel.adapter.apply {
            addHeaderView(headerViewBinding.root)
            setEmptyView(ButtonImageBinding.inflate(layoutInflater).root)
            addFooterView(footerViewBinding.root)
        }
        // Pull-to-refresh sets queryPayResult to false so the loading observer shows the swipe
        // spinner rather than the overlay, and resets the segment tab to index 0 before reloading.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.queryPayResult.value = false
            headerViewBinding.segmentTab.setIndicator(0)
            viewModel.getBillDetail(billId)
        }
        viewBinding.btnShare.setOnDebouncedClickListener {
            payMethodDialog.show()
        }
        // Setting queryPayResult to true before reloading makes the loading observer show the
        // blocking overlay instead of the swipe spinner.
        viewBinding.btnSearchPayResult.setOnDebouncedClickListener {
            viewModel.queryPayResult.value = true
            viewModel.getBillDetail(billId)
        }
    }

    override fun initData() {
        // Closes this screen when a delete elsewhere reports success; the observer is tied to this
        // activity's lifecycle.
        EventBus.observe("event_delete_bill_success", this) {
            finish()
        }
        viewModel.getBillDetail(billId)

        // Example: loading with queryPayResult false turns the spinner on and hides the overlay;
        // loading with it true turns the spinner off and shows the overlay; not loading clears
        // both. The list is hidden for the whole load. If queryPayResult is null, neither
        // comparison matches, so spinner and overlay both stay off.
        viewModel.deleteLoading.observe(this) { isLoading ->
            viewBinding.swipeRefreshLayout.isRefreshing = isLoading && viewModel.queryPayResult.value == false
            if (isLoading && viewModel.queryPayResult.value == true) {
                showLoading()
            } else {
                hideLoading()
            }
            viewBinding.recyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE

        }

        // A null or empty URL is skipped, so the QR image keeps whatever it last showed.
        viewModel.qrCodeUrl.observe(this) { url ->
            if (!url.isNullOrEmpty()) {
                GlideUtil.loadImageFully(this, headerViewBinding.ivQrcode, url)
            }
        }

        // Menu group 0 is shown for every status except PAID. Unknown statuses get the default
        // color.
        viewModel.billStatus.observe(this) {
            viewBinding.toolbar.menu.setGroupVisible(0, it != BillStatus.PAID.value)
            headerViewBinding.tvBillStatus.setTextColor(
                when (it) {
                    BillStatus.PAID.value -> ColorUtils.getColor(ColorRes.color_paid)
                    BillStatus.NOT_PAID.value -> ColorUtils.getColor(ColorRes.color_not_paid)
                    else -> ColorUtils.getColor(ColorRes.color_default)
                }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        // The span runs from 0 to the title length, which is 0 when the title is null, so the
        // whole delete label is recolored.
        menu.findItem(R.id.action_delete)?.apply {
            val str = SpannableString(this.title)
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(ColorRes.color_delete)),
                0,
                title?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.title = str
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                // The positive button checks the status again at click time, so a bill that is
                // already paid shows a tip instead of being deleted.
                MaterialDialog(this)
                    .message(null, "删除后将无法收取本订单费用，是否删除")
                    .negativeButton(null, "再考虑一下") {
                        it.dismiss()
                    }
                    .positiveButton(null, "立即删除") {
                        if (viewModel.billStatus.value != BillStatus.PAID.value) {
                            viewModel.deleteBillInfo(billId)
                        } else {
                            ToastHelper.show(getString(R.string.can_not_delete_bill_tips))
                        }
                    }
                    .show()
                // Returning true consumes the delete item so the superclass does not handle it as
                // well.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareBill() {
        // Without share info, a toast is shown and nothing is inflated or shared.
        val shareInfo = viewModel.billDetail.value?.commonShare ?: run {
            ToastUtils.showShort("缺少分享信息")
            return
        }
        try {
            // The share card is inflated invisibly so it can be rendered to a bitmap
            if (!viewBinding.wechatStub.isInflated) {
                viewBinding.wechatStub.viewStub?.inflate()
                viewBinding.wechatStub.root.visibility = View.INVISIBLE
            }
            // The first post lets the freshly inflated card lay out before its total is set. The
            // nested post waits for the relayout with the new text before the card is drawn.
            viewBinding.root.post {
                val wechatBinding = viewBinding.wechatStub.root
                wechatBinding.findViewById<TextView>(R.id.tv_total_amount).text = viewModel.billDetail.value?.totalAmountText()
                viewBinding.root.post {
                    val bitmap = wechatBinding.drawToBitmap()
                    // The appId gets an "@app" suffix, and the description is passed as both title
                    // and description; null fields become empty strings.
                    ShareUtil.shareWeWorkMiniProgram(
                        StringUtils.nullToEmpty(shareInfo.appId) + "@app",
                        StringUtils.nullToEmpty(shareInfo.description),
                        StringUtils.nullToEmpty(shareInfo.description),
                        StringUtils.nullToEmpty(shareInfo.weComUrl),
                        bitmap,
                        null
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same steps as shareBill, but reads the share fields again inside the posted
     * block and sends them to the other ShareUtil method.
     */
    private fun prepareShareView() {
        viewModel.billDetail.value?.commonShare ?: run {
            ToastUtils.showShort("缺少分享信息")
            return
        }
        try {
            if (!viewBinding.wechatStub.isInflated) {
                viewBinding.wechatStub.viewStub?.inflate()
                viewBinding.wechatStub.root.visibility = View.INVISIBLE
            }
            viewBinding.root.post {
                val wechatBinding = viewBinding.wechatStub.root
                wechatBinding.findViewById<TextView>(R.id.tv_total_amount).text = viewModel.billDetail.value?.totalAmountText()
                viewBinding.root.post {
                    val bitmap = wechatBinding.drawToBitmap()
                    // miniVersion falls back to 2 when absent.
                    ShareUtil.shareWeChatMiniProgram(this, StringUtils.nullToEmpty(viewModel.billDetail.value?.commonShare?.description), bitmap, StringUtils.nullToEmpty(viewModel.billDetail.value?.commonShare?.appId), StringUtils.nullToEmpty(viewModel.billDetail.value?.commonShare?.wechatUrl), viewModel.billDetail.value?.commonShare?.miniVersion ?: 2)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
