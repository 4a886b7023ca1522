/*
 * Shows one house's member list, and lets the user choose a member's face photo from the gallery
 * or the camera before handing it to the upload screen. The routed userInfo supplies the person
 * and house IDs for the fetch. The reply fills selectedInfo for the header, fills the adapter's
 * member rows and stores faceDetectSwitch for the upload route. Tapping a row or the header button
 * opens a bottom sheet whose choices lead through openGallery or openCamera to startUploadActivity
 * with request code 301. A RESULT_OK reply sets uploaded and reloads, and back then returns
 * RESULT_OK to the caller.
 */
package com.belberio.norvatro.work.faceUpload.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import ui2.PageView
import ui2.ToolbarHost
import app.report.ReportManager
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutResourceIds
import app.res.ResourceIds
import dialog.DialogHelper
import app.util.ToastHelper
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.FaceSelectBinding
import com.belberio.norvatro.work.faceUpload.CustomerFaceInfo
import com.belberio.norvatro.work.faceUpload.FaceUploadApi
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.utils.extensions.collectIn
import com.luck.picture.lib.entity.LocalMedia
import ui.setOnDebouncedClickListener

/**
 * ARouter opens this screen at this path, and its generated injector fills userInfo before
 * initView reads it.
 */
@Route(path = "/work/go/face_upload/house_hold/choose")
class FaceSelectActivity : BaseActivity(), ToolbarHost, PageView {

    private val viewBinding: FaceSelectBinding by lazy {
        FaceSelectBinding.inflate(layoutInflater)
    }

    /**
     * Filled from the "user_info" intent extra; when it is null, both request IDs fall back to
     * empty strings through orEmpty.
     */
    @Autowired(name = "user_info")
    @JvmField
    var userInfo: CustomerFaceInfo? = null

    /**
     * Member shown in the header, taken from customerFaceInfo in the last successful reply; it is
     * null until then.
     */
    private var selectedInfo: CustomerFaceInfo? = null

    /**
     * Once set it stays true through later reloads, so leaving the screen still reports that a
     * change happened.
     */
    private var uploaded = false

    /**
     * Taken from the reply, 0 when the field is absent, and passed unchanged to the upload route.
     */
    private var faceDetectSwitch = 0

    /**
     * Built lazily when initView first touches it; a row tap logs one of two event IDs, chosen by
     * hasFacePicUrl, and then opens the same action dialog for that row.
     */
    private val adapter: CustomerFaceInfoAdapter by lazy {
        CustomerFaceInfoAdapter().apply {
            setEmptyView(WorkResourceIds.empty_project)
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                val eventId = if (item.hasFacePicUrl()) {
                    "x17001004"
                } else {
                    "x17001003"
                }
                ReportManager.trackEvent(this@FaceSelectActivity, eventId)
                createActionDialog(item)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Joins the current community name and the house address with no separator; either one
        // prints as "null" when missing.
        viewBinding.statusText.text = "${ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityName}${userInfo?.houseAddress}"
        viewBinding.recyclerView.adapter = adapter

        // Posting runs the first load from the main thread's queue after initView returns, not
        // during it.
        viewBinding.scrollView.post { reload() }

        viewBinding.toolbarPart.button.setOnDebouncedClickListener {
            // selectedInfo is read at click time, so a tap before any reply builds the dialog for
            // null.
            createActionDialog(selectedInfo)
        }
    }

    /**
     * Paging is reset before the request, so the reply is handled as a fresh first page.
     */
    private fun refreshData() {
        adapter.resetPaging()
        showContent()
        requestFaceInfo()
    }

    private fun reload() {
        refreshData()
    }

    /**
     * The header part stays hidden while the request runs and is shown again on any reply, success
     * or failure.
     */
    private fun requestFaceInfo() {
        showLoading()
        viewBinding.toolbarPart.rootView.visibility = View.GONE
        FaceUploadApi.api.fetchHouseFaceInfo(
            userInfo?.personId.orEmpty(),
            userInfo?.houseId.orEmpty()
        ).collectIn(lifecycleScope) {
            hideLoading()
            viewBinding.toolbarPart.rootView.visibility = View.VISIBLE
            viewBinding.titleText.visibility = View.VISIBLE
            if (it.isSuccess()) {
                val data = it.data
                // A successful reply with no body shows the same no-members message as an empty
                // list.
                if (data != null) {
                    faceDetectSwitch = data.faceDetectSwitch ?: 0
                    selectedInfo = data.customerFaceInfo
                    bindHeader()
                    adapter.loadData(data.memberFaceInfoList.orEmpty()) {
                        DialogHelper.show(this, message = "房屋暂无成员")
                    }
                } else {
                    DialogHelper.show(this, message = "房屋暂无成员")
                }
            } else {
                adapter.checkIsFirstPage { isFirstPage ->
                    // Only the first page shows the full-page retry state
                    if (isFirstPage) {
                        DialogHelper.showRetry(this) { reload() }
                    }
                    // The error toast appears on every failed page, while the retry state is
                    // limited to the first page.
                    ToastHelper.showToastWithError(it.message)
                }
            }
        }
    }

    /**
     * Only the prevent_repeat entry dismisses the sheet itself; the gallery and camera entries
     * leave it open while they navigate. lifecycleOwner ties the dialog to this activity.
     */
    private fun createActionDialog(customerFaceInfo: CustomerFaceInfo?) {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(LayoutResourceIds.dialog_select_photo, scrollable = false, noVerticalPadding = true)
            lifecycleOwner(this@FaceSelectActivity)
            getCustomView().apply {
                findViewById<TextView>(ResourceIds.image).setOnDebouncedClickListener {
                    ReportManager.trackEvent(this@FaceSelectActivity, "x17001006")
                    openGallery(customerFaceInfo)
                }

                findViewById<TextView>(ResourceIds.take_photo).setOnDebouncedClickListener {
                    ReportManager.trackEvent(this@FaceSelectActivity, "x17001005")
                    openCamera(customerFaceInfo)
                }

                findViewById<TextView>(ResourceIds.prevent_repeat).setOnDebouncedClickListener {
                    this@show.dismiss()
                }
            }
        }
    }

    /**
     * Button text and style depend on a non-empty URL, so an empty URL still reaches Glide but
     * takes the re_take branch; a null URL leaves the previous avatar in place.
     */
    @SuppressLint("SetTextI18n")
    private fun bindHeader() {
        selectedInfo?.facePicUrl?.let {
            GlideUtil.loadImage(
                this@FaceSelectActivity,
                viewBinding.toolbarPart.cbvCleanerAvatar,
                it
            )
        }
        viewBinding.toolbarPart.divider.visibility = View.INVISIBLE
        viewBinding.toolbarPart.itemTitle.text = "${selectedInfo?.personName}(${selectedInfo?.mobile})"
        // Calling toString on a null identity yields the text "null".
        viewBinding.toolbarPart.valueText.text = selectedInfo?.customerIdentity.toString()
        val hasPic = selectedInfo?.facePicUrl?.isNotEmpty() ?: false
        if (hasPic) {
            viewBinding.toolbarPart.button.setText(StringIds.re_upload)
            viewBinding.toolbarPart.button.setBackgroundResource(DrawableRes.bg_3D6AFF_circle_18dp)
            viewBinding.toolbarPart.button.setTextColor(ColorUtils.getColor(ColorRes.black4))
        } else {
            viewBinding.toolbarPart.button.setText(StringIds.re_take)
            viewBinding.toolbarPart.button.setBackgroundResource(DrawableRes.bg_e8effe_circle_18dp)
            viewBinding.toolbarPart.button.setTextColor(ColorUtils.getColor(ColorRes.black2))
        }
    }

    /**
     * Only the first picked item is forwarded, and an empty or null result passes null media.
     */
    private fun openGallery(customerFaceInfo: CustomerFaceInfo?) {
        PictureSelectorHelper().openGalleryWithCrop(this) {
            onResult {
                startUploadActivity(customerFaceInfo, it?.getOrNull(0), false)
            }
        }
    }

    private fun openCamera(customerFaceInfo: CustomerFaceInfo?) {
        // The camera path sends no media and sets isCamera to true.
        startUploadActivity(customerFaceInfo, null, true)
    }

    private fun startUploadActivity(
        info: CustomerFaceInfo?,
        localMedia: LocalMedia?,
        isCamera: Boolean
    ) {
        // The extras keys must match what the upload route reads, and request 301 brings its
        // result back to onActivityResult.
        ARouter.getInstance().build("/work/go/face_upload/upload")
            .withSerializable("faceInfoKey", info)
            .withParcelable("localMedia", localMedia)
            .withBoolean("isCamera", isCamera)
            .withInt("faceDetectSwitch", faceDetectSwitch)
            .navigation(this@FaceSelectActivity, 301)
    }

    fun release() = Unit

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun getView(): View = viewBinding.root

    /**
     * requestCode is not compared, so any RESULT_OK result counts as an upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful upload marks the page as changed and reloads the member list
        if (resultCode == Activity.RESULT_OK) {
            uploaded = true
            reload()
        }
    }

    /**
     * RESULT_OK is set only after an upload; otherwise the default result stays in place.
     */
    override fun onBackPressed() {
        if (uploaded) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }
}
