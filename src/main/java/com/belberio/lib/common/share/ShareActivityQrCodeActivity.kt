/*
 * A routed screen that loads an activity's title, address, start and end date/time and QR image,
 * then lets the user save that card to the album. ARouter fills qrCodeBean, whose ids drive the
 * request in requestData, which runs on IO while the loading view is shown. A successful result is
 * kept in pageData and bound to the views. The save button snapshots linearLayout and passes it to
 * QrCodeAlbumSaver, naming the file from the stored title.
 */
package com.belberio.lib.common.share

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ToolbarTextsBinding
import com.belberio.lib.common.view.webview.api.business.bean.JsShareActivityQrCodeBean
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui2.PageView
import ui2.ToolbarHost
import app.util.ToastHelper

@Route(path = "/common/go/share/activity_qrcode")
class ShareActivityQrCodeActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * JvmField exposes a plain field that the autowiring can set; if it stays null, both ids are
     * sent as null.
     */
    @JvmField
    @Autowired(name = "shareActivityQrCode")
    var qrCodeBean: JsShareActivityQrCodeBean? = null

    /**
     * Set only after a successful load, so buildFileName falls back to the default name while it
     * is null.
     */
    private var pageData: ActivityQrCodePageData? = null

    /**
     * Lazy inflation makes getView and getToolbar share the same binding.
     */
    private val binding by lazy {
        ToolbarTextsBinding.inflate(layoutInflater)
    }

    override fun getView(): View = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initView() {
        binding.actionButton.setOnClickListener { onSaveClick() }
    }

    override fun initData() {
        requestData()
    }

    private fun requestData() {
        lifecycleScope.launch {
            showLoading()
            // The network call runs on IO, and execution resumes on the main thread for the view
            // updates that follow.
            val result: ResponseResult<ActivityQrCodePageData> = withContext(Dispatchers.IO) {
                // Any request failure is logged and turned into a failed result
                try {
                    ShareService.api
                        .getActivityOwnerDetail(qrCodeBean?.activityId, qrCodeBean?.communityId)
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    // Turning thrown errors into a failed result lets one success check handle
                    // both thrown and reported failures.
                    ApiException.fromThrowable(e).toResult()
                }
            }
            hideLoading()
            if (result.isSuccess()) {
                pageData = result.data
                // A successful result with null data leaves the page unbound and shows no toast.
                pageData?.let { bindPage(it) }
            } else {
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

    private fun bindPage(p: ActivityQrCodePageData) {
        binding.run {
            eighthText.text = p.title
            fourthText.text = p.address
            seventhText.text = p.startYear
            fifthText.text = p.startDate
            sixthText.text = p.startTime
            thirdText.text = p.endYear
            firstText.text = p.endDate
            secondText.text = p.endTime

            // Glide is tied to this activity, so the load stops when the activity is destroyed.
            Glide.with(this@ShareActivityQrCodeActivity).load(p.qrCode).into(imageView)
        }
    }

    private fun onSaveClick() {
        QrCodeAlbumSaver.save(
            activity = this,
            bitmapProvider = { binding.linearLayout.drawToBitmap() },
            fileNameProvider = { buildFileName() }
        )
    }

    /**
     * Runs of characters not allowed in file names, including whitespace, collapse to one
     * underscore, so "Spring Fair: 2/3" becomes "Spring_Fair_2_3". A null or empty title uses the
     * default name.
     */
    private fun buildFileName(): String {
        // Replace characters that are not allowed in file names
        val safe = pageData?.title
            ?.replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_")
            ?.takeIf { it.isNotBlank() }
            ?: "norvatro_activity_qrcode"
        // The millisecond timestamp keeps file names apart across repeated saves of the same
        // activity.
        return "${safe}_${System.currentTimeMillis()}.png"
    }
}
