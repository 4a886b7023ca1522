/*
 * Shows a prestore push screen for a house, customer and asset list, and turns the user's pay
 * method choice into a QR code or a mini-program share. Route extras are stored in the autowired
 * fields and handed to ArrearsPrestoreViewModel.setupHouse in initData. The push button opens
 * PayMethodDialog, whose callbacks call fetchQrCode with 1, 2 or 3. The qrCode observer then
 * branches on viewModel.currentPage, not on that argument: case 1 opens a QR pay page, and cases 2
 * and 3 draw a hidden stub layout to a bitmap and share it. Other observers map refreshing to the
 * loading indicator, show errors unless the view model is switching, and copy the expanded flag
 * into the request.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.drawToBitmap
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptAssetModel
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptRemarkList
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsPrestoreViewModel
import com.belberio.norvatro.work.databinding.ActivityArrearsPrestoreBinding
import com.belberio.norvatro.work.databinding.RootLayoutBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.share.ShareUtil
import com.belberio.lib.common.utils.StringUtils
import dialog.DialogHelper
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import app.report.ReportManager
import app.util.ToastHelper
import ui.setOnDebouncedClickListener
import java.util.ArrayList

@Route(path = "/work/arrears/prestore/go/list")
class ArrearsPrestoreActivity : BaseActivity(), PageView, ToolbarHost {
    @JvmField
    @Autowired(name = "houseData")
    var houseData: String? = null

    @JvmField
    @Autowired(name = "customer_id")
    var customerId: String? = null

    /**
     * May stay null; it is passed to setupHouse unchanged along with customerId.
     */
    @JvmField
    @Autowired(name = "assetList")
    var assetList: ArrayList<ReceiptAssetModel>? = null

    /**
     * Lazy, so the layout is inflated on the first getView call. Setting vm and lifecycleOwner
     * lets the layout's binding expressions follow the view model's LiveData.
     */
    private val viewBinding: ActivityArrearsPrestoreBinding by lazy {
        ActivityArrearsPrestoreBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@ArrearsPrestoreActivity
        }
    }
    private val viewModel: ArrearsPrestoreViewModel by viewModels()

    /**
     * Pay method 1 records a tracking event before requesting code type 1; method 3 records none.
     */
    fun selectPayMethodOne(){
        ReportManager.trackEvent(this,"x15002003")
        viewModel.fetchQrCode(1)
    }
    fun selectPayMethodThree(){
        viewModel.fetchQrCode(3)
    }

    private fun selectPayMethodTwo(){
        ReportManager.trackEvent(this,"x15002004")
        viewModel.fetchQrCode(2)
    }

    private val footerViewBinding: RootLayoutBinding by lazy {
        RootLayoutBinding.inflate(layoutInflater)
    }

   /**
    * Built once, on the first tap that passes the tip check; its three callbacks map to pay
    * methods 1, 2 and 3.
    */
   private val payMethodDialog: PayMethodDialog by lazy {
        PayMethodDialog(this, object: PayMethodListener {
            override fun onQrcodePay() {
                selectPayMethodOne()
            }

            override fun onCashPay(){
                selectPayMethodTwo()
            }
            override fun onCardPay(){
                selectPayMethodThree()
            }
        })
    }
    /**
     * First access here inflates viewBinding.
     */
    override fun getView(): View =
        viewBinding.root

    override fun initView() {
        // Pull-to-refresh is switched off, so the listener below only runs if the layout is
        // enabled again elsewhere.
        viewBinding.swipeRefreshLayout.isEnabled = false
        viewBinding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        // The debounced click shows the view model's no-charge tip as an error toast whenever that
        // tip is non-empty, and opens the pay method dialog only when it is null or empty.
        viewBinding.btnPrestorePush.setOnDebouncedClickListener {
            ReportManager.trackEvent(this,"x15002002")
            if(!viewModel.getNoChargeObjectTip().isNullOrEmpty()){
                ToastHelper.showErrorToast(viewModel.getNoChargeObjectTip())
            } else {
                payMethodDialog.show()
            }
        }

        // 列表底部视图
        viewModel.groupAdapter.addFooterView(footerViewBinding.root)
    }

    override fun initData() {
        // Finishes this screen when a "prestore_push_success" event arrives; the observer is tied
        // to this activity's lifecycle.
        EventBus.observe("prestore_push_success", this) {
            finish()
        }
        // houseData is parsed here, after injection, so the view model gets the house before any
        // observer below fires.
        viewModel.setupHouse(GsonUtils.fromJson(houseData, IntentHouseInfo::class.java), customerId, assetList)

        // 监听二维码数据
        viewModel.qrCode.observe(this) { model ->
            when (viewModel.currentPage) {
                // Opens the QR pay page with the code id, the total amount text and both image
                // file ids. The house name falls back to assetAddress when houseInfo or its
                // houseName is null. Only non-null remarks from the group list are wrapped in a
                // serializable ReceiptRemarkList.
                1 -> {
                    // 跳转到二维码页面
                    ARouter.getInstance()
                        .build("/work/arrears/go/qrcode/pay")
                        .withString("id", model.id)
                        .withString("total_amount", viewModel.totalAmountText.value)
                        .withString("image_url", model.applesCodeFileId)
                        .withString("image_url2", model.alipayQrCodeFileId)
                        .withString(
                            "house_name",
                            viewModel.houseInfo?.houseName ?: viewModel.assetAddress.value
                        )
                        .withSerializable(
                            "paymentRemarkList",
                            ReceiptRemarkList(viewModel.groupAdapter.data.mapNotNull { it.remark })
                        )
                        .navigation()
                }

                2 -> {
                    // 截取隐藏视图作为小程序分享图
                    try {
                        // The stub is inflated only once and kept INVISIBLE rather than GONE, so
                        // it still gets laid out; drawToBitmap needs a laid-out view with a size.
                        if (!viewBinding.wechatStub.isInflated) {
                            viewBinding.wechatStub.viewStub?.inflate()
                            viewBinding.wechatStub.root.visibility = View.INVISIBLE
                        }
                        // The first post runs after the newly inflated stub is attached and sets
                        // the amount text. The nested post gives that text change a layout pass
                        // before the view is drawn.
                        viewBinding.root.post {
                            val tvCount = viewBinding.wechatStub.root.findViewById<TextView>(R.id.tvKitchen)
                            tvCount.text = viewModel.totalAmountText.value
                            viewBinding.root.post {
                                try {
                                    val view = viewBinding.wechatStub.root
                                    val bitmap: Bitmap = view.drawToBitmap()
                                    // The title fills the share string resource with the community
                                    // name, falling back to viewModel.communityName when houseInfo
                                    // is null.
                                    ShareUtil.shareWeChatMiniProgram(
                                        this,
                                        String.format(
                                            resources.getString(R.string.arrears_prestore_share_title),
                                            viewModel.houseInfo?.communityName ?: viewModel.communityName.value
                                        ),
                                        bitmap,
                                        model.appId,
                                        model.url,
                                        model.miniVersion.toInt()
                                    )
                                } catch (e: Exception) {
                                    // Needed because the outer try only covers inflation and
                                    // posting; code in a posted runnable runs later, outside it.
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Catches failures while inflating or posting, not failures during the
                        // later capture.
                        e.printStackTrace()
                    }
                }

                3 -> {
                    // Sharing happens only when the code model carries wecomShare; otherwise the
                    // run block below shows a short toast.
                    model.wecomShare?.also { share ->
                        try {
                            if (!viewBinding.wechatStub.isInflated) {
                                viewBinding.wechatStub.viewStub?.inflate()
                                viewBinding.wechatStub.root.visibility = View.INVISIBLE
                            }
                            viewBinding.root.post {
                                val tvCount = viewBinding.wechatStub.root.findViewById<TextView>(R.id.tvKitchen)
                                tvCount.text = viewModel.totalAmountText.value
                                viewBinding.root.post {
                                    val view = viewBinding.wechatStub.root
                                    val bitmap: Bitmap = view.drawToBitmap()
                                    // The username is the share appId with "@app" appended. Null
                                    // fields become empty strings through nullToEmpty, and
                                    // description is used as both title and description.
                                    ShareUtil.shareWeWorkMiniProgram(
                                        username = StringUtils.nullToEmpty(share.appId) + "@app",
                                        title = StringUtils.nullToEmpty(share.description),
                                        description = StringUtils.nullToEmpty(share.description),
                                        path = StringUtils.nullToEmpty(share.weComUrl),
                                        bitmap = bitmap,
                                        handler = null
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } ?: run {
                        ToastUtils.showShort("缺少分享信息")
                    }


                }
            }
        }

        // 监听刷新状态
        viewModel.refreshing.observe(this) { refreshing ->
            if (refreshing) showLoading() else hideLoading()
        }

        // 监听错误
        viewModel.errorMessage.observe(this) { msg ->
            if (!viewModel.switching) {
                // 弹出提示框
                DialogHelper.show(this, message = msg)
            }
        }

        // 监听展开/收起
        viewModel.expanded.observe(this) { expanded ->
            viewModel.buildRequest().setNeedArrearsMoney(expanded)
        }
    }

    override fun getToolbar(): Toolbar =
        viewBinding.toolbar

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the event is tracked again each time the user returns, for
        // example from the QR pay page.
        ReportManager.trackEvent(this, "x15002001")
    }

}
