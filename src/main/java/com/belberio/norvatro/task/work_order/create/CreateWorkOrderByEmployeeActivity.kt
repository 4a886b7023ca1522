/*
 * Builds and sends a work order raised by an employee, through a server-defined form shown in the
 * recycler view. initData makes sure a WorkOrderBean exists, seeds formDataProvider.extraInfo with
 * it and its button parameters, and hands both to CreateWorkOrderViewModel. Observers of
 * loadState, canCreate and formState rebuild the form page and the footer, and the form's onChange
 * events copy a newly picked classification back into the bean. Footer clicks go through
 * onButtonClick: cancel, return the built request to the caller, or submit. Submit checks the
 * form, then sends either a plan-job create or update or a general submission, and finishes with
 * the request or opens the success page. Each action runs only with a ticket from the view model,
 * and the ticket is consumed in a finally block whatever happens.
 */
package com.belberio.norvatro.task.work_order.create

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.bean.CreateWorkOrderByEmployeeRequest
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse
import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.norvatro.task.bean.planjob.CreateWorkOrderByPlanJobRequest
import com.belberio.norvatro.task.databinding.ActivityCreateWorkOrderByEmployeeBinding
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderViewModel
import com.belberio.norvatro.task.work_order.create.model.WorkOrderFormReader
import com.belberio.norvatro.task.work_order.create.model.putButtonParam
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.ClassifyBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.page.form.PageDataCollector
import com.belberio.lib.common.page.form.checkResult
import com.belberio.lib.common.page.form.hasCollectors
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.page.event.stringEventObservable
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import commonres.ResString
import joy.workorder.form.FormType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.page.nested.createPageController
import ui2.PageView
import ui2.ToolbarHost
import app.util.ToastHelper

/**
 * 任务 - 员工报事: an order of the employee's own, with no customer (a hospital's or an enterprise's
 * community, where 代客报事 leads here).
 */
@Route(path = "/task/work_order/go/create/employee")
class CreateWorkOrderByEmployeeActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * Scoped to this activity by viewModels(), so the binding at 341, every observer in initData
     * and the submit path all read the same instance.
     */
    internal val viewModel by viewModels<CreateWorkOrderViewModel>()

    /**
     * Inflated on first access; setting lifecycleOwner lets the layout's LiveData expressions
     * update with this activity's lifecycle.
     */
    private val viewBinding by lazy {
        ActivityCreateWorkOrderByEmployeeBinding.inflate(layoutInflater).apply {
            this.viewModel = this@CreateWorkOrderByEmployeeActivity.viewModel
            lifecycleOwner = this@CreateWorkOrderByEmployeeActivity
        }
    }

    /**
     * One provider for the activity's life. Its extraInfo map carries the bean, the button
     * parameters, formFromType and the classify card's WorkOrderClassify between the form and this
     * activity, and its sharedContext holds the entered values the request builders read.
     */
    internal val formDataProvider by lazy { FormDataProviderInitializer().invoke() }

    /**
     * Read from the "work_order_bean" extra, the same key that onActivityResult uses to open a
     * fresh form. It stays null when the caller sends none, and initData then creates an employee
     * order.
     */
    @JvmField
    @Autowired(name = "work_order_bean")
    var workOrderBean: WorkOrderBean? = null

    /**
     * Used here only for the plan-job create and update calls in submit.
     */
    private val apiService by lazy { WorkOrderApiProvider.invoke() }
    /**
     * Wraps the group and both footer buttons; refreshUi binds it again after every state change.
     */
    private val buttonBar by lazy {
        FooterButtonBinder(viewBinding.btnGroup, viewBinding.btnNegative, viewBinding.btnPositive)
    }
    /**
     * Registered at 388 with this activity as owner. Its isEnabled follows canCreate, so it takes
     * part in back handling only while creation is allowed.
     */
    private val backPressCallback = DisabledBackPressedCallback()

    /**
     * Hooks the recycler view to formDataProvider, so the page that the formState observer puts
     * into the provider is drawn there. refreshUi draws the footer once before any state arrives.
     */
    override fun initView() {
        viewBinding.recyclerView.createPageController(formDataProvider)
        refreshUi()
    }

    private fun refreshUi() {
        // The footer's buttons and alignment come from the view model each time. An action counts
        // as enabled only when isActionAllowed says so at bind time.
        buttonBar.bind(viewModel.buttonStates().footer, viewModel.formState.value?.footer?.alignment, {
            viewModel.isActionAllowed(it)
        }) {
            // The binder hands back the clicked item untyped. The cast throws ClassCastException
            // for anything that is not a CreateWorkOrderButtonPolicy.Action.
            onButtonClick(it as CreateWorkOrderButtonPolicy.Action)
        }
    }

    override fun initData() {
        // The enterprise and hospital pickers open this page without a bean (but for plan jobs):
        // the order is then the employee's own, in the current community.
        if (workOrderBean == null) {
            // Builds the employee's own order, then takes its community from ICommunityService's
            // current community.
            workOrderBean = WorkOrderBean.createEmployeeOrder().apply {
                community = ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()
            }
        }
        // Sets the button parameters from the bean alone. Later they are set again with a
        // classification, at 417 and 424.
        formDataProvider.extraInfo.putButtonParam(workOrderBean)
        workOrderBean?.let { formDataProvider.extraInfo["CreateWorkOrderBean"] = it }
        formDataProvider.extraInfo["formFromType"] = "create"
        // Called only once extraInfo holds the button parameters, the bean and formFromType
        // "create", so the view model finds them when it reads the provider.
        viewModel.setWorkOrder(workOrderBean, formDataProvider)

        // Each load state is passed to handleStatus first, and the footer is redrawn after it.
        viewModel.loadState.observe(this) {
            handleStatus(it)
            refreshUi()
        }
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        viewModel.canCreate.observe(this) {
            // A null or false value disables the back callback. Only true enables it.
            backPressCallback.isEnabled = it == true
            if (it == true) {
                // Applies pending data-binding changes at once, so the layout is current before
                // submissionBlocker takes focus.
                viewBinding.executePendingBindings()
                viewBinding.submissionBlocker.requestFocus()
            }
            refreshUi()
        }
        // A null config, null forms or an empty list (for example forms = []) all fall to the else
        // branch, which empties the page.
        viewModel.formState.observe(this) { config ->
            val forms = config?.forms?.takeIf { it.isNotEmpty() }
            if (forms != null) {
                // Replaces the whole page with one built from the forms, starting at index 0.
                formDataProvider.replaceWithPage(PageModel.createPage(forms, 0))
                // Runs 100 ms after the page swap. It toasts the view model's message about
                // required forms that cannot be supported, if there is one, and redraws the
                // footer.
                viewBinding.root.postDelayed({
                    viewModel.unsupportedRequiredFormMessage()?.let { ToastHelper.showToast(it) }
                    refreshUi()
                }, 100)
                // 检查分类与网格是否正确
                viewBinding.root.postDelayed({ checkGridInfoByClassify() }, 1000)
            } else {
                formDataProvider.clearGroups()
                refreshUi()
            }
        }
        // Every onChange ends in refreshUi. Only a key that matches the form of type
        // WORKORDER_CLASSIFY also updates the bean, and only when the classify card has stored a
        // WorkOrderClassify.
        formDataProvider.extraInfo.stringEventObservable("onChange").subscribeFn { key ->
            if (WorkOrderFormReader.matchesFormKey(viewModel.formState.value?.forms, FormType.WORKORDER_CLASSIFY, key)) {
                (formDataProvider.extraInfo["FormSelectClassifyCard_WorkOrderClassify"] as? WorkOrderClassify)?.let {
                    // The chosen classification's id, name and crlandWorkOrderType replace the
                    // bean's, the button parameters are rebuilt from them, and the grid check runs
                    // again for the new classification.
                    workOrderBean?.classify = ClassifyBean(it.classifyId, it.name)
                    workOrderBean?.crlandWorkOrderType = it.crlandWorkOrderType
                    formDataProvider.extraInfo.putButtonParam(workOrderBean)
                    checkGridInfoByClassify()
                }
            }
            refreshUi()
        }
        formDataProvider.extraInfo.stringEventObservable("onRefresh").subscribeFn {
            // On a refresh the button parameters are rebuilt from the bean together with the
            // classify card's current choice, and the view model then records the form state as
            // applied.
            formDataProvider.extraInfo.putButtonParam(
                workOrderBean,
                formDataProvider.extraInfo["FormSelectClassifyCard_WorkOrderClassify"] as? WorkOrderClassify
            )
            viewModel.rememberAppliedFormState()
        }
    }

    private fun checkGridInfoByClassify() {
        // Does nothing unless the bean has both a community id and a classification id.
        val communityId = workOrderBean?.community?.communityId ?: return
        val classifyId = workOrderBean?.classify?.classifyId ?: return
        // The fully qualified name calls the package-level checkGridInfoByClassify with the two
        // ids, not this member again. It runs in lifecycleScope, so it is cancelled with the
        // activity.
        lifecycleScope.launch { com.belberio.norvatro.task.work_order.create.checkGridInfoByClassify(communityId, classifyId) }
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun getView(): View = viewBinding.root

    /**
     * Checked again at click time, so an action that has become disallowed since the footer was
     * last bound does nothing.
     */
    fun onButtonClick(action: CreateWorkOrderButtonPolicy.Action) {
        if (!viewModel.isActionAllowed(action)) return
        when (action.destination) {
            // Goes through the back dispatcher, so backPressCallback applies here too while it is
            // enabled.
            CreateWorkOrderButtonPolicy.Destination.CANCEL -> onBackPressedDispatcher.onBackPressed()
            // An unsupported action is ignored.
            CreateWorkOrderButtonPolicy.Destination.UNSUPPORTED -> Unit
            // A plan job still being done hands its form back as a draft.
            CreateWorkOrderButtonPolicy.Destination.RETURN_TO_H5 -> {
                // With no ticket, nothing happens. Unlike submit, there is no form check and no
                // network call here: the request is built from the form as it stands and returned
                // under WorkOrderRequest.
                val ticket = viewModel.createTicket(action) ?: return
                try {
                    if (viewModel.markSubmitSuccess(ticket)) {
                        setResult(Activity.RESULT_OK, Intent().putExtra("WorkOrderRequest", buildCreateRequest()))
                        finish()
                    }
                } finally {
                    // Runs even when markSubmitSuccess is false or building the request throws, so
                    // the ticket is never left outstanding.
                    viewModel.consumeTicket(ticket)
                }
            }

            CreateWorkOrderButtonPolicy.Destination.SUBMIT -> submit(action)
        }
    }

    private fun submit(action: CreateWorkOrderButtonPolicy.Action) {
        // A null ticket stops the action before any coroutine starts.
        val ticket = viewModel.createTicket(action) ?: return
        lifecycleScope.launch {
            try {
                // Checked before the loading dialog appears, and again at 472 after the form check
                // has been awaited, because state can change while it waits.
                if (!viewModel.checkCanCreate(ticket)) return@launch
                showLoadingDialog(getString(ResString.CREATING_WORK_ORDER), false)
                // A provider with no collectors counts as valid. Otherwise only the first result
                // emitted by checkResult decides.
                val isValid = !formDataProvider.hasCollectors() ||
                    PageDataCollector.create(formDataProvider).checkResult().first().isSuccess
                if (!isValid || !viewModel.checkCanCreate(ticket)) return@launch
                val request = buildCreateRequest()
                // The same built request feeds both paths: the plan-job request gets the plain
                // request plus this form request, and the general submitter gets only the form
                // request.
                val formRequest = AgentWorkOrderBuilder.toFormRequest(request, action)
                val bean = workOrderBean
                val isPlanJob = bean?.isPlanJob == true
                // The network call runs on the IO dispatcher. The code after it returns to the
                // main thread, where the toast and navigation run.
                val result = withContext(Dispatchers.IO) {
                    if (isPlanJob) {
                        val planJobRequest = CreateWorkOrderByPlanJobRequest.create(
                            bean?.workOrderId, bean?.planJobId,
                            WorkOrderFormReader.getRelatedItems(viewModel.formState.value?.forms, formDataProvider.sharedContext),
                            request, action.enabled,
                            if (viewModel.formState.value?.hasFormsWithId() == true) formRequest else null
                        )
                        // A null or empty workOrderId means a new plan-job order is created. Any
                        // other id updates the existing one.
                        if (bean?.workOrderId.isNullOrEmpty()) apiService.createWorkOrderByPlanJob(planJobRequest)
                        else apiService.putWorkOrderByPlanJob(planJobRequest)
                    } else {
                        WorkOrderSubmitter.submit(action, formRequest, false, true)
                    }
                }
                // If the ticket can no longer submit once the call returns, the result is dropped
                // with no toast. The finally block still hides the dialog and consumes the ticket.
                if (!viewModel.canSubmitTicket(ticket)) return@launch
                // A failed result, or a ticket that cannot be marked as submitted, shows the
                // result's message and ends here.
                if (!result.isSuccess() || !viewModel.markSubmitSuccess(ticket)) {
                    ToastHelper.showToast(result.message)
                    return@launch
                }
                dismissLoadingDialog()
                if (isPlanJob) {
                    // A plan job returns the plain request, not the form request, to its caller
                    // and closes.
                    setResult(Activity.RESULT_OK, Intent().putExtra("WorkOrderRequest", request))
                    finish()
                } else {
                    // Any other order opens the success page with request code 115.
                    // onActivityResult acts on that code. A result of another type is sent as null
                    // RESULT_DATA.
                    ARouter.getInstance()
                        .build("/task/work_order/go/create/success/v2")
                        .withSerializable("RESULT_DATA", result.data as? CreateWorkOrderSuccessResponse)
                        .navigation(this@CreateWorkOrderByEmployeeActivity, 115)
                    // Marks success for this activity's caller now, but the activity stays open
                    // until the success page returns.
                    setResult(Activity.RESULT_OK)
                }
            } catch (e: CancellationException) {
                // Cancellation, such as lifecycleScope ending on destroy, is rethrown so that it
                // is not reported as a failure.
                throw e
            } catch (e: Exception) {
                // The failure toast appears only while the ticket could still submit. The log
                // records only the exception's class name.
                if (viewModel.canSubmitTicket(ticket)) {
                    ToastHelper.showToast("操作失败，请稍后重试")
                }
                Logger.error(logTag(), "create action failed: ${e.javaClass.simpleName}")
            } finally {
                // Hides the dialog on every exit, including the early returns, even when 496
                // already hid it.
                dismissLoadingDialog()
                viewModel.consumeTicket(ticket)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The success page's continue opens a fresh form in the same community; its other keys close.
        if (requestCode == 115) {
            // Only RESULT_OK opens the new form. The bean it sends carries this order's community.
            if (resultCode == Activity.RESULT_OK) {
                ARouter.getInstance()
                    .build("/task/work_order/go/create/employee")
                    .withSerializable(
                        "work_order_bean",
                        WorkOrderBean.createEmployeeOrder().apply { community = workOrderBean?.community }
                    )
                    .navigation()
            }
            // Closes for any result code coming back from the success page.
            finish()
        }
    }

    /**
     * Each field of the request comes from the current forms and their shared values. The
     * community comes from the form when it has one, and from the bean otherwise.
     */
    private fun buildCreateRequest(): CreateWorkOrderByEmployeeRequest {
        val forms = viewModel.formState.value?.forms
        val values = formDataProvider.sharedContext
        // The form is copied into the bean (hospital and EHS content, grid) before it is read.
        workOrderBean?.fillData(formDataProvider)
        // Read after fillData, so the bean's community fallback reflects the copied form.
        val community = WorkOrderFormReader.getCommunity(forms, values) ?: workOrderBean?.community
        // The classification is read from the forms with the classify card's current choice also
        // supplied, and the grid info is read from the form values.
        return EmployeeWorkOrderBuilder.buildEmployeeRequest(
            workOrderBean,
            WorkOrderFormReader.getClassification(
                forms,
                values,
                formDataProvider.extraInfo["FormSelectClassifyCard_WorkOrderClassify"] as? WorkOrderClassify
            ),
            community,
            WorkOrderFormReader.getProblemLocation(forms, values),
            WorkOrderFormReader.getProblemType(forms, values),
            WorkOrderFormReader.getProblemPosition(forms, values),
            WorkOrderFormReader.getCrlandProblemType(forms, values),
            community,
            WorkOrderFormReader.getCrlandPosition(forms, values),
            WorkOrderFormReader.resolveReportPlaceInfo(forms, values, workOrderBean?.reportPlaceInfo),
            WorkOrderFormReader.getFormValue(forms, values, FormType.WORKORDER_PROBLEM_DESC) as? String,
            WorkOrderFormReader.getMediaPaths(forms, values),
            null,
            WorkOrderFormReader.getGridInfo(forms, values)
        )
    }
}
