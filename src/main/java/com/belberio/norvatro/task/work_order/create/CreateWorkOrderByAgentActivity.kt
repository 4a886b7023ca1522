/*
 * Renders a form for creating a work order on another person's behalf, either as a standalone
 * report or as part of a plan job. The router-injected beans are copied into the shared form
 * provider's extraInfo map before the view model loads a form configuration, which is then
 * rendered into the recycler. Form events, customer picks and activity results update
 * workOrderBean and rebroadcast changes over EventBus. Footer buttons go through handleAction. It
 * gets a ticket from the view model, checks the form, builds a request from the
 * WorkOrderFormReader getters, and then submits it, returns a draft, or hands a plan job request
 * back. Every path that obtains a ticket consumes it when it ends.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.utils.extensions.logTag
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.LayoutIds
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.CreateWorkOrderByAgentFormData
import com.belberio.norvatro.task.bean.CreateWorkOrderByAgentRequest
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse
import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.norvatro.task.bean.planjob.CreateWorkOrderByPlanJobRequest
import com.belberio.norvatro.task.databinding.ActivityCreateWorkOrderByAgentBinding
import com.belberio.norvatro.task.work_order.create.model.TicketManager
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy
import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderViewModel
import com.belberio.norvatro.task.work_order.create.model.WorkOrderFormReader
import com.belberio.norvatro.task.work_order.create.model.putButtonParam
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.bean.workorder.ClassifyBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.documentType.CountryCodes
import com.belberio.lib.common.page.form.PageDataCollector
import com.belberio.lib.common.page.form.checkResult
import com.belberio.lib.common.page.form.hasCollectors
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.event.stringEventObservable
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import commonres.ResString
import event.ConsumableEvent
import event.EventBus
import joy.common.Location
import joy.workorder.form.FormType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.page.nested.createPageController
import app.report.ReportManager
import ui2.PageView
import ui2.ToolbarHost
import app.util.NetworkUtil
import app.util.ToastHelper

/**
 * 任务 - 代他人报事/巡查
 */
@Route(path = "/task/work_order/go/create/agent")
class CreateWorkOrderByAgentActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * Scoped to this activity. Holds the load state, the form configuration, the canCreate flag
     * and the ticket checks that gate every button action.
     */
    private val viewModel by viewModels<CreateWorkOrderViewModel>()

    /**
     * Created on first access. Setting lifecycleOwner lets data-bound LiveData expressions in the
     * layout update, and viewModel is handed to the layout's bindings.
     */
    private val viewBinding by lazy {
        ActivityCreateWorkOrderByAgentBinding.inflate(layoutInflater).apply {
            this.viewModel = this@CreateWorkOrderByAgentActivity.viewModel
            lifecycleOwner = this@CreateWorkOrderByAgentActivity
        }
    }

    /**
     * The single provider shared by the page controller, the form readers and the collectors. Its
     * extraInfo map carries beans, button params and callbacks to and from form cards, and its
     * sharedContext is what every getter below reads values from.
     */
    private val formDataProvider by lazy { FormDataProviderInitializer().invoke() }

    @JvmField
    @Autowired(name = "work_order_customer")
    var workOrderCustomer: WorkOrderCustomerBean? = null

    /**
     * Put into extraInfo under the same key by putFormState. Nothing else in this class reads it
     * back.
     */
    @JvmField
    @Autowired(name = "stranger_work_order_asset")
    var strangerWorkOrderAsset: WorkOrderCustomerBean? = null

    /**
     * The working state of the order, mutated by customer, classify and community selections.
     * Every write uses safe calls, so a null bean turns those updates into no-ops.
     */
    @JvmField
    @Autowired(name = "work_order_bean")
    var workOrderBean: WorkOrderBean? = null

    // API 服务
    private val apiService by lazy { WorkOrderApiProvider.invoke() }
    /**
     * Binds the footer group and its two buttons. It is lazy so it is built on the first
     * refreshUi, after the binding exists.
     */
    private val buttonBar by lazy {
        FooterButtonBinder(
            viewBinding.btnGroup,
            viewBinding.btnNegative,
            viewBinding.btnPositive
        )
    }
    /**
     * Starts disabled. It is enabled only while canCreate is true, and then it swallows back
     * presses.
     */
    private val backPressCallback = DisabledBackPressedCallback()

    // ==================== 初始化方法 ====================

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Attaches the form page to the recycler before the first footer refresh.
        viewBinding.recyclerView.createPageController(formDataProvider)
        refreshUi()
    }

    /**
     * Only rebinds the footer. It is called after nearly every state change so that button enabled
     * states follow the form.
     */
    private fun refreshUi() {
        refreshConfirmButtonView()
    }

    /**
     * Wires every observer and form event. All of them end in refreshUi, so the footer always
     * reflects the latest bean and form state.
     */
    override fun initData() {
        // The customer bean is copied only when the route bean has no customer of its own. If
        // workOrderBean itself is null, nothing is copied.
        if (workOrderBean?.customer == null) {
            workOrderCustomer?.let {
                workOrderBean?.customer = it.customerInfo
                workOrderBean?.asset = it.asset
            }
        }
        // Runs before setWorkOrder, so the button params and beans are already in extraInfo when
        // the view model receives the provider.
        putFormState()
        viewModel.setWorkOrder(workOrderBean, formDataProvider)

        // Each load status change updates the page status view and then the footer.
        viewModel.loadState.observe(this) { pageStatus ->
            Logger.debug(logTag(), "pageStatus ${StatusCode.nameOf(pageStatus)}")
            handleStatus(pageStatus)
            refreshUi()
        }

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // When canCreate becomes true, back presses are swallowed. Pending bindings are flushed so
        // that submissionBlocker is laid out before it takes focus.
        viewModel.canCreate.observe(this) {
            backPressCallback.isEnabled = it == true
            if (it == true) {
                viewBinding.executePendingBindings()
                viewBinding.submissionBlocker.requestFocus()
            }
            refreshUi()
        }

        // Result extras that are missing or of the wrong type map to null, which
        // onCustomerSelected ignores.
        results.onResult(112)
            .map { it?.getSerializableExtra("RESULT_DATA") as? WorkOrderCustomerBean }
            .collectIn(lifecycleScope) {
                onCustomerSelected(it)
                refreshUi()
            }

        // A non-empty forms list replaces the whole page. A null or empty list clears the groups,
        // and the shared values are wiped only when the config still carries a formId.
        viewModel.formState.observe(this) { config ->
            val forms = config?.forms?.takeIf { it.isNotEmpty() }
            if (forms != null) {
                formDataProvider.replaceWithPage(PageModel.createPage(forms, 0))
                // Delayed 100 ms so the new page is in place before the view model is asked about
                // unsupported required forms.
                viewBinding.root.postDelayed({
                    viewModel.unsupportedRequiredFormMessage()?.let { ToastHelper.showToast(it) }
                    refreshUi()
                }, 100)
            } else {
                formDataProvider.clearGroups()
                if (config?.formId != null) {
                    formDataProvider.sharedContext.clear()
                }
                refreshUi()
            }
            // The route customer is rebroadcast 500 ms after every form state change, so freshly
            // built customer cards receive it.
            if (this.workOrderCustomer != null) {
                viewBinding.root.postDelayed({
                    EventBus.emit("form_select_customer", ConsumableEvent(data = this.workOrderCustomer))
                }, 500)
            }
            // 检查分类与网格是否正确
            viewBinding.root.postDelayed({
                // The grid check runs 1000 ms later, and only when a classify id is present. The
                // member function below also requires a community id.
                if (!workOrderBean?.classify?.classifyId.isNullOrEmpty()) {
                    checkGridInfoByClassify(
                        workOrderBean?.community?.communityId,
                        workOrderBean?.classify?.classifyId
                    )
                }
            }, 1000)
        }

        // Reacts only when the changed key belongs to the classify form. The classify object is
        // then read from extraInfo under the card's key, and the agent forms are refilled.
        formDataProvider.extraInfo.stringEventObservable("onChange").subscribeFn { key ->
            Logger.debug(logTag(), "observable onChange by $key")
            if (WorkOrderFormReader.matchesFormKey(
                    viewModel.formState.value?.forms,
                    FormType.WORKORDER_CLASSIFY,
                    key
                )
            ) {
                val classify =
                    formDataProvider.extraInfo["FormSelectClassifyCard_WorkOrderClassify"] as? WorkOrderClassify
                Logger.debug(logTag(), "get WorkOrderClassify $classify")
                classify?.let { item ->
                    choiceClassify(item)
                    viewModel.fillAgentForms()
                }
            }
            refreshUi()
        }
        // Rewrites the button params with the currently selected classify, then lets the view
        // model record that form state as applied.
        formDataProvider.extraInfo.stringEventObservable("onRefresh").subscribeFn { key ->
            Logger.debug(logTag(), "onRefresh $key")
            formDataProvider.extraInfo.putButtonParam(
                workOrderBean,
                formDataProvider.extraInfo["FormSelectClassifyCard_WorkOrderClassify"] as? WorkOrderClassify
            )
            viewModel.rememberAppliedFormState()
        }
    }

    /**
     * Seeds extraInfo with everything form cards may read. The customer and stranger entries are
     * added only when non-null, and formFromType marks this screen as a create flow.
     */
    private fun putFormState() {
        formDataProvider.extraInfo.putButtonParam(workOrderBean)
        workOrderBean?.let { formDataProvider.extraInfo["CreateWorkOrderBean"] = it }
        if (workOrderCustomer != null) {
            formDataProvider.extraInfo["work_order_customer"] = workOrderCustomer!!
        }
        if (strangerWorkOrderAsset != null) {
            formDataProvider.extraInfo["stranger_work_order_asset"] =
                strangerWorkOrderAsset!!
        }
        formDataProvider.extraInfo["formFromType"] = "create"
    }

    /**
     * Footer state comes from the view model and alignment from the form config. A button counts
     * as allowed only when the view model accepts it together with the local customer and
     * school-code check. Clicks go to handleAction.
     */
    private fun refreshConfirmButtonView() {
        val uiState = viewModel.buttonStates().footer
        val alignment = viewModel.formState.value?.footer?.alignment
        buttonBar.bind(uiState, alignment, {
            viewModel.isActionAllowed(it, isActionAllowed(it))
        }) {
            handleAction(it)
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun getView(): View = viewBinding.root

    /**
     * Public accessor for the form list.
     */
    fun getRecyclerView(): RecyclerView = viewBinding.recyclerView

    // ==================== 事件处理方法 ====================

    private fun onCustomerSelected(bean: WorkOrderCustomerBean?) {
        // A null result is ignored. Otherwise the bean and extraInfo are updated, the card
        // callback stored under agentCustomerFormApplySelection is invoked if it is present as a
        // function, and the selection is broadcast.
        bean?.let {
            workOrderBean?.customer = it.customerInfo
            workOrderBean?.asset = it.asset
            formDataProvider.extraInfo["work_order_customer"] = bean
            val replaceCustomer: ((WorkOrderCustomerBean) -> Unit)? =
                formDataProvider.extraInfo["agentCustomerFormApplySelection"] as? ((WorkOrderCustomerBean) -> Unit)
            replaceCustomer?.invoke(bean)
            EventBus.emit("form_select_customer", ConsumableEvent(data = it))
        }
    }

    private fun choiceClassify(classify: WorkOrderClassify) {
        Logger.debug(logTag(), "choiceClassify $classify")
        // For beans whose isPlanJob is false, the three crland fields are reset; plan jobs and
        // null beans keep them. The work order type is always taken from the new classify.
        workOrderBean?.classify = ClassifyBean(classify.classifyId, classify.name)
        if (workOrderBean?.isPlanJob == false) {
            workOrderBean?.crlandProblemType = null
            workOrderBean?.crlandPosition = null
            workOrderBean?.crlandCommunity = null
        }
        workOrderBean?.crlandWorkOrderType = classify.crlandWorkOrderType
        formDataProvider.extraInfo.putButtonParam(workOrderBean)
        // The footer refresh is posted to the main dispatcher because this is reached from a form
        // event subscription.
        lifecycleScope.launch(Dispatchers.Main) {
            refreshUi()
        }
    }

    private fun checkGridInfoByClassify(communityId: String?, classifyId: String?) {
        // Both ids are required. The call is fully qualified because an unqualified name would
        // resolve to this member and recurse.
        if (communityId != null && classifyId != null) {
            lifecycleScope.launch {
                com.belberio.norvatro.task.work_order.create.checkGridInfoByClassify(communityId, classifyId)
            }
        }
    }

    // ==================== 动作处理方法 ====================

    private fun isActionAllowed(action: CreateWorkOrderButtonPolicy.ButtonState): Boolean {
        // Actions that need no validation always pass. Otherwise customer info is required, and a
        // school community also needs a school code. For example, with propertyForm equal to
        // SCHOOL and no radio value, the result is false.
        if (!action.requiresValidation) return true
        val schoolCodeMissing =
            workOrderBean?.community?.propertyForm == BusinessType.SCHOOL.value && getSchoolCode() == null
        return hasCustomerInfo() && !schoolCodeMissing
    }

    /**
     * 处理按钮动作
     */
    private fun handleAction(action: CreateWorkOrderButtonPolicy.ButtonState) {
        // Rechecked here because the footer state may be stale by the time of the click.
        if (!viewModel.isActionAllowed(action, isActionAllowed(action))) return
        val destination = action.destination
        when (destination) {
            // Cancel goes through the dispatcher, so while backPressCallback is enabled it is
            // swallowed just like a hardware back press.
            CreateWorkOrderButtonPolicy.Destination.CANCEL -> {
                onBackPressedDispatcher.onBackPressed()
                return
            }

            CreateWorkOrderButtonPolicy.Destination.UNSUPPORTED -> {
                return
            }

            CreateWorkOrderButtonPolicy.Destination.SUBMIT -> Unit
            CreateWorkOrderButtonPolicy.Destination.RETURN_TO_H5 -> Unit
        }

        // Applies only to a SUBMIT action that is not enabled, on a plan job that is not offline,
        // when no network is available.
        if (destination == CreateWorkOrderButtonPolicy.Destination.SUBMIT &&
            !action.enabled &&
            workOrderBean?.isPlanJob == true &&
            workOrderBean?.isOffline != true &&
            !NetworkUtil.isNetWorkAvailable(this)
        ) {
            ToastHelper.showToast("网络异常，无法提交")
            return
        }

        // No ticket means the view model refused the action, so nothing happens.
        val ticket = viewModel.createTicket(action, isActionAllowed(action)) ?: return
        when (destination) {
            CreateWorkOrderButtonPolicy.Destination.RETURN_TO_H5 -> {
                // The draft path consumes its ticket in finally, even if building the draft
                // throws.
                try {
                    saveDraftAndReturn(ticket)
                } finally {
                    viewModel.consumeTicket(ticket)
                }
            }

            else -> {
                // The tracking event is sent only for beans explicitly not marked as plan jobs.
                if (workOrderBean?.isPlanJob == false) {
                    ReportManager.trackEvent(this, "x06003003")
                }
                handleCreateWorkOrder(action, ticket)
            }
        }
    }

    /**
     * True when the bean has a customer, or both a non-blank stranger name and a non-blank
     * stranger phone. A null bean gives false.
     */
    private fun hasCustomerInfo(): Boolean {
        val bean = workOrderBean
        return bean?.customer != null || (!bean?.strangerName.isNullOrBlank() && !bean?.strangerPhone.isNullOrBlank())
    }

    /**
     * The draft is built before the ticket is marked. If marking fails, nothing is returned and
     * the activity stays open.
     */
    private fun saveDraftAndReturn(ticket: TicketManager.Ticket) {
        val workOrderRequest = buildDraftRequest()
        Logger.debug(logTag(), "setResult for plan job draft")
        if (!viewModel.markSubmitSuccess(ticket)) return
        setResult(Activity.RESULT_OK, Intent().putExtra("WorkOrderRequest", workOrderRequest))
        finish()
    }

    /**
     * Runs asynchronously. The dialog is dismissed and the ticket consumed in finally on every
     * exit, including early returns.
     */
    private fun handleCreateWorkOrder(
        action: CreateWorkOrderButtonPolicy.ButtonState,
        ticket: TicketManager.Ticket
    ) {
        if (action.destination != CreateWorkOrderButtonPolicy.Destination.SUBMIT) return
        lifecycleScope.launch {
            try {
                // Checked before the form validation and again after it, because the suspend call
                // gives the state time to change.
                if (!viewModel.checkCanCreate(ticket, isActionAllowed(action))) return@launch
                val hasCollectors = formDataProvider.hasCollectors()
                // When the form has media items, the first dialog shows the confirming text and is
                // replaced by the creating text after validation.
                val isSchoolForm = WorkOrderFormReader.hasMediaItems(
                    viewModel.formState.value?.forms,
                    formDataProvider.sharedContext
                )
                showLoadingDialog(
                    getString(if (isSchoolForm) ResString.CONFIRMING_WORK_ORDER else ResString.CREATING_WORK_ORDER),
                    false
                )
                // A page with no collectors counts as valid. Otherwise only the first emitted
                // check result decides.
                val isValid = if (!hasCollectors) {
                    true
                } else {
                    PageDataCollector.create(formDataProvider).checkResult().first().isSuccess
                }
                if (!isValid || !viewModel.checkCanCreate(ticket, isActionAllowed(action))) {
                    return@launch
                }
                if (isSchoolForm) {
                    showLoadingDialog(getString(ResString.CREATING_WORK_ORDER))
                }

                val isPlanJob = workOrderBean?.isPlanJob == true
                // These keys feed the selected-asset text in the create request.
                val selectedAssets = formDataProvider.collectFormFieldKeys()
                // Built only when read. For non-plan jobs it is the submitted form. For plan jobs
                // it is read only when the form state has forms with an id, and then
                // buildCreateRequest, including fillData, runs a second time.
                val formRequest: HashMap<String, Any> by lazy {
                    AgentWorkOrderBuilder.toFormRequest(buildCreateRequest(selectedAssets), action)
                }
                val request = if (isPlanJob) buildCreateRequest(selectedAssets) else null
                val planJobRequest = if (request != null) {
                    buildPlanJobRequest(
                        request,
                        action.enabled,
                        if (viewModel.formState.value?.hasFormsWithId() == true) formRequest else null
                    )
                } else {
                    null
                }

                // A plan job that already has a workOrderId is updated through
                // putWorkOrderByPlanJob, otherwise it is created. For example, an empty
                // workOrderId makes this false.
                val useAlternateApi =
                    isPlanJob && !(workOrderBean?.workOrderId.isNullOrEmpty())
                val isCrlandOrder = workOrderBean?.isCrlandOrder == true
                // Null for plan jobs. The else branch is reached only for non-plan jobs, so the
                // non-null assertion there holds.
                val submitForm = if (isPlanJob) null else formRequest
                val result = withContext(Dispatchers.IO) {
                    when {
                        isPlanJob && useAlternateApi -> apiService.putWorkOrderByPlanJob(planJobRequest!!)
                        isPlanJob -> apiService.createWorkOrderByPlanJob(planJobRequest!!)
                        else -> WorkOrderSubmitter.submit(action, submitForm!!, !isCrlandOrder, false)
                    }
                }
                // If the ticket is no longer valid, the result is dropped silently.
                if (!viewModel.canSubmitTicket(ticket)) return@launch
                // A server failure, or a ticket that cannot be marked, shows the server message
                // and leaves the screen open.
                if (!result.isSuccess() || !viewModel.markSubmitSuccess(ticket)) {
                    ToastHelper.showToast(result.message)
                    return@launch
                }
                dismissLoadingDialog()
                // A plan job returns its request to the caller and finishes. Other orders open the
                // success page for request 115 and stay open until that result arrives.
                if (isPlanJob) {
                    if (action.enabled) {
                        ToastHelper.showCustom(this@CreateWorkOrderByAgentActivity, LayoutIds.SUCCESS_TOAST)
                    } else {
                        ToastHelper.showSuccessToast(getString(TaskResourceIds.PLAN_JOB_SUBMITTED))
                    }
                    setResult(Activity.RESULT_OK, Intent().putExtra("WorkOrderRequest", request))
                    finish()
                } else {
                    ARouter.getInstance()
                        .build("/task/work_order/go/create/success/v2")
                        .withSerializable(
                            "RESULT_DATA",
                            result.data as? CreateWorkOrderSuccessResponse
                        )
                        .navigation(this@CreateWorkOrderByAgentActivity, 115)
                    setResult(Activity.RESULT_OK)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The failure toast shows only while the ticket is still valid. Only the exception
                // class name is logged.
                if (viewModel.canSubmitTicket(ticket)) {
                    ToastHelper.showToast("操作失败，请稍后重试")
                }
                Logger.error(logTag(), "create action failed: ${e.javaClass.simpleName}")
            } finally {
                dismissLoadingDialog()
                viewModel.consumeTicket(ticket)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from the success page relaunches this route with a fresh agent order. It keeps
        // the community, asset, customer and search value, and the stranger fields only when there
        // is no customer. Result 202 just closes the screen.
        if (requestCode == 115) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val newWorkOrderBean = WorkOrderBean.createAgentOrder().apply {
                        community = workOrderBean?.community
                        asset = workOrderBean?.asset
                        customer = workOrderBean?.customer
                        searchValue = workOrderBean?.searchValue
                        if (workOrderBean?.customer == null) {
                            strangerName = workOrderBean?.strangerName
                            strangerAreaCode = workOrderBean?.strangerAreaCode
                            strangerPhone = workOrderBean?.strangerPhone
                        }
                    }
                    ARouter.getInstance()
                        .build("/task/work_order/go/create/agent")
                        .withSerializable(
                            "work_order_bean",
                            newWorkOrderBean
                        )
                        .withSerializable(
                            "stranger_work_order_asset",
                            getStrangerAsset()
                        )
                        .withSerializable(
                            "work_order_customer",
                            workOrderCustomer
                        )
                        .navigation()
                    finish()
                }

                202 -> {
                    finish()
                }
            }
        }
        // Missing extras default to an empty id and name and a property form of -1. The community
        // is stored on the bean and broadcast to the cards.
        if (requestCode == 402) {
            if (resultCode == 201) {
                val communityId = data?.getStringExtra("communityId") ?: ""
                val communityName = data?.getStringExtra("community_name") ?: ""
                val propertyForm: Int = data?.getIntExtra("property_form", -1) ?: -1
                val community = Community(
                    communityId = communityId,
                    communityName = communityName,
                    propertyForm = propertyForm
                )
                workOrderBean?.crlandCommunity = community
                EventBus.emit("employee_report_crland_community_selected", ConsumableEvent(data = community))
            }
        }
        // A missing or mistyped location returns before anything is broadcast.
        if (requestCode == 116) {
            if (resultCode == Activity.RESULT_OK) {
                val location = data?.getSerializableExtra("mapResult") as? Location ?: return
                EventBus.emit("employee_report_problem_location_selected", ConsumableEvent(data = location))
                refreshUi()
            }
        }
    }

    /**
     * Each getter reads the current form list and shared values at call time. Before a form state
     * exists, null is passed as the forms.
     */
    private fun getProblemDescription() =
        WorkOrderFormReader.getFormValue(
            viewModel.formState.value?.forms,
            formDataProvider.sharedContext,
            FormType.WORKORDER_PROBLEM_DESC
        ) as? String

    private fun getCommunity() = WorkOrderFormReader.getCommunity(
        viewModel.formState.value?.forms,
        formDataProvider.sharedContext
    )

    private fun getPosition() = WorkOrderFormReader.getCrlandPosition(
        viewModel.formState.value?.forms,
        formDataProvider.sharedContext
    )

    private fun getCrlandProblemType() =
        WorkOrderFormReader.getCrlandProblemType(
            viewModel.formState.value?.forms,
            formDataProvider.sharedContext
        )

    private fun getGridInfo() =
        WorkOrderFormReader.getGridInfo(viewModel.formState.value?.forms, formDataProvider.sharedContext)

    private fun getRelatedItemIds() =
        WorkOrderFormReader.getMediaPaths(viewModel.formState.value?.forms, formDataProvider.sharedContext)

    private fun getLocation() =
        WorkOrderFormReader.getProblemLocation(viewModel.formState.value?.forms, formDataProvider.sharedContext)

    private fun getPositionType() = WorkOrderFormReader.getProblemPosition(
        viewModel.formState.value?.forms,
        formDataProvider.sharedContext
    )

    private fun getProblemType() = WorkOrderFormReader.getProblemType(
        viewModel.formState.value?.forms,
        formDataProvider.sharedContext
    )

    /**
     * Read from the customer form only when the bean has no customer, otherwise null.
     */
    private fun getStrangerAsset() =
        if (workOrderBean?.customer == null) {
            WorkOrderFormReader.getFormValue(
                viewModel.formState.value?.forms,
                formDataProvider.sharedContext,
                FormType.WORKORDER_CUSTOMER
            ) as? WorkOrderCustomerBean
        } else {
            null
        }

    private fun getRelatedItems() =
        WorkOrderFormReader.getRelatedItems(viewModel.formState.value?.forms, formDataProvider.sharedContext)

    private fun getReportPlaceInfo() = WorkOrderFormReader.resolveReportPlaceInfo(
        viewModel.formState.value?.forms,
        formDataProvider.sharedContext,
        workOrderBean?.reportPlaceInfo
    )

    /**
     * Read from the form's radio value; isActionAllowed treats null as a missing school code.
     */
    private fun getSchoolCode() = WorkOrderFormReader.getRadioValue(
        viewModel.formState.value?.forms,
        formDataProvider.sharedContext
    )

    /**
     * Defaults to an empty key set, which is what the draft path uses.
     */
    private fun getSelectedAssetText(selectedAssets: Set<String> = emptySet()) =
        WorkOrderFormReader.getBookTimeValue(
            viewModel.formState.value?.forms,
            formDataProvider.sharedContext,
            selectedAssets
        )

    /**
     * The school code is included only for school communities. fillData runs before the getters so
     * the bean already holds the provider's values when it is passed on.
     */
    private fun buildCreateRequest(selectedAssets: Set<String>): CreateWorkOrderByAgentRequest {
        val schoolCode =
            if (workOrderBean?.community?.propertyForm == BusinessType.SCHOOL.value) getSchoolCode() else null
        workOrderBean?.fillData(formDataProvider)
        return AgentWorkOrderBuilder.buildRequest(
            workOrderBean,
            getRelatedItemIds(),
            getSelectedAssetText(selectedAssets),
            getProblemDescription(),
            getGridInfo(),
            getLocation(),
            getProblemType(),
            getPositionType(),
            getCrlandProblemType(),
            getPosition(),
            getCommunity(),
            getReportPlaceInfo(),
            schoolCode,
            getStrangerAsset()
        )
    }

    /**
     * Returns null when workOrderBean is null. keepPlanJobMapping is the action's enabled flag,
     * and mirrorPhotos is the form map or null.
     */
    private fun buildPlanJobRequest(
        workOrderRequest: CreateWorkOrderByAgentRequest,
        keepPlanJobMapping: Boolean,
        mirrorPhotos: HashMap<String, Any>?
    ): CreateWorkOrderByPlanJobRequest? {
        return workOrderBean?.let {
            it.isPlanJob
            // Crland orders too go through createForCustomer: it is the only form that takes an agent request.
            if (workOrderBean?.isCrlandOrder == true) {
                CreateWorkOrderByPlanJobRequest.createForCustomer(
                    workOrderBean?.workOrderId,
                    workOrderBean?.planJobId,
                    getRelatedItems(),
                    workOrderRequest,
                    keepPlanJobMapping,
                    mirrorPhotos
                )
            } else {
                CreateWorkOrderByPlanJobRequest.createForCustomer(
                    workOrderBean?.workOrderId,
                    workOrderBean?.planJobId,
                    getRelatedItems(),
                    workOrderRequest,
                    keepPlanJobMapping,
                    mirrorPhotos
                )
            }
        }
    }

    /**
     * Builds the draft without selected asset keys. Missing community, customer and classify ids
     * become empty strings, and a missing phoneType falls back to 0 for the country code lookup.
     */
    private fun buildDraftRequest(): CreateWorkOrderByAgentRequest {
        val location = getLocation()
        val problemType = getProblemType()
        val positionType = getPositionType()
        val paramsLocation = getReportPlaceInfo()
        val assetDesc = getSelectedAssetText()
        val formData = CreateWorkOrderByAgentFormData(
            "家里",
            assetDesc,
            getProblemDescription(),
            getRelatedItemIds(),
            getCrlandProblemType()?.problemTypeId,
            getCrlandProblemType()?.problemTypeName,
            getPosition()?.positionId,
            getPosition()?.positionName,
            getCommunity()?.communityId,
            getCommunity()?.communityName,
            gridInfo = getGridInfo()
        )
        return CreateWorkOrderByAgentRequest(
            0,
            workOrderBean?.community?.communityId ?: "",
            workOrderBean?.houseId,
            workOrderBean?.parkingId,
            workOrderBean?.customer?.custId ?: "",
            workOrderBean?.classify?.classifyId ?: "",
            problemType?.id,
            problemType?.name,
            location?.address,
            location?.longitude,
            location?.latitude,
            positionType?.positionId,
            positionType?.positionInfo,
            formData,
            workOrderBean?.customer?.contactInformation,
            CountryCodes.getCountryCode(workOrderBean?.customer?.phoneType ?: 0),
            workOrderBean?.customer?.custName,
            paramsLocation
        )
    }

    /**
     * Does nothing when invoked. Created disabled, so back presses pass through until initData
     * enables it.
     */
    class DisabledBackPressedCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = Unit
    }

}
