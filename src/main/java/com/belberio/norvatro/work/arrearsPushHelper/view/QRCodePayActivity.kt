/*
 * Shows a payment page with a QR image for a house's arrears. The route extras become the
 * annotated fields, which initView uses to fill the labels, image tabs and remark list. initData
 * loads the first image and closes the page when a push-success event arrives. The action button
 * asks for the pay result of recordId, toasts any error, and either reports failure or opens the
 * success page with the result as JSON.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import com.belberio.lib.utils.extensions.logTag
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptRemarkList
import com.belberio.norvatro.work.databinding.SegmentTabListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.report.ReportManager
import app.util.ToastHelper
import arrears.ArrearsApi
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/work/arrears/go/qrcode/pay")
class QRCodePayActivity : BaseActivity(), ToolbarHost, PageView {
    @Autowired(name = "house_name")
    @JvmField
    public  var houseName: String? = null

    @Autowired(name = "image_url")
    @JvmField
    public  var imageUrl: String? = null

    @Autowired(name = "image_url2")
    @JvmField
    public  var imageUrl2: String? = null

    @Autowired(name = "total_amount")
    @JvmField
    public  var totalAmount: String? = null

    @Autowired(name = "id")
    @JvmField
    public  var recordId: String? = null

    @Autowired(name = "community_name")
    @JvmField
    public  var communityName: String? = null

    @Autowired(name = "paymentRemarkList")
    @JvmField
    public  var remarkList: ReceiptRemarkList? = null

    /**
     * Inflated on first access from getView or initView, then reused.
     */
    private val viewBinding: SegmentTabListBinding by lazy {
        SegmentTabListBinding.inflate(layoutInflater)
    }

    companion object {}

    override fun getView(): View = viewBinding.root

    override fun onStart() {
        super.onStart()
        // Reported each time the activity starts, including when it returns from another screen.
        ReportManager.trackEvent(this, "x15002005")
    }

    override fun initView() {
        supportActionBar?.title = getString(R.string.cropImage_title)
        // An empty or missing community name falls back to the current community from
        // ICommunityService.
        viewBinding.tvLabel.text = if (communityName.isNullOrEmpty()) {
            (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService).getCommunity()?.communityName
        } else {
            communityName
        }
        viewBinding.tvContent.text = houseName
        Logger.info(logTag(), "initView totalAmount:$totalAmount")
        // With no amount passed, the title keeps its layout text.
        totalAmount?.let {
            viewBinding.tvTitle.text = it
        }
        viewBinding.actionButton.setOnDebouncedClickListener {
            searchPayResult()
        }

        // emptyPict holds one entry per missing URL. If both URLs are set, the size is 0, so the
        // tabs and image show. If one is missing, the size is 1, so the tabs hide and the image
        // shows. If both are missing, the size is 2, so both hide.
        val emptyPict = booleanArrayOf(
            imageUrl.isNullOrEmpty(),
            imageUrl2.isNullOrEmpty()
        ).filter { it }
        viewBinding.segmentTab.isVisible = emptyPict.isEmpty()
        viewBinding.imageView.isVisible = emptyPict.size != 2


        viewBinding.segmentTab.setTab(
            listOf(
                SegmentTabItem(R.string.praticial_survey) { _, _ ->
                    viewBinding.tvValue.text = StringUtils.getString(R.string.car_num)
                    // The first tab uses loadQrCode, which prefers imageUrl, so it may show
                    // imageUrl2 when imageUrl is absent.
                    loadQrCode()
                },
                SegmentTabItem(R.string.main_tab_letters) { _, _ ->
                    viewBinding.tvValue.text = StringUtils.getString(R.string.family_num)
                    // A null imageUrl2 is passed on as an empty string.
                    GlideUtil.loadImageFully(this@QRCodePayActivity, viewBinding.imageView, imageUrl2.orEmpty())
                },
            )
        )

        // The divider and list hide when remarkList or its list is null or empty. The adapter is
        // still set either way.
        viewBinding.horizontalDivider.isVisible = !(remarkList?.list.isNullOrEmpty())
        viewBinding.rvList.isVisible = !(remarkList?.list.isNullOrEmpty())
        viewBinding.rvList.adapter = ReceiptRemarkAdapter().apply {
            setList(remarkList?.list?.toMutableList())
        }
    }

    override fun initData() {
        // The observer is tied to this activity, and it closes the page when a
        // "prestore_push_success" event arrives.
        EventBus.observe(
            "prestore_push_success",
            this@QRCodePayActivity,
        ) {
            finish()
        }

        // Shows the first image before any tab is chosen.
        loadQrCode()
    }

    override fun getToolbar(): Toolbar = viewBinding.includeTitle.toolbar

    private fun loadQrCode() {
        (imageUrl?.takeIf { it.isNotEmpty() } ?: imageUrl2)?.also {
            GlideUtil.loadImageFully(this@QRCodePayActivity, viewBinding.imageView, it)
        }
    }

    /**
     * Failed responses are toasted, then dropped by the filter. Successful ones with null data are
     * also dropped, so the collector only sees a payload. Loading is hidden when the flow ends,
     * whether it completes, fails or is cancelled.
     */
    private fun searchPayResult() {
        ArrearsApi.instance
            .fetchSharePrestorePayResult(recordId)
            .onStart {
                showLoading()
            }
            .onEach {
                if (!it.isSuccess()) {
                    Logger.error(logTag(), "getPayResult failed:" + it.code)
                    ToastHelper.show(it.message)
                }
            }
            .filter {
                it.isSuccess()
            }
            .mapNotNull {
                it.data
            }
            .onCompletion {
                hideLoading()
            }.collectIn(lifecycleScope) {
                // A status of 0 means the payment failed. Any other status opens the success page
                // with the whole result serialized under "pay_result".
                if (it.status == 0) {
                    ToastHelper.show(resources.getString(R.string.go_payment_result_fail))
                } else {
                    ARouter.getInstance().build("/work/arrears/go/payment/success")
                        .withString("pay_result", GsonUtils.toJson(it))
                        .navigation()
                }
            }
    }
}
