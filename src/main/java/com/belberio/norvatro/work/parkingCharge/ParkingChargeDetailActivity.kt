/*
 * Shows one parking-charge bill and lets the user refresh its payment result, delete it, or share
 * it. The bill id arrives through ARouter injection. initData hands that id to
 * ParkingChargeDetailViewModel, which loads the bill into a state page, and wires up the status,
 * loading and delete-success observers. To share, the screen inflates a hidden layout stub and
 * writes the payable amount into it. It then renders the stub to a bitmap and sends it, with the
 * bill's share info, to WeChat or WeCom mini-program sharing. Each of these steps is posted so the
 * view is laid out before it is drawn.
 */
package com.belberio.norvatro.work.parkingCharge

import android.text.SpannableString
import android.text.Spanned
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
import com.belberio.norvatro.work.DimenIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.arrearsPushHelper.view.PayMethodDialog
import com.belberio.norvatro.work.arrearsPushHelper.view.PayMethodListener
import com.belberio.norvatro.work.databinding.ActivityParkingChargeDetailBinding
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeDetailViewModel
import com.belberio.norvatro.work.tempCharge.model.ShareInfo
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.BillStatus
import com.belberio.lib.common.share.ShareUtil
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.mixc.StateDataPageInit
import ui2.PageView
import ui2.ToolbarHost
import event.EventBus
import app.res.ColorRes
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

@Route(path = "/work/go/parking/charge/detail")
class ParkingChargeDetailActivity : BaseActivity(), ToolbarHost, PageView {
    /**订单 id*/
    @JvmField
    @Autowired(name = "billId")
    var billId: String? = null

    /**
     * Lazy, so the view model and lifecycle owner are attached on first use; the lifecycle owner
     * lets LiveData bound in the layout update the views.
     */
    val viewBinding by lazy {
        ActivityParkingChargeDetailBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@ParkingChargeDetailActivity
        }
    }

    val viewModel by viewModels<ParkingChargeDetailViewModel>()

    /**
     * Built on first access, which is the loadPageById call in initData; the adapter is disabled,
     * and each page load is forwarded with its parameter and callback to viewModel.request.
     */
    private val pageController by lazy {
        val pageInit = StateDataPageInit(createStateView { getString(StringIds.stateTip) })
            .apply {
                dataProvider.adapter.apply {
                    setEnabled(false)
                }
            }
        viewBinding.pageView.bindPage(pageInit) { param, callback -> viewModel.request(param, callback) }
    }

    /**
     * The cash option starts the WeChat share, the card option the WeCom share, and the QR-code
     * option does nothing.
     */
    private val payMethodDialog: PayMethodDialog by lazy {
        PayMethodDialog(this, object : PayMethodListener {

            override fun onCashPay() {
                shareWeChat()
            }

            override fun onCardPay() {
                shareWeWork()
            }

            override fun onQrcodePay() {
                // no-op
            }
        }, false)
    }

    override fun getView(): View {
        return viewBinding.root
    }

    override fun initView() {
        viewBinding.btnShare.setOnDebouncedClickListener {
            payMethodDialog.show()
        }

        viewBinding.btnSearchPayResult.setOnDebouncedClickListener {
            // The flag is set before the refresh so the reload that follows can see it; if the
            // view model holds no page controller or data source, nothing is reloaded.
            viewModel.paymentQueryPending = true
            viewModel.pageController?.dataSource?.refresh()
        }
    }

    override fun initData() {
        viewModel.loadPageById(billId, pageController)
        // Any "event_delete_bill_success" event closes the screen, since the payload is ignored.
        EventBus.observe("event_delete_bill_success", this) {
            finish()
        }
        viewModel.billStatus.observe(this) {
            // Menu group 0 is shown only while the status equals the unpaid code, so a null status
            // hides it.
            viewBinding.toolbar.menu.setGroupVisible(0, it == BillStatus.NOT_PAID.code)
        }

        viewModel.loading.observe(this) { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(DimenIds.menuDetail, menu)

        // 修改标题颜色
        menu.findItem(WorkResourceIds.menuDelete)?.let { item ->
            val s = SpannableString(item.title)
            // Colors the whole delete title; a null title gives an empty span range.
            s.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(ColorRes.menuTitle)),
                0,
                item.title?.length ?: 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            item.title = s
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The paid check runs when the confirm button is pressed, using the status at that moment;
        // a null status still lets the delete go ahead, while a paid bill only gets a toast.
        if (item.itemId == WorkResourceIds.menuDelete) {
            val dialog = MaterialDialog(this)
            dialog.message(text = "删除后将无法收取本订单费用，是否删除")
            dialog.negativeButton(text = "再考虑一下") { dialog.dismiss() }
            dialog.positiveButton(text = "立即删除") {
                if (viewModel.billStatus.value != BillStatus.PAID.code) {
                    viewModel.deleteBillInfo(billId)
                } else {
                    ToastHelper.showToast(
                        getString(StringIds.paidBillCannotDelete)
                    )
                }
            }
            dialog.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun shareWeWork() {
        val weWorkShare = viewModel.extraInfo?.getCommonShare()
        // Without share info there is nothing to send, so the user gets a short toast and no view
        // is inflated.
        if (weWorkShare == null) {
            ToastUtils.showShort("缺少分享信息")
            return
        }

        try {
            // The stub is inflated only once and kept INVISIBLE rather than GONE, so it still gets
            // laid out and can be drawn into a bitmap while never showing on screen.
            if (!viewBinding.wechatStub.isInflated) {
                viewBinding.wechatStub.viewStub?.inflate()
                viewBinding.wechatStub.root.visibility = View.INVISIBLE
            }

            // Posting lets the freshly inflated view be laid out before its amount is filled in.
            viewBinding.root.post {
                fillWeWorkShareView(weWorkShare)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun fillWeWorkShareView(weWorkShare: ShareInfo) {
        val view = viewBinding.wechatStub.root
        val valueTv = view.findViewById<TextView>(WorkResourceIds.tvPayAmount)
        valueTv.text = viewModel.extraInfo?.getFormattedPayAmount()

        // A second post gives the new amount text a layout pass before the view is captured.
        viewBinding.root.post {
            shareWeWorkMiniProgramView(weWorkShare)
        }

    }

    private fun shareWeWorkMiniProgramView(weWorkShare: ShareInfo) {
        // drawToBitmap needs a laid-out view, which the two earlier posts are meant to provide.
        val bitmap = viewBinding.wechatStub.root.drawToBitmap()

        // The appId gets an "@app" suffix before it goes to WeCom, and null fields become empty
        // strings.
        val appId = StringUtils.nullToEmpty(weWorkShare.appId) + "@app"
        val title = StringUtils.nullToEmpty(weWorkShare.description)
        val description = StringUtils.nullToEmpty(weWorkShare.description)
        val url = StringUtils.nullToEmpty(weWorkShare.weComUrl)

        ShareUtil.shareWeWorkMiniProgram(appId, title, description, url, bitmap, null)

    }

    private fun shareWeChat() {
        try {
            // Uses the same hidden inflation as the WeCom path, but no share-info check is made
            // first.
            if (!viewBinding.wechatStub.isInflated) {
                viewBinding.wechatStub.viewStub?.inflate()
                viewBinding.wechatStub.root.visibility = View.INVISIBLE
            }

            viewBinding.root.post {
                fillWeChatShareView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun fillWeChatShareView() {
        val view = viewBinding.wechatStub.root
        val valueTv = view.findViewById<TextView>(WorkResourceIds.tvPayAmount)
        valueTv.text = viewModel.extraInfo?.getFormattedPayAmount()

        // As in the WeCom path, this second post lets the amount text be laid out before capture.
        viewBinding.root.post {
            shareWeChatMiniProgramView()
        }

    }

    private fun shareWeChatMiniProgramView() {
        val bitmap = viewBinding.wechatStub.root.drawToBitmap()

        val description =
            StringUtils.nullToEmpty(viewModel.extraInfo?.getCommonShare()?.description)
        val appId = StringUtils.nullToEmpty(viewModel.extraInfo?.getCommonShare()?.appId)
        val wechatUrl = StringUtils.nullToEmpty(viewModel.extraInfo?.getCommonShare()?.wechatUrl)
        // Share info is read again for each field, so a missing share object yields empty strings
        // and a mini-program version of 2.
        val miniVersion = viewModel.extraInfo?.getCommonShare()?.miniVersion ?: 2

        ShareUtil.shareWeChatMiniProgram(this, description, bitmap, appId, wechatUrl, miniVersion)

    }
}
