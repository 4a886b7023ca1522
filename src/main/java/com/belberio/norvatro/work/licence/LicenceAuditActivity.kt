/*
 * Shows one licence record for auditing and attaches up to three watermarked proof images. The
 * router injects the record and the audit flag into the fields. bind2 makes the upload block
 * visible. unbind starts a location lookup and passes the upload model, the mode and the record to
 * LicenceAuditViewModel. It then observes that view model's loading, finished and title LiveData.
 * One WaterMarkInfo object is filled in later: the community name sets its title and the location
 * fix sets its place.
 */
package com.belberio.norvatro.work.licence

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityLicenceAuditBinding
import com.belberio.norvatro.work.licence.repository.LicenceRecord
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.media.WaterMarkInfo
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.common.viewmodel.UploadImagesBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.utils.Logger
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import ui2.PageView
import ui2.ToolbarHost
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/go/goods/audit")
class LicenceAuditActivity : BaseActivity(), ToolbarHost, PageView {
    @JvmField
    @Autowired(name = "key_licence_record")
    var licenceRecord: LicenceRecord? = null

    val viewModel by viewModels<LicenceAuditViewModel>()

    /**
     * Defaults to true when the route carries no intentLicenceAudit extra, so the page opens in
     * audit mode.
     */
    @JvmField
    @Autowired(name = "intentLicenceAudit")
    var intentLicenceAudit: Boolean = true

    /**
     * A single instance; unbind and the location callback later assign its title and place on this
     * same object.
     */
    private val waterMarkInfo = WaterMarkInfo(this@LicenceAuditActivity.licenceRecord?.communityName)
    val binding: ActivityLicenceAuditBinding by lazy {
        ActivityLicenceAuditBinding.inflate(layoutInflater).apply {
            viewModel = this@LicenceAuditActivity.viewModel
            lifecycleOwner = this@LicenceAuditActivity
        }
    }

    /**
     * Lazy because it needs binding.uploadImage; maxSelected caps the picker at 3 images.
     */
    private val uploadImagesViewModel by lazy {
        UploadImagesViewModel(
            activity = this@LicenceAuditActivity,
            bean = UploadImagesBean(
                title = "相关证明",
                subTitle = "(选填，最多3张)", maxSelected = 3, mimeType = 1, waterMarkInfo = waterMarkInfo
            ),
            viewBinding = binding.uploadImage)
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // The lookup only runs after the location permission check lets this block execute.
        CheckPermission.checkLocation(context = this@LicenceAuditActivity) {
            showLoading()
            Logger.d(logTag, "checkLocationRequest")
            TencentLocationManager
                .getInstance(this@LicenceAuditActivity)
                .requestSingleFreshLocation(TencentLocationRequest.create(),
                    object : TencentLocationListener {
                        override fun onLocationChanged(
                            location: TencentLocation?,
                            errorCode: Int,
                            reason: String?,
                        ) {
                            // Loading is hidden whether the fix succeeded or failed.
                            hideLoading()
                            // On any error code the watermark place is left as it was.
                            if (errorCode == TencentLocation.ERROR_OK) {
                                waterMarkInfo.place = location?.address
                            }
                        }

                        @Deprecated("Deprecated in Java")
                        override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {
                        }
                    },
                    Looper.getMainLooper())
        }
    }

    override fun getView(): View = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun bind2() {
        uploadImagesViewModel.visible.setValue(true)
    }

    override fun unbind() {
        val communityService = viewModel.communityService
        waterMarkInfo.title = communityService.getCommunity()?.communityName
        requestLocation()
        viewModel.uploadImageModel = uploadImagesViewModel
        viewModel.updateAuditMode(intentLicenceAudit)
        viewModel.recordLiveData.setValue(licenceRecord)
        // Only audit mode shows the agree choice; each selected option's data is cast to Boolean,
        // so viewModel.options must carry Boolean data.
        if (intentLicenceAudit) {
            binding.agreeChoice.setData(viewModel.options)
            binding.agreeChoice.selectCallback = {
                viewModel.setAgreeToPass(it.data as Boolean)
            }
        }
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoadingDialog("加载中")
            } else {
                dismissLoadingDialog()
            }
        }
        // RESULT_OK tells the calling screen the audit finished before this page closes.
        viewModel.finishedLiveData.observe(this) { finished ->
            if (finished) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // The toolbar title follows whatever title text the view model publishes.
        viewModel.titleText.observe(this) { title ->
            supportActionBar?.title = title
        }
    }
}
