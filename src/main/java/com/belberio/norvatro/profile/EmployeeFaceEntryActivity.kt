/*
 * Shows the signed-in employee's own face record and the workmates' face records, and lets the
 * user upload, replace or delete them. initData asks EmployeeFaceViewModel to load data, and the
 * employeeFaceInfo LiveData then drives bindEmployeeInfo, which fills the header, the upload
 * button and the adapter. The upload button and list rows open either a gallery/camera bottom
 * sheet or a delete confirmation. Picking an image routes to the upload screen with request code
 * 301. Results for codes 200 (community chosen) and 301 trigger a refresh. hasRegisteredFace is
 * written by updateUploadButton and read by the upload button's click handler.
 */
package com.belberio.norvatro.profile

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.belberio.norvatro.profile.bean.EmployeeFaceInfo
import com.belberio.norvatro.profile.bean.FaceInfo
import com.belberio.norvatro.profile.databinding.ActivityEmployeeFaceEntryBinding
import com.belberio.norvatro.profile.viewModel.EmployeeFaceViewModel
import com.belberio.lib.base.permission.PermissionGuard
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.logTag
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.map
import ui2.ToolbarHost
import profile.face.FaceInfoAdapter
import dialog.DialogHelper
import router.Router
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutResourceIds
import app.res.ResourceIds
import app.res.StringIds
import ui.setOnDebouncedClickListener

@Route(path = "/profile/employee/face")
class EmployeeFaceEntryActivity : BaseActivity(), ToolbarHost {

    /**
     * Stays false until the first successful bind, so a tap before data arrives opens the upload
     * sheet rather than the delete dialog.
     */
    private var hasRegisteredFace = false

    private val viewModel by viewModels<EmployeeFaceViewModel>()

    /**
     * Assigning viewModel and lifecycleOwner lets the layout's data-binding expressions observe
     * the view model's LiveData.
     */
    private val binding by lazy {
        ActivityEmployeeFaceEntryBinding.inflate(layoutInflater).apply {
            viewModel = this@EmployeeFaceEntryActivity.viewModel
            lifecycleOwner = this@EmployeeFaceEntryActivity
        }
    }

    /**
     * A workmate row whose faceFileId is null or empty opens the picker with isFront false. Any
     * other row asks to delete that record.
     */
    private val adapter by lazy {
        FaceInfoAdapter {
            if (it.faceFileId.isNullOrEmpty()) {
                createDialog(it, false)
            } else {
                showDeleteDialog(it)
            }
        }
    }

    override fun getView(): View {
        return binding.root
    }

    override fun initView() {
        binding.recyclerView.adapter = adapter
        binding.ivBack.setOnDebouncedClickListener {
            finish()
        }
        binding.tvUpload.setOnDebouncedClickListener {
            // mineInfo is null until data has loaded, and that null is passed on unchanged to
            // either dialog.
            if (hasRegisteredFace) {
                showDeleteDialog(viewModel.employeeFaceInfo.value?.mineInfo)
            } else {
                createDialog(viewModel.employeeFaceInfo.value?.mineInfo)
            }
        }
        viewModel.loading.observe(this) {
            //是否正在loading
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    fun scrollableView() = binding.swipeRefreshLayout

    /**
     * Paging is reset before refresh so the adapter does not carry page state from the previous
     * load into the new one.
     */
    private fun reloadAll() {
        adapter.resetPaging()
        showContent()
        viewModel.refresh()
    }

    override fun initData() {
        viewModel.initCommunity()
        // Posting to the view queue defers the first load until after initData returns, so the
        // LiveData observers below are already registered when refresh runs.
        binding.swipeRefreshLayout.post { reloadAll() }
        observeActivityResults()
        viewModel.employeeFaceInfo.observe(this) {
            bindEmployeeInfo(it)
        }
        viewModel.errorMessage.observe(this) {
            // An empty message is ignored. A non-empty one shows a dialog whose retry button calls
            // refresh again.
            if (it.isNotEmpty()) {
                DialogHelper.DialogActions.showDialog(
                    this,
                    content = it,
                    positiveText = "重试",
                    positive = {
                        viewModel.refresh()
                    }
                )
            }

        }

    }

    private fun observeActivityResults() {
        // community picker result: store the chosen community, then reload
        results.onResult(200).filterEmptyResult()
            .map {
                val communityId = it.getStringExtra("communityId").orEmpty()
                val communityName = it.getStringExtra("community_name").orEmpty()
                val community = Community(communityId = communityId, communityName = communityName)
                viewModel.community.value = community
            }.collectIn(lifecycleScope) {
                viewModel.refresh()
            }
        // 301 is the request code used by startUploadActivity, so returning from the upload screen
        // always reloads, whatever its result.
        results.onResult(301).collectIn(lifecycleScope) {
            viewModel.refresh()
        }
    }

    /**
     * isFront only reaches the camera path. The gallery path always uses startUploadActivity's
     * default of true.
     */
    private fun createDialog(info: FaceInfo?, isFront: Boolean = true) {
        val dialog =
            MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(
                viewRes = LayoutResourceIds.bottom_item_profile,
                noVerticalPadding = true
            )
        // Binding the dialog to this lifecycle owner dismisses it together with the activity.
        dialog.lifecycleOwner(this)
        dialog.getCustomView().findViewById<TextView>(ResourceIds.pic_or_video).setOnDebouncedClickListener {
            openGallery(info)
        }
        dialog.getCustomView().findViewById<TextView>(ResourceIds.take_photo_1).setOnDebouncedClickListener {
            openCamera(info, isFront)
        }
        dialog.getCustomView().findViewById<TextView>(ResourceIds.cancel).setOnDebouncedClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun openGallery(info: FaceInfo?) {
        // Only the first selected item (index 0) is forwarded. A null or empty result sends null
        // media with isCamera false.
        PictureSelectorHelper().openGalleryWithCropPermission(this) {
            onResult { result ->
                startUploadActivity(info, result?.getOrNull(0), false)
            }
        }
    }

    private fun openCamera(info: FaceInfo?, isFront: Boolean) {
        // Without camera permission, an explanation dialog is shown first. The system request
        // happens only if the user taps the positive button, and this call then returns without
        // navigating.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            val dialog = MaterialDialog(this)
                .title(text = getString(StringIds.camera_permission_application))
                .message(text = getString(StringIds.camera_permission_disabled))
                .positiveButton(text = getString(StringIds.go_set)) {
                    requestCameraPermission(info, isFront)
                }
                .negativeButton(text = getString(R.string.cancel))
            dialog.show()
            return
        }
        startUploadActivity(info, null, true, isFront)
    }

    private fun requestCameraPermission(info: FaceInfo?, isFront: Boolean) {
        PermissionGuard.Builder()
            .addPermission(Manifest.permission.CAMERA)
            .build(this)
            .requestPermissions { denied, _ ->
                if (denied.isEmpty()) {
                    // 权限已授予
                    startUploadActivity(info, null, true, isFront)
                } else {
                    // 权限被拒绝
                    showPermissionSettingsDialog()
                }
            }
    }

    private fun showPermissionSettingsDialog() {
        MaterialDialog(this)
            .title(text = getString(StringIds.permission_application))
            .message(text = getString(StringIds.camera_permission_disabled_go_set))
            .positiveButton(text = getString(StringIds.open_settings)) {
                // If no activity handles the app-details settings intent, startActivity throws,
                // and the general settings screen is opened instead.
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    startActivity(intent)
                }
            }
            .negativeButton(text = getString(R.string.cancel))
            .show()
    }

    private fun bindEmployeeInfo(info: EmployeeFaceInfo?) {
        info?.communityFaceSwitch?.let {
            // A switch value of 0 shows a notice and returns before anything is bound. The list,
            // avatar, button and hasRegisteredFace keep their previous state. A null switch or any
            // other value continues binding.
            if (it == 0) {
                DialogHelper.DialogActions.showDialog(
                    this,
                    content = getString(R.string.community_face_switch_off),
                )
                return
            }
        }
        showContent()
        binding.userContent.text = info?.mineInfo?.getNameWithMobile()
        binding.tvManager.text = info?.mineInfo?.role
        updateUploadButton(info)
        // A missing face_file_id loads an empty string, so the error drawable appears. The avatar
        // is center-cropped with corners rounded by 8 units converted through ConvertUtils.dp2px.
        GlideUtil.dispatchLoad(
            this,
            binding.userAvatar,
            info?.mineInfo?.faceFileId.orEmpty(),
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(ConvertUtils.dp2px(8F))
            ),
            errorIcon = DrawableRes.avatar_no_pic
        )
        // Only canEditWorkmate == 1 shows the list, or the empty state when workmateInfo is null
        // or empty. Any other value, including null info, hides the list behind a no-permission
        // state. The adapter still receives the list in both branches.
        if (info?.canEditWorkmate == 1) {
            binding.recyclerView.isVisible = !info.workmateInfo.isNullOrEmpty()
            binding.emptyStatus.layoutEmpty.isVisible = info.workmateInfo.isNullOrEmpty()
            binding.emptyStatus.tvEmptyState.text = "暂无数据"

        } else {
            binding.recyclerView.isVisible = false
            binding.emptyStatus.layoutEmpty.isVisible = true
            binding.emptyStatus.tvEmptyState.text = "暂无权限"
        }
        adapter.setList(info?.workmateInfo ?: emptyList())
    }

    private fun updateUploadButton(info: EmployeeFaceInfo?) {
        // A null mineInfo counts as unregistered. For example, hasFaceFile() true gives the update
        // label, grey background and dark text. False gives upload, blue background and white
        // text.
        hasRegisteredFace = info?.mineInfo?.hasFaceFile() == true
        binding.tvUpload.text = getString(if (hasRegisteredFace) StringIds.update else R.string.upload)
        binding.tvUpload.setBackgroundResource(if (hasRegisteredFace) R.drawable.btn_grey_round else R.drawable.btn_blue_rounded)
        binding.tvUpload.setTextColor(if (hasRegisteredFace) ColorUtils.getColor(
            ColorRes.colorDark) else ColorUtils.getColor(ColorRes.white))
    }

    private fun showDeleteDialog(info: FaceInfo?) {
        Logger.d(logTag(), "showDeleteDialog:$info")
        MaterialDialog(this).show {
            title(R.string.delete_face)
            message(text = getString(R.string.whether_delete))
            // Deletion is delegated to the view model with the possibly null record.
            positiveButton(R.string.sure) { viewModel.onDeletePicture(info) }
            negativeButton(R.string.cancel)
        }

    }

    private fun startUploadActivity(
        info: FaceInfo?,
        localMedia: LocalMedia?,
        isCamera: Boolean,
        isFront: Boolean = true
    ) {
        Logger.d(logTag(), "uploadFace:$info")
        // faceDetectSwitch falls back to 0 when no info has loaded yet. Launching with 301 ties
        // the return to the result observer above.
        Router.getInstance().build("/profile/employee/face/upload")
            .withSerializable("faceInfoKey", info)
            .withParcelable("localMedia", localMedia)
            .withBoolean("isCamera", isCamera)
            .withBoolean("isFront", isFront)
            .withInt("faceDetectSwitch", viewModel.employeeFaceInfo.value?.faceDetectSwitch ?: 0)
            .navigation(this, 301)
    }

    companion object
}
