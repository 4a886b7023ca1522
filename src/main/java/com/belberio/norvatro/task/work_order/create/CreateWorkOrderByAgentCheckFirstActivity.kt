/*
 * Runs the first step of creating a work order on an employee's behalf: the user types a customer
 * search term for a chosen community, and the page then routes on to customer selection.
 * `initData` makes sure a `WorkOrderBean` exists and listens for results under request code 113
 * (community chosen) and 121 (the follow-up pages). `initView` wires the search input, the confirm
 * button and the community switch button. For jobs that are not plan jobs, it also waits for the
 * community list and picks a community; when there is exactly one community and no search value,
 * it queries customers directly. Every step reads and mutates the same `workOrderBean`, which is
 * passed on to the next page as a Serializable extra.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.utils.extensions.logTag
import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.databinding.TaskDetailBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui2.PageView
import ui2.ToolbarHost
import app.report.ReportManager
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

@Route(path = "/task/work_order/go/create/agent/check")
class CreateWorkOrderByAgentCheckFirstActivity : BaseActivity(), ToolbarHost, PageView {
    companion object

    private val viewBinding: TaskDetailBinding by lazy {
        TaskDetailBinding.inflate(layoutInflater)
    }

    /**
     * ARouter fills this from the "work_order_bean" extra; when nothing is passed it stays null
     * until `initData` builds a default agent order.
     */
    @Autowired(name = "work_order_bean")
    @JvmField
    var workOrderBean: WorkOrderBean? = null

    /**
     * Resolved through ARouter by interface; the non-null cast throws if navigation returns null.
     */
    private val communityService: ICommunityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }

    override fun onStart() {
        super.onStart()
        ReportManager.trackEvent(this, "x06001001")
    }

    override fun initData() {
        // A default bean is built only when none arrived by routing, and its community comes from
        // the community service.
        if (workOrderBean == null) {
            workOrderBean = WorkOrderBean.createAgentOrder()
            workOrderBean?.community = communityService.getCommunity()
        }

        // community chosen on the selection page
        results.onResult(113).filterEmptyResult().collectIn(lifecycleScope) { dataIntent ->
            Logger.d(
                logTag,
                "REQUEST_CODE_CREATE_WORK_ORDER_BY_AGENT_COMMUNITY_CHOICE"
            )
            // The community is rebuilt from the returned extras; a missing id or name becomes an
            // empty string and a missing property form becomes -1.
            workOrderBean?.community = Community(
                communityId = dataIntent.getStringExtra("communityId").orEmpty(),
                communityName = dataIntent.getStringExtra("community_name").orEmpty(),
                propertyForm = dataIntent.getIntExtra("property_form", -1)
            )
            refreshCommunityView()
        }
        // result of the follow-up work order pages
        results.onResult(121).collectIn(lifecycleScope) {
            Logger.d(logTag, "activityResult REQUEST_CODE_CREATE_WORK_ORDER $it")
            // Only plan jobs close this page and forward the follow-up page's intent with
            // RESULT_OK; other flows keep the page open.
            if (workOrderBean?.isPlanJob == true) {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }
    }

    override fun getView(): View = viewBinding.root

    override fun initView() {

        // The header's cancel button serves as the community switch; it starts visible only for a
        // plan job without a community. For other jobs, the coroutine below later sets its
        // visibility from the number of projects.
        viewBinding.header.cancelButton.also { btnCommunitySwitch ->
            btnCommunitySwitch.visibility =
                if (workOrderBean?.isPlanJob == true && workOrderBean?.community == null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // The selection page's answer comes back under request code 113 and is handled in
            // `initData`.
            btnCommunitySwitch.setOnDebouncedClickListener {
                ARouter.getInstance().build("/work/assets/community/select")
                    .navigation(this, 113)
            }
        }

        //搜索
        viewBinding.header.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit re-evaluates whether the confirm button is enabled.
                refreshConfirmButton()
            }

        })

        // The IME search action acts only on non-blank trimmed text; returning false leaves the
        // event unconsumed.
        viewBinding.header.searchInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(viewBinding.header.searchInput.text.toString().trim())) {
                selectCustomer()
            }
            false
        }

        viewBinding.header.searchInput.postDelayed({
            showKeyboard(viewBinding.header.searchInput)
        }, 100)

        viewBinding.header.confirmButton.setOnDebouncedClickListener {
            selectCustomer()
        }

        refreshCommunityView()

        // Without a bean the project lookup below is skipped entirely.
        val workOrder = workOrderBean ?: return
        if (!workOrder.isPlanJob) {
            lifecycleScope.launch {
                // Suspends until the community flow emits its first non-null list.
                val projects = awaitAgentReportProjects(
                    communityService.observeCommunities(),
                    workOrder.community
                )
                // The block runs only once the lifecycle is at least RESUMED, so view updates and
                // the automatic query happen on a visible page.
                lifecycle.withResumed {
                    // Example: projects [A, B] with starting B gives B; projects [A] with starting
                    // C gives A; no projects with starting C keeps C.
                    workOrder.community = projects.selectedCommunity
                    viewBinding.header.cancelButton.visibility = if (projects.isMultiple) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    refreshCommunityView()
                    // The automatic customer check runs only with exactly one project and no
                    // search term yet.
                    if (projects.isSingle && workOrder.searchValue.isNullOrEmpty()) {
                        checkCustomer()
                    }
                }
            }
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar


    /**
     * The community name is written into the header hint view, whose text also gates the confirm
     * button, so the button is refreshed after it.
     */
    fun refreshCommunityView() {
        viewBinding.header.hint.text = workOrderBean?.community?.communityName
        refreshConfirmButton()
        if (workOrderBean?.isHospital == true) {
            viewBinding.header.searchInput.setHint(R.string.hint_search_hospital)
        } else {
            viewBinding.header.searchInput.setHint(R.string.hint_search_customer)
        }
    }

    private fun refreshConfirmButton() {
        // Example: input "abc" with an empty community name leaves the button disabled. Spaces
        // alone count as input here; `selectCustomer` trims them before storing.
        viewBinding.header.confirmButton.isEnabled = !viewBinding.header.searchInput.text.isNullOrEmpty() && viewBinding.header.hint.text.isNotBlank()
    }

    private fun showKeyboard(view: View) {
        // The EditText is made focusable and given focus before the soft input is requested for
        // it.
        if (view is EditText) {
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
        }
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }

    private fun selectCustomer() {
        // Repeats the button's enabled rule, so the IME search path obeys the same condition as a
        // click.
        if (!viewBinding.header.confirmButton.isEnabled) return
        // The trimmed term travels inside the bean to customer selection, whose result returns
        // under code 121.
        workOrderBean?.searchValue = viewBinding.header.searchInput.text.toString().trim()
        ARouter.getInstance().build("/task/work_order/go/customer/select")
            .withSerializable("work_order_bean", workOrderBean).navigation(
                this,
                121
            )
    }

    private fun checkCustomer() {
        Logger.error(logTag, "checkCustomer")
        lifecycleScope.launch {
            showLoading()
            val queryResult: ResponseResult<PageBean<WorkOrderCustomerBean>> =
                withContext(Dispatchers.IO) {
                    // Any thrown error is logged and turned into a failed `ResponseResult`, so the
                    // failure branch below handles network errors and API errors alike.
                    try {
                        if (workOrderBean?.isHospital == true) {
                            WorkOrderApi.create().queryCustomerByHosp(
                                workOrderBean?.community?.communityId,
                                workOrderBean?.searchValue
                            )
                        } else {
                            WorkOrderApi.create().queryCustomer(
                                communityId = workOrderBean?.community?.communityId,
                                searchValue = workOrderBean?.searchValue
                            )
                        }
                    } catch (e: Throwable) {
                        Logger.e("apiCall", "request error", e)
                        ApiException.from(e).toResponseResult()
                    }
                }

            // Loading is hidden on the main thread after the IO block returns, whether the query
            // succeeded or not.
            hideLoading()

            if (queryResult.isSuccess()) {
                // In the hospital case a successful query shows a toast and opens employee
                // creation. `apply` sets the bean's type to "employee" on the shared bean itself,
                // whatever the returned list holds.
                if (workOrderBean?.isHospital == true) {
                    ToastHelper.show("当前项目未录入客户信息")
                    ARouter.getInstance().build("/task/work_order/go/create/employee")
                        .withSerializable(
                            "work_order_bean",
                            workOrderBean?.apply {
                                this.type = "employee"
                            })
                        .navigation(
                            this@CreateWorkOrderByAgentCheckFirstActivity,
                            121
                        )
                } else {
                    // In the customer case only an empty or null list clears customer and asset
                    // and moves on to agent creation; a non-empty list leaves the user on this
                    // page.
                    val empty = queryResult.data?.list.isNullOrEmpty()
                    if (empty) {
                        workOrderBean?.customer = null
                        workOrderBean?.asset = null
                        navigateToAgentCreate()
                    }
                }
            } else {
                Logger.error(logTag, "queryCustomer failed:${queryResult.message}")
                ToastHelper.show(queryResult.message)
            }
        }
    }

    private fun navigateToAgentCreate() {
        ARouter.getInstance().build("/task/work_order/go/create/agent")
            .withSerializable("work_order_bean", workOrderBean).navigation(
                this,
                121
            )
        // This page finishes right after starting the agent creation page, so going back skips it.
        finish()
    }
}

/**
 * Suspends until the flow delivers a project list, then pairs it with [community].
 */
suspend fun awaitAgentReportProjects(
    projectsFlow: Flow<List<Community>?>,
    community: Community?
): AgentReportProjectsResult {
    // Null emissions are skipped; the first list, even an empty one, ends the wait.
    val projects = projectsFlow.filterNotNull().first()
    return AgentReportProjectsResult(projects, community)
}

/**
 * The projects the employee may report for, with the community the page started from.
 */
class AgentReportProjectsResult(val projects: List<Community>, val community: Community?) {
    /**
     * An empty project list is neither single nor multiple, so it hides the switch button and
     * triggers no automatic check.
     */
    val isSingle: Boolean get() = projects.size == 1
    val isMultiple: Boolean get() = projects.size > 1

    /** The starting community when it is one of the projects, else the only project. */
    val selectedCommunity: Community?
        get() = projects.firstOrNull { it.communityId == community?.communityId }
            ?: projects.singleOrNull() ?: community
}
