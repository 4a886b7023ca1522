/*
 * Lets the user write a comment on a work order, optionally with images, and submit it; ARouter
 * injects the work order id as work_order_id. Text changes in the input view model call
 * updateSubmitButton, which enables submit only while there is text. A debounced tap uploads the
 * images first. Only after that does it build a CreateWorkOrderComment from the text and the
 * uploaded paths and send it through WorkOrderApi. Success posts "work_order_comment_operation" on
 * the EventBus and closes the screen, while failure shows a toast.
 */
package com.belberio.norvatro.task.work_order.detail.page

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import app.res.StringIds
import app.util.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.CreateWorkOrderComment
import com.belberio.norvatro.task.databinding.CollapsingToolbarBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.viewmodel.InputInfoBean
import com.belberio.lib.common.viewmodel.InputInfoViewModel
import com.belberio.lib.common.viewmodel.UploadImagesBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/go/details/comment/create")
class CreateWorkOrderDetailsCommentActivity : BaseActivity(), ToolbarHost,
    PageView {
    private val viewBinding by lazy {
        CollapsingToolbarBinding.inflate(layoutInflater)
    }

    // Public field so the generated ARouter injector can assign it directly
    @JvmField
    @Autowired(name = "work_order_id")
    var workOrderId: String = ""


    override fun getView(): View = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    private val apiService by lazy { NetworkCentral.get().createService(WorkOrderApi::class.java) }
    /**
     * The trailing callback re-runs updateSubmitButton, so the button's enabled state follows the
     * current text.
     */
    private val inputInfoViewModel by lazy {
        InputInfoViewModel(
            this,
            InputInfoBean(
                getString(TaskResourceIds.inputInfoTitle),
                getString(TaskResourceIds.inputInfoHint)
            ),
            viewBinding.headerBinding.inputInfo
        ) {
            updateSubmitButton()
        }
    }
    /**
     * Being lazy, it reads workOrderId when initView first touches it, not when the activity
     * object is built.
     */
    private val uploadImagesViewModel by lazy {
        UploadImagesViewModel(
            this,
            UploadImagesBean(),
            viewBinding.headerBinding.uploadImages,
            workOrderId, true
        )
    }

    private fun updateSubmitButton() {
        viewBinding.actionButton.isEnabled = inputInfoViewModel.getInputText().isNotEmpty()
    }

    override fun initView() {
        inputInfoViewModel.validState.value = true
        uploadImagesViewModel.validState.value = true

        viewBinding.actionButton.setOnDebouncedClickListener {
            Logger.d(logTag, "onClickDebounced")
            lifecycleScope.launch {
                // Disabling the button and making the dialog non-cancelable keeps a second submit
                // from starting while this one runs.
                viewBinding.actionButton.isEnabled = false
                showLoadingDialog(message = getString(StringIds.loadingText), cancelable = false)
                // A failed upload stops the submit before any comment request goes out. The dialog
                // is closed and the button re-enabled so the user can try again.
                if (!uploadImagesViewModel.upload()) {
                    dismissLoadingDialog()
                    viewBinding.actionButton.isEnabled = true
                    return@launch
                }
                Logger.d(logTag, "start commit")
                val result = apiCall {
                    val body = CreateWorkOrderComment(
                        workOrderId = workOrderId,
                        content = inputInfoViewModel.getInputText(),
                        fileUrls = uploadImagesViewModel.uploadPaths
                    )
                    apiService.createComment(body)
                }
                if (result.isSuccess) {
                    EventBus.post("work_order_comment_operation")
                    finish()
                } else {
                    // On failure the screen stays open with the typed text kept, and
                    // result.message is shown as an error toast.
                    ToastHelper.showToastWithError(result.message)
                }
                // Runs on both branches, including after finish() on success, so the dialog is
                // dismissed either way.
                dismissLoadingDialog()
                viewBinding.actionButton.isEnabled = true
            }
        }
    }

    override fun initData() {
    }
}
