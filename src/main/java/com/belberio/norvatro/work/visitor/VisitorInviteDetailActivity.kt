/*
 * Shows one visitor invite's detail, which the view model loads by inviteId, and turns button taps
 * into bottom-sheet confirmations that call the view model's reject, approve or arrival actions.
 * inviteId must already hold the router's "id" extra when initData runs, because initData copies
 * it into the view model before the first refresh. The page state follows the view model's
 * loadingState. Both the error retry and an "assist_resident" event start another refresh.
 */
package com.belberio.norvatro.work.visitor

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import app.report.ReportManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityVisitorInviteDetailBinding
import com.belberio.norvatro.work.visitor.dialog.ContactResidentDialog
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import router.Router
import statusbar.StatusBar
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/visitor_access/detail")
class VisitorInviteDetailActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * The generated injector fills this from the "id" extra. It stays null if the extra is never
     * supplied.
     */
    @Autowired(name = "id")
    @JvmField
    var inviteId: String? = null

    private val viewModel: VisitorInviteDetailViewModel by viewModels()

    /**
     * Lazy, so the first access inflates the layout only once. Setting the lifecycle owner lets
     * the layout's bound expressions observe the view model's LiveData.
     */
    private val binding: ActivityVisitorInviteDetailBinding by lazy {
        ActivityVisitorInviteDetailBinding.inflate(layoutInflater).apply {
            viewModel = this@VisitorInviteDetailActivity.viewModel
            lifecycleOwner = this@VisitorInviteDetailActivity
        }
    }

    /**
     * Reading this from outside inflates the binding if nothing has touched it yet.
     */
    val scrollView: NestedScrollView
        get() = binding.scrollView

    override fun getView(): View = binding.root

    override fun initView() {
        StatusBar.setTransparent(this)
        StatusBar.setStatusBarMode(this, 3, true)

        binding.btnContactResident.setOnDebouncedClickListener {
            val data = viewModel.visitorDetail.value
            val members = data?.ownerAuditRelatedPersons
            // With exactly one person, dial them directly. A null detail, a null list or an empty
            // list reaches the else branch and does nothing. Two or more people open the picker
            // dialog.
            if (members?.size == 1) {
                // The dialer starts only after the permission check passes its callback.
                CheckPermission.checkActionDial(this@VisitorInviteDetailActivity) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only pre-fills the dialer, so the user still places the call.
                    intent.data = Uri.parse("tel:${members.firstOrNull()?.contactInformation}")
                    startActivity(intent)
                }
            } else {
                viewModel.visitorDetail.value?.ownerAuditRelatedPersons?.takeIf { list -> list.isNotEmpty() }
                    ?.let { ContactResidentDialog(this@VisitorInviteDetailActivity, it).show() }
            }
        }

        binding.btnAssistResident.setOnDebouncedClickListener {
            // The access list is joined with "、", so [A, B] becomes "A、B". An absent list is sent
            // as an empty string.
            val list = viewModel.visitorDetail.value?.masterDoorAccessList
            Router.getInstance().build("/work/go/assist_residents/main")
                .withString("accessList", list?.joinToString("、") ?: "")
                .withString("recordId", viewModel.visitorDetail.value?.recordId)
                .navigation()
        }
        binding.btnCancel.setOnDebouncedClickListener {
            Logger.debug(logTag, "btnCancel")
            // Reject is offered only while the view model reports the invite as auditable.
            // Otherwise the tap does nothing.
            if (viewModel.canAudit()) {
                MaterialDialog(this@VisitorInviteDetailActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    title(text = "拒绝确认")
                    message(text = "拒绝后访客无法凭证通行，是否确认拒绝？")
                    positiveButton(text = "确认") {
                        viewModel.rejectAudit()
                    }
                    negativeButton(text = "取消")
                }
            }
        }
        binding.btnConfirm.setOnDebouncedClickListener {
            Logger.debug(logTag, "btnConfirm")
            // Arrival takes priority. When abolish or arrive is allowed, this button confirms
            // arrival even if audit is also allowed. It approves the audit only when neither
            // applies.
            if (viewModel.canAbolish() || viewModel.canArrive()) {
                MaterialDialog(this@VisitorInviteDetailActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    title(text = "到达确认")
                    message(text = "为社区安全请确认你已认真核对过该访客信息")
                    positiveButton(text = "确认") {
                        viewModel.arrive()
                    }
                    negativeButton(text = "取消")
                }

            } else if (viewModel.canAudit()) {
                MaterialDialog(this@VisitorInviteDetailActivity, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    title(text = "通过确认")
                    message(text = "为社区安全请确认你已认真核对过该访客信息")
                    positiveButton(text = "确认") {
                        viewModel.confirmAudit()
                    }
                    negativeButton(text = "取消")
                }
            }
        }
    }

    override fun initData() {
        // Must come before refresh so the load uses this id.
        viewModel.visitorId = inviteId
        viewModel.loadingState.observe(this) { loadingState ->
            Logger.info(logTag, "pageStatus ${StatusCode.nameOf(loadingState)}")
            // Values 5, 7 and 8 show the empty, error-with-retry and loading pages. Any other
            // value dismisses the loading dialog and shows content.
            when (loadingState) {
                5 -> showEmpty()
                7 -> {
                    showError(null, true) {
                        viewModel.refresh()
                    }
                }
                8 -> showLoading()
                else -> {
                    dismissLoadingDialog()
                    showContent()
                }
            }
        }
        // Reloads the detail on each "assist_resident" event delivered while this lifecycle is
        // active.
        EventBus.observe("assist_resident", this) {
            viewModel.refresh()
        }
        viewModel.refresh()
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from another screen reports the page again.
        ReportManager.trackPage(this, "x16003002")
    }

}
