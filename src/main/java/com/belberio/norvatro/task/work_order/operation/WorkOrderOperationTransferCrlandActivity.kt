/*
 * Collects a transfer form for a task (description, photos and, depending on the order type, a
 * problem type, a position and a management office) and submits it. Route extras fill the
 * annotated fields, initData turns orderType into the two picker flags, and initView uses those
 * flags to show rows and load picker trees. Every text edit, picker selection and community result
 * updates the form state and then calls refreshSubmitEnabled, which gates the action button.
 * Submitting uploads the images first, then posts the request, and on success opens a notice
 * screen whose result is passed back to this screen's caller before it finishes.
 */
package com.belberio.norvatro.task.work_order.operation

import androidx.appcompat.widget.Toolbar
import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.transfer.CrlandPosition
import com.belberio.norvatro.task.bean.transfer.CrlandProblemType
import com.belberio.norvatro.task.bean.transfer.CrlandTransferFormData
import com.belberio.norvatro.task.bean.transfer.CrlandTransferRequest
import com.belberio.norvatro.task.databinding.ToolbarCollapsingBinding
import com.belberio.norvatro.task.layout.ThreeLevelChoiceHelper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.viewmodel.InputInfoBean
import com.belberio.lib.common.viewmodel.InputInfoViewModel
import com.belberio.lib.common.viewmodel.UploadImagesBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

/**
 * Each Autowired field below is matched to the route extra given in its annotation name.
 */
@Route(path = "/task/work_order/go/operation/transfer_crland")
class WorkOrderOperationTransferCrlandActivity : BaseActivity(), ToolbarHost, PageView {

    @JvmField
    @Autowired(name = "work_order_id")
    var workOrderId: String? = null

    @JvmField
    @Autowired(name = "task_id")
    var taskId: String = ""

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String = ""

    @JvmField
    @Autowired(name = "assetId")
    var assetId: String? = null

    @JvmField
    @Autowired(name = "classifyId")
    var classifyId: String = ""

    @JvmField
    @Autowired(name = "crlandOrderType")
    var orderType = 0

    /**
     * These flags have private setters and are assigned only in initData, so other classes can
     * read them but not change them.
     */
    var positionEnabled: Boolean = false
        private set
    var problemEnabled: Boolean = false
        private set

    private val binding by lazy { ToolbarCollapsingBinding.inflate(layoutInflater) }
    override fun getView(): android.view.View = binding.root
    override fun getToolbar(): Toolbar = binding.toolbar

    private val apiService by lazy { NetworkCentral.get().createService(WorkOrderApi::class.java) }
    /**
     * The callback trims the text before storing it, so input made only of spaces counts as empty
     * and keeps the action button disabled.
     */
    private val inputInfoViewModel by lazy {
        InputInfoViewModel(
            this,
            InputInfoBean(getString(TaskResourceIds.inputTitle), getString(TaskResourceIds.inputHint)),
            binding.contentBinding.inputInfo
        ) { text ->
            inputText = text.trim()
            refreshSubmitEnabled()
        }
    }
    private var inputText: String = ""
    private val uploadImagesViewModel by lazy {
        UploadImagesViewModel(this, UploadImagesBean(), binding.contentBinding.uploadImages, workOrderId, true)
    }
    private var problemId: String? = null
    private val problemChoiceHelper by lazy {
        // The key is stored whether or not isLeaf is true, so choosing a non-leaf node still
        // counts as a chosen problem type for submission.
        ThreeLevelChoiceHelper(this, object : ThreeLevelChoiceHelper.SelectionCallback<CrlandProblemType> {
            override fun onSelected(
                key: String?,
                label: String?,
                isLeaf: Boolean,
                context: CrlandProblemType
            ) {
                problemId = key
                binding.contentBinding.itemValueOne.text = label
                refreshSubmitEnabled()
            }
        }).apply {
            setTitleRes(TaskResourceIds.problemChoiceTitle)
        }
    }

    private var positionId: String? = null
    private val positionChoiceHelper by lazy {
        // Works like the problem picker: it stores the key, shows the label in the second row and
        // rechecks the submit state.
        ThreeLevelChoiceHelper(this, object : ThreeLevelChoiceHelper.SelectionCallback<CrlandPosition> {
            override fun onSelected(
                key: String?,
                label: String?,
                isLeaf: Boolean,
                context: CrlandPosition
            ) {
                positionId = key
                binding.contentBinding.itemValueTwo.text = label
                refreshSubmitEnabled()
            }
        }).apply {
            setTitleRes(TaskResourceIds.positionChoiceTitle)
        }
    }

    override fun initData() {
        // With orderType 1 only the position picker is enabled, with 3 only the problem picker is
        // enabled, and with the default 0 or any other value neither is.
        positionEnabled = orderType == 1
        problemEnabled = orderType == 3
    }

    private var selectedCommunityId: String? = null
    private var communityName: String? = null
    /**
     * This method reads positionEnabled and problemEnabled, so initData must run before it or both
     * rows stay hidden.
     */
    override fun initView() {
        binding.contentBinding.firstButton.setOnDebouncedClickListener {
            problemChoiceHelper.show2()
        }
        binding.contentBinding.itemLayoutOne.isVisible = problemEnabled
        binding.contentBinding.includedItemOne.root.isVisible = problemEnabled
        // The tree is fetched only while the helper holds no data, which avoids a second request
        // if the view is set up again.
        if (problemEnabled && problemChoiceHelper.isTreeEmpty()) { // 请求问题类型
            requestCrlandProblemType()
        }

        binding.contentBinding.secondButton.setOnDebouncedClickListener {
            positionChoiceHelper.show2()
        }
        binding.contentBinding.itemLayoutTwo.isVisible = positionEnabled // 位置
        binding.contentBinding.includedItemTwo.root.isVisible = positionEnabled
        if (positionEnabled && positionChoiceHelper.isTreeEmpty()) { // 请求位置类型
            requestCrlandPositionType()
        }

        // The community row is shown only when assetId is null or empty, and in that case
        // refreshSubmitEnabled also requires a selected community.
        binding.contentBinding.itemLayoutThree.isVisible = assetId.isNullOrEmpty() // 选择管理处
        binding.contentBinding.includedItemThree.root.isVisible = assetId.isNullOrEmpty()
        // Opens the picker for a result with the current communityId, and onActivityResult reads
        // the picked value back under REQUEST_CODE_COMMUNITY.
        binding.contentBinding.thirdButton.setOnDebouncedClickListener {
            ARouter.getInstance().build("/task/transfer_crland/go/community/choice")
                .withString("communityId", communityId)
                .navigation(this, REQUEST_CODE_COMMUNITY)
        }

        inputInfoViewModel.validState.value = true
        uploadImagesViewModel.validState.value = true
        binding.actionButton.setOnDebouncedClickListener {
            lifecycleScope.launch {
                // Disabling the button before any suspension stops a second tap from starting a
                // parallel submit, and each exit path below enables it again.
                binding.actionButton.isEnabled = false
                showLoading()
                // If the upload fails, the method stops and no transfer request is sent.
                if (!uploadImagesViewModel.upload()) {
                    hideLoading()
                    binding.actionButton.isEnabled = true
                    return@launch
                }
                val response = apiCall {
                    apiService.transferToCrland(
                        CrlandTransferRequest(
                            taskId,
                            CrlandTransferFormData(inputText, uploadImagesViewModel.uploadPaths, classifyId, problemId, positionId, selectedCommunityId)
                        )
                    )
                }
                // On success the notice screen is opened with request code 120, and the 120 branch
                // of onActivityResult later finishes this screen.
                if (response.isSuccess) {
                    ARouter.getInstance().build("/task/work_order/go/operation/notice")
                        .withString("notice_type", "transfer_crland")
                        .navigation(this@WorkOrderOperationTransferCrlandActivity, 120)

                } else {
                    ToastHelper.showErrorToast(response.message)
                }
                hideLoading()
                binding.actionButton.isEnabled = true
            }
        }
    }

    private fun refreshSubmitEnabled() {
        // The community name label is refreshed here as well, because the community result path
        // relies on this call to display it.
        binding.contentBinding.itemStatus.text = communityName
        // For example, with orderType 1 and an empty assetId, the button needs non-empty text, a
        // positionId and a selectedCommunityId, while problemId is not checked.
        binding.actionButton.isEnabled = inputText.isNotEmpty() &&
                (!positionEnabled || positionId != null) &&
                (!assetId.isNullOrEmpty() || selectedCommunityId != null) &&
                (!problemEnabled || problemId != null)
    }

    /**
     * 请求位置类型列表
     */
    private fun requestCrlandPositionType() {
        // The position query passes "indoor" only when assetId is null or empty, and passes null
        // otherwise.
        lifecycleScope.launch {
            val result = apiCall {
                apiService.crlandPositionTree(
                    if (assetId.isNullOrEmpty()) "indoor" else null
                )
            }
            if (result.isSuccess) {
                // Successful responses with null data are ignored, so the picker stays empty and
                // no error is shown.
                result.data?.also { items ->
                    positionChoiceHelper.setData(CrlandPosition.createRoot(items).toTree())
                }
            } else {
                ToastHelper.showErrorToast(result.message)
            }
        }
    }

    /**
     * 请求问题类型列表
     */
    private fun requestCrlandProblemType() {
        lifecycleScope.launch {
            val result = apiCall {
                // The workorder type sent in the query is derived from both picker flags together.
                apiService.selectCrlandOrderTypeInfoTree(
                    CrlandProblemType.resolveWorkorderType(positionEnabled, problemEnabled)
                )
            }
            if (result.isSuccess) {
                result.data?.also { items ->
                    problemChoiceHelper.setData(CrlandProblemType.createRoot(items).toTree())
                }
            } else {
                ToastHelper.showErrorToast(result.message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(logTag, "onActivityResult:$requestCode $resultCode")
        when(requestCode) {
            // Only resultCode 201 with a non-null intent updates the selection, so other results
            // keep the previous community and label.
            REQUEST_CODE_COMMUNITY -> if (resultCode == 201 && data != null) {
                selectedCommunityId = data.getStringExtra("communityId")
                communityName = data.getStringExtra("community_name")
                refreshSubmitEnabled()
            }

            // Passes the notice screen's result code on to this screen's caller and closes this
            // screen.
            120 -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_COMMUNITY = 402
    }
}
