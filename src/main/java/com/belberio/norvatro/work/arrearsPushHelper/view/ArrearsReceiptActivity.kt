/*
 * Shows arrears receipt pages in a pager the user cannot swipe, and lets the user share a receipt
 * by one of three payment methods. ARouter fills the route arguments, which go to
 * ArrearsReceiptViewModel through setRequestArgs. The view model's LiveData then drive the pager
 * adapter, the selected page, the loading indicator and the share result. The receipt button opens
 * PayMethodDialog, whose callbacks call shareReceipt with type 1, 2 or 3. When shareResult
 * arrives, dispatchShare reads the type from requestParams and either opens the QR payment page or
 * draws the hidden stub to a bitmap for a WeChat or WeCom mini-program share.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsItem
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptAssetModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptShareModel
import com.belberio.norvatro.work.arrearsPushHelper.model.WecomShare
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsReceiptViewModel
import com.belberio.norvatro.work.databinding.ActivityArrearsReceiptLayoutBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.share.ShareUtil
import com.belberio.lib.common.utils.StringUtils
import ui2.PageView
import ui2.ToolbarHost
import app.report.ReportManager
import ui.setOnDebouncedClickListener

@Route(path = "/work/arrears/go/receipt")
class ArrearsReceiptActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Route extra "communityId"; it stays null if the caller omits it and is passed on unchanged
     * to setRequestArgs and shareReceipt.
     */
    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    @JvmField
    @Autowired(name = "customer_id")
    var customerId: String? = null

    /**
     * Route extra "assetList", passed only to setRequestArgs; it may be null.
     */
    @JvmField
    @Autowired(name = "assetList")
    var assetList: ArrayList<ReceiptAssetModel>? = null

    /**
     * Setting lifecycleOwner lets binding expressions follow LiveData. The lazy delegate means
     * viewModel is read at first use, even though it is declared below.
     */
    private val viewBinding: ActivityArrearsReceiptLayoutBinding by lazy {
        ActivityArrearsReceiptLayoutBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ArrearsReceiptActivity
            viewModel = this@ArrearsReceiptActivity.viewModel
        }
    }

    private val viewModel: ArrearsReceiptViewModel by viewModels()


    /**
     * Built on first tap of the receipt button, so the dialog and its listener exist only after
     * the user asks for a receipt.
     */
    private val payMethodDialog: PayMethodDialog by lazy {
        PayMethodDialog(this, object : PayMethodListener {
            // Cash payment is type 2. The stub is inflated but kept INVISIBLE, so it is laid out
            // for later capture without being shown, and its root is handed to the view model as
            // anchor.
            override fun onCashPay() {
                ReportManager.trackEvent(this@ArrearsReceiptActivity, "x15002004")
                try {
                    if (!viewBinding.wechatStub.isInflated) {
                        viewBinding.wechatStub.viewStub?.inflate()
                        viewBinding.wechatStub.root.visibility = View.INVISIBLE
                    }
                    viewModel.setAnchorView(viewBinding.wechatStub.root)
                    viewModel.shareReceipt(communityId = communityId, customerId = customerId, type = 2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Card payment is type 3 and prepares the stub the same way as cash payment.
            override fun onCardPay() {
                ReportManager.trackEvent(this@ArrearsReceiptActivity, "x15002010")
                try {
                    if (!viewBinding.wechatStub.isInflated) {
                        viewBinding.wechatStub.viewStub?.inflate()
                        viewBinding.wechatStub.root.visibility = View.INVISIBLE
                    }
                    viewModel.setAnchorView(viewBinding.wechatStub.root)
                    viewModel.shareReceipt(communityId = communityId, customerId = customerId, type = 3)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // QR payment is type 1. It needs no stub because dispatchShare only navigates to
            // another page for this type.
            override fun onQrcodePay() {
                ReportManager.trackEvent(this@ArrearsReceiptActivity, "x15002003")
                viewModel.shareReceipt(communityId = communityId, customerId = customerId, type = 1)
            }

        })
    }

    override fun initData() {
        // An empty list is ignored, so any earlier adapter stays. With three items,
        // offscreenPageLimit is 3 and every page fragment is kept alive.
        viewModel.arrearsItems.observe(this) {
            if (it.isEmpty()) {
                return@observe
            }
            viewBinding.viewPager.offscreenPageLimit = it.size
            viewBinding.viewPager.adapter =
                ArrearsPagerAdapter(it, supportFragmentManager, lifecycle)
        }

        viewModel.setRequestArgs(communityId, customerId, assetList)

        // Swiping is disabled in initView, so this observer is the only thing that changes the
        // visible page.
        viewModel.selectedTabIndex.observe(this) {
            viewBinding.viewPager.currentItem = it
        }

        viewModel.loadingState.observe(this) {
            if (it) showLoading() else hideLoading()
        }

        // If requestParams has no Int "type", the cast gives null, dispatchShare takes its else
        // branch and shows the missing-share-info toast.
        viewModel.shareResult.observe(this) { result ->
            dispatchShare(result, viewModel.requestParams["type"] as? Int)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun dispatchShare(share: ReceiptShareModel, type: Int?) {
        val success = when (type) {
            1 -> {
                // The total is prefixed with the yuan sign, for example 120.5 becomes "￥120.5".
                // chargeType is passed as community_name, and the remarks come from
                // buildReceiptRemarks(true).
                ARouter.getInstance().build("/work/arrears/go/qrcode/pay")
                    .withString("id", "${share.id}")
                    .withString("total_amount", "￥${viewModel.totalAmount.value}")
                    .withString("image_url", share.applesCodeFileId)
                    .withString("image_url2", share.alipayQrCodeFileId)
                    .withString("house_name", share.houseName)
                    .withString("community_name", viewModel.chargeType.value)
                    .withSerializable("paymentRemarkList", viewModel.buildReceiptRemarks(true))
                    .navigation()
                true
            }

            // The let block runs only when wechat data exists. Without it the whole branch is
            // null.
            2 -> share.wechat?.let {
                try {
                    // The stub is laid out invisibly so it can be captured as the share image.
                    if (!viewBinding.wechatStub.isInflated) {
                        viewBinding.wechatStub.viewStub?.inflate()
                        viewBinding.wechatStub.root.visibility = View.INVISIBLE
                    }
                    // Posting waits for the freshly inflated stub to be laid out before the amount
                    // is written into it.
                    viewBinding.root.post { showWechatShare(share) }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }

            // The let block runs only when wecom data exists, and the lambda passes just the
            // WecomShare part on.
            3 -> share.wecom?.let { wecom ->
                try {
                    if (!viewBinding.wechatStub.isInflated) {
                        viewBinding.wechatStub.viewStub?.inflate()
                        viewBinding.wechatStub.root.visibility = View.INVISIBLE
                    }

                    // This branch posts on the stub root, while the WeChat branch posts on the
                    // binding root; both defer work until after layout.
                    viewBinding.wechatStub.root.post {
                        showWecomShare(wecom)
                    }

                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }

            else -> false
        }

        // success is null when type 2 has no wechat data or type 3 has no wecom data, and false
        // for an unknown type or an inflate failure; all of these show the missing-share-info toast.
        if (success != true) {
            ToastUtils.showShort("缺少分享信息")
        }
    }

    private fun showWechatShare(shareModel: ReceiptShareModel) {
        val androidStub: View = viewBinding.wechatStub.root
        // The text is set first, and the capture is posted again so the new text is measured and
        // laid out before drawing.
        androidStub.findViewById<TextView>(WorkResourceIds.tvTotalAmount).text =
            "￥${viewModel.totalAmount.value}"

        viewBinding.root.post { captureAndShareWechat(shareModel) }
    }

    private fun captureAndShareWechat(shareModel: ReceiptShareModel) {
        val androidStub: View = viewBinding.wechatStub.root

        // drawToBitmap throws if the view is not laid out yet, which is why every capture path
        // goes through post after inflating the stub.
        val androidBitmap: Bitmap = androidStub.drawToBitmap()


        ShareUtil.shareWeChatMiniProgram(
            this,
            resources.getString(StringIds.shareTitle, viewModel.chargeType.value),
            androidBitmap,
            shareModel.wechat?.appId.toString(),
            shareModel.wechat?.url.toString(),
            shareModel.wechat?.miniVersion ?: 0
        )
    }

    private fun showWecomShare(share: WecomShare) {
        val androidStub: View = viewBinding.wechatStub.root

        androidStub.findViewById<TextView>(WorkResourceIds.tvTotalAmount).text = "￥${viewModel.totalAmount.value}"

        viewBinding.root.post { captureAndShareWecom(share) }
    }

    private fun captureAndShareWecom(share: WecomShare) {
        val androidStub: View = viewBinding.wechatStub.root

        val androidBitmap: Bitmap = androidStub.drawToBitmap()

        // The appId is suffixed with "@app", and the description is sent both as title and as
        // description.
        ShareUtil.shareWeWorkMiniProgram(
            StringUtils.nullToEmpty(share.appId) + "@app",
            StringUtils.nullToEmpty(share.description),
            StringUtils.nullToEmpty(share.description),
            StringUtils.nullToEmpty(share.webComUrl),
            androidBitmap,
            null
        )
    }

    override fun getView(): View = viewBinding.root

    override fun initView() {
        // The debounced listener stops rapid taps from opening the dialog again or sending
        // duplicate tracking events.
        viewBinding.btnGoReceipt.setOnDebouncedClickListener({
            ReportManager.trackEvent(this, "x15002009")
            payMethodDialog.show()
        })

        // Disables swipes so pages change only through selectedTabIndex.
        viewBinding.viewPager.isUserInputEnabled = false
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun onStart() {
        super.onStart()
        // Fires on every onStart, so coming back from the QR payment page records the event again.
        ReportManager.trackEvent(this, "x15002008")
    }

    /**
     * Each page is a fragment looked up by route, and it receives only its item's type as
     * "chargeObjectType".
     */
    class ArrearsPagerAdapter(
        private val arrearsItemList: List<ArrearsItem>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * The page count equals the list size. The observer never creates this adapter with an
         * empty list.
         */
        override fun getItemCount(): Int = arrearsItemList.size
        override fun createFragment(position: Int): Fragment {
            return ARouter.getInstance().build("/work/arrears/go/receipt/fragment")
                .withString("chargeObjectType", arrearsItemList[position].type)
                .navigation() as Fragment
        }

    }
}
