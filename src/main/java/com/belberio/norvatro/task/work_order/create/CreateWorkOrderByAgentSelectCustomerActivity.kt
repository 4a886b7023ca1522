/*
 * Lets an agent pick one customer and asset pair for a work order from a paged, single-choice
 * list, then either hands the pick back to the caller or moves on to the agent create screen. The
 * injected extras decide which header text, tabs and filter bar are shown. initView wires the
 * listeners and starts the first load. requestPage chooses one of three queries from the work
 * order flags and the selected tab. The selection is held both in each row's checked flag and in
 * selectedCustomer, which the action button copies onto workOrderBean before proceed; results from
 * screens opened with request code 121 are collected in initData.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.utils.extensions.logTag
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.adapter.CheckedItem
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.OfficeReportRequest
import com.belberio.norvatro.task.databinding.TaskListScreenBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomer
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.ReporterType
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.google.android.material.tabs.TabLayout
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import app.res.ColorRes
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

@Route(path = "/task/work_order/go/customer/select")
class CreateWorkOrderByAgentSelectCustomerActivity : BaseActivity(), ToolbarHost,
    PageView {
    /**
     * Inflated on first use; getView and getToolbar both read from this one binding.
     */
    private val viewBinding by lazy { TaskListScreenBinding.inflate(layoutInflater) }
    val recyclerView: RecyclerView get() = viewBinding.taskList
    override fun getView(): View = viewBinding.root
    override fun getToolbar(): Toolbar = viewBinding.toolbar

    @JvmField
    @Autowired(name = "work_order_bean")
    var workOrderBean: WorkOrderBean? = null

    @JvmField
    @Autowired(name = "change_customer")
    var changeCustomer: Boolean = false

    @JvmField
    @Autowired(name = "from_temp_charge")
    var fromTempCharge: Boolean = false

    /**
     * 选中客户
     */
    private var selectedCustomer: WorkOrderCustomerBean? = null

    private val apiService by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    /**
     * Load-more is wired only for online work orders, because offline lists are filled once from
     * the bean. The click handler keeps a single checked row and notifies only the rows whose
     * state changes: clicking row 2 while row 0 is checked notifies rows 0 and 2 and leaves the
     * rest untouched.
     */
    private val adapter: CheckedCustomerAdapter by lazy {
        CheckedCustomerAdapter().apply {
            if (workOrderBean?.isOffline != true) {
                loadMoreModule.setOnLoadMoreListener { loadMore() }
            }
            setOnItemClickListener { _, _, i ->
                data.forEachIndexed { index, item ->
                    if (index == i) {
                        if (!item.checked) {
                            item.checked = true
                            notifyItemChanged(index)
                        }
                    } else {
                        if (item.checked) {
                            item.checked = false
                            notifyItemChanged(index)
                        }
                    }
                }
                selectedCustomer = getItem(i).item as? WorkOrderCustomerBean
                viewBinding.actionButton.isEnabled = true
            }
        }
    }

    override fun initView() {
        // Each flag is true only when the bean exists and the property is exactly true, so a null
        // bean gives false for all three.
        val isHospital = workOrderBean?.isHospital == true
        val isPlanJob = workOrderBean?.isPlanJob == true
        val isEnterprise = workOrderBean?.isEnterprise == true

        if (fromTempCharge) {
            viewBinding.subtitleText.setText("选择房屋/车位")
            viewBinding.titleText.text = SpanUtils()
                .append("没找到？")
                .append("直接关联虚拟资产")
                .setForegroundColor(ResUtil.getColor(ColorRes.highlight))
                .create()

            viewBinding.statusText.text = "请选择"
        } else {
            viewBinding.titleText.text = when {
                isHospital || isEnterprise -> SpanUtils()
                    .append("没找到？去新增客户或去")
                    .append("员工报事")
                    .setForegroundColor(ResUtil.getColor(ColorRes.highlight))
                    .append("创建工单吧！")
                    .create()

                else -> SpanUtils()
                    .append("没找到？")
                    .append("直接去报事")
                    .setForegroundColor(ResUtil.getColor(ColorRes.highlight))
                    .create()
            }
        }


        // For example, an empty or null searchValue, or changeCustomer set to true, makes this
        // false, and the filter bar is then hidden.
        val isByAgent = !TextUtils.isEmpty(workOrderBean?.searchValue) && !changeCustomer

        // the comma separated work order types contain "create"
        val enterprise = isEnterprise && workOrderBean?.workOrderTypes
            ?.split(",")
            ?.map { it.trim() }
            ?.any { it == "create" } == true
        // The filter bar is shown for by-agent searches, except on plan jobs, where it shows only
        // for enterprise orders whose types include create.
        if (!isByAgent) {
            viewBinding.filterBar.visibility = View.GONE
        } else if (!isPlanJob) {
            viewBinding.filterBar.visibility = View.VISIBLE
        } else {
            viewBinding.filterBar.visibility = if (enterprise) View.VISIBLE else View.GONE
        }
        // The branches are tried in order, so temp-charge wins over the hospital and enterprise
        // checks. The employee screen uses request code 121 and receives the bean only for plan
        // jobs. In the last branch, proceed runs even when workOrderBean is null.
        viewBinding.filterBar.setOnDebouncedClickListener {
            when {
                fromTempCharge -> {
                    // Returns a WorkOrderCustomerBean built with both constructor arguments null,
                    // rather than the current selection.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "RESULT_DATA",
                            WorkOrderCustomerBean(null, null)
                        )
                    )
                    this.finish()
                }

                isHospital || isEnterprise -> ARouter.getInstance()
                    .build("/task/work_order/go/create/employee")
                    .also { if (isPlanJob) it.withSerializable("work_order_bean", workOrderBean) }
                    .navigation(this, 121)

                else -> workOrderBean?.apply { customer = null; asset = null }.also { proceed() }
            }
        }

        // The tab order depends on the flags, so a position means different things. Enterprise
        // gives [member, house, parking], enterprise plan job gives [member, house], and otherwise
        // it is [house, parking]. Because && binds tighter than ||, the strip is hidden for
        // hospital orders or for non-enterprise plan jobs.
        viewBinding.tabLayout.apply {
            removeAllTabs()
            if (isEnterprise) addTab(newTab().setText("政企成员"))
            addTab(newTab().setText("房屋"))
            if (!isEnterprise || !isPlanJob) addTab(newTab().setText("车位"))
            // Tab 0 is selected before the listener is added below, so this selection does not
            // start a load.
            getTabAt(0)?.select()
        }.visibility = if (isHospital || isPlanJob && !isEnterprise) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Clearing the list and disabling the button before reloading stops a stale row from being
        // confirmed; selectedCustomer itself is not cleared here.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Logger.debug(logTag(), "onTabSelected ${tab?.position}")
                adapter.setList(arrayListOf())
                viewBinding.actionButton.isEnabled = false
                refreshWithSpinner()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        viewBinding.refreshLayout.setOnRefreshListener { reload() }
        viewBinding.taskList.adapter = adapter
        // custTypeName is written onto the selected bean's own customerInfo object before it is
        // attached. With nothing selected, both customer and asset become null.
        viewBinding.actionButton.setOnDebouncedClickListener {
            workOrderBean?.let { workOrder ->
                val customerInfo = selectedCustomer?.customerInfo
                customerInfo?.custTypeName = selectedCustomer?.hospDeptTypeName
                workOrder.customer = customerInfo
            }
            workOrderBean?.asset = selectedCustomer?.asset
            proceed()
        }

        // Offline orders show the bean's embedded customerList, with pull-to-refresh and paging
        // turned off. Online orders post the first load so that it runs after the refresh layout
        // is attached.
        if (workOrderBean?.isOffline == true) {
            adapter.setList(workOrderBean?.customerList?.map { it.toWorkOrderCustomerBean() }
                .toCheckedItems()?.toMutableList())
            viewBinding.refreshLayout.isEnabled = false
            adapter.loadMoreModule.isEnableLoadMore = false
            adapter.loadMoreModule.isAutoLoadMore = false
        } else {
            viewBinding.refreshLayout.post { refreshWithSpinner() }
        }
    }

    /**
     * Any result for request 121 closes this screen. The result intent is passed upward only for
     * plan jobs.
     */
    override fun initData() {
        results.onResult(121).collectIn(lifecycleScope) {
            Logger.debug(logTag(), "activityResult REQUEST_CODE_CREATE_WORK_ORDER $it")
            workOrderBean?.apply {
                if (isPlanJob) setResult(Activity.RESULT_OK, it)
            }
            finish()
        }
    }

    /**
     * Paging is reset before the request, so a pull-to-refresh always fetches the first page
     * again; loadMore below keeps the adapter's current page state.
     */
    private fun reload() {
        Logger.debug(logTag(), "fresh")
        adapter.resetPaging()
        showContent()
        requestPage()
    }

    private fun loadMore() {
        Logger.debug(logTag(), "loadMore")
        requestPage()
    }

    private fun refreshWithSpinner() {
        viewBinding.refreshLayout.isRefreshing = true
        reload()
    }

    /**
     * In change-customer or temp-charge mode the current selectedCustomer, which may be null, goes
     * back to the caller. Otherwise the agent create screen opens with code 121, and initData
     * closes this screen when that screen returns.
     */
    private fun proceed() {
        if (changeCustomer || fromTempCharge) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("RESULT_DATA", selectedCustomer)
            )
            this.finish()
            return
        }

        ARouter.getInstance().build("/task/work_order/go/create/agent")
            .withSerializable("work_order_bean", workOrderBean)
            .withSerializable("work_order_customer", selectedCustomer).navigation(
                this,
                121
            )
    }

    /**
     * Page number and size are read from adapter.pageInfo when the request is built, so reload and
     * loadMore differ only in the paging state they leave behind.
     */
    private fun requestPage() {
        lifecycleScope.launch {
            val result = apiCall {
                when {
                    // Hospital orders ignore the tabs; the search keyword is dropped when changing
                    // customer, so every customer of the community is listed.
                    workOrderBean?.isHospital == true -> {
                        val keyword =
                            if (changeCustomer) null else workOrderBean?.searchValue
                        apiService.queryCustomerByHosp(
                            communityId = workOrderBean?.community?.communityId,
                            searchValue = keyword,
                            pageNum = adapter.pageInfo.pageNum,
                            pageSize = adapter.pageInfo.pageSize,
                        )
                    }

                    else -> {
                        // 政企成员
                        val ryTyp = (workOrderBean?.isEnterprise?.let {
                            if (it && viewBinding.tabLayout.selectedTabPosition == 0) {
                                ReporterType.ENTERPRISE
                            } else null
                        } ?: ReporterType.CUSTOMER).value
                        // Starts from the existing asset's type on plan jobs and from 0 otherwise,
                        // then the tab may override it. For enterprise [member, house, parking]: 0
                        // keeps the start value, 1 gives HOUSE and 2 gives PARKING. For [house,
                        // parking]: 0 gives HOUSE and 1 gives PARKING.
                        var assetType = when (workOrderBean?.isPlanJob) {
                            true -> workOrderBean?.asset?.assetType ?: 0
                            else -> 0
                        }
                        when (viewBinding.tabLayout.selectedTabPosition) {
                            0 -> {
                                if (true != workOrderBean?.isEnterprise) {
                                    assetType = AssetsType.HOUSE.value
                                }
                            }

                            1 -> {
                                assetType = if (true == workOrderBean?.isEnterprise) {
                                    AssetsType.HOUSE.value
                                } else AssetsType.PARKING.value
                            }

                            2 -> {
                                // 车位
                                assetType = if (true == workOrderBean?.isEnterprise) {
                                    AssetsType.PARKING.value
                                } else 0
                            }

                            else -> assetType = 0
                        }

                        // Only an explicit false takes the customer query; a null flag goes to the
                        // office report query. Here tab 0 maps to HOUSE and any other tab maps to
                        // PARKING.
                        val plusCustomerTypes =
                            if (workOrderBean?.isEnterpriseWithOutArrears == false) {
                                val houseId = workOrderBean?.asset?.assetId
                                val viewType =
                                    when (viewBinding.tabLayout.selectedTabPosition) {
                                        0 -> AssetsType.HOUSE
                                        else -> AssetsType.PARKING
                                    }
                                var houseName =
                                    if (changeCustomer) null else workOrderBean?.searchValue
                                apiService.queryCustomer(
                                    communityId = workOrderBean?.community?.communityId,
                                    assetType = viewType.value,
                                    houseId = houseId,
                                    searchValue = houseName,
                                    pageNum = adapter.pageInfo.pageNum,
                                    pageSize = adapter.pageInfo.pageSize,
                                )
                            } else {
                                // houseId is filled only for plan jobs, where it restricts the
                                // results to that asset; otherwise it is sent as an empty string.
                                val order = OfficeReportRequest(
                                    communityId = workOrderBean?.community?.communityId,
                                    reporterType = ryTyp,
                                    houseId = if (workOrderBean?.isPlanJob == true) workOrderBean?.asset?.assetId else "",
                                    custName = "",
                                    contactInformation = "",
                                    parkingPlaceId = "",
                                    assetType = assetType,
                                    searchValue = if (changeCustomer) null else workOrderBean?.searchValue,
                                    pageSize = adapter.pageInfo.pageSize,
                                    pageNum = adapter.pageInfo.pageNum
                                )
                                apiService.pageOfficeReportPlaceInfo(order)
                            }
                        plusCustomerTypes
                    }
                }
            }
            // The spinner is stopped on both success and failure.
            viewBinding.refreshLayout.isRefreshing = false
            if (result.isSuccess()) {
                result.data?.let { page ->
                    val checkedItem = page.list.toCheckedItems()
                    val firstPage = adapter.isFirstPage()
                    // toCheckedItems pre-checks the row matching the work order. Clearing that on
                    // later pages, once a pick exists, keeps exactly one checked row.
                    if (!firstPage && selectedCustomer != null) {
                        checkedItem?.forEach { it.checked = false }
                    }
                    // The empty-state message names the search keyword when one was given.
                    adapter.loadDataAndPage(page.pages, checkedItem) {
                        if (workOrderBean?.searchValue.isNullOrEmpty()) {
                            showCustomState(message = getString(TaskResourceIds.noCustomerFound))
                        } else {
                            showCustomState(
                                message = getString(
                                    TaskResourceIds.noCustomerFoundForKeyword,
                                    workOrderBean?.searchValue
                                )
                            )
                        }
                    }
                    // Re-checks the customer already on the work order, so an existing choice
                    // stays selected and the button reflects it. Later pages keep a current pick.
                    if (firstPage || selectedCustomer == null) {
                        // find takes the first checked row; if none is checked the result is null
                        // and the button stays disabled.
                        selectedCustomer = checkedItem?.find { it.checked }?.item as? WorkOrderCustomerBean
                        viewBinding.actionButton.isEnabled = selectedCustomer != null
                    }
                }
            } else {
                Logger.error(logTag(), "fetchHouseUsers failed:${result.message}")
                // The full error view with retry is used only for a first-page failure.
                adapter.checkIsFirstPage { isFirst ->
                    if (isFirst) showError(null, true) { refreshWithSpinner() }
                    ToastHelper.show(result.message)
                }
            }
        }
    }


    /**
     * The key joins the asset and customer ids, for example "H1_C9", and a null id prints as
     * "null". A row is checked when both ids equal the work order's; if both sides lack them, null
     * equals null and the row is checked.
     */
    private fun List<WorkOrderCustomerBean>?.toCheckedItems() = this?.map {
        CheckedItem(
            key = "${it.asset?.assetId}_${it.customerInfo?.custId}",
            title = it.name,
            checked = (it.asset?.assetId == workOrderBean?.asset?.assetId)
                    && (it.customerInfo?.custId == workOrderBean?.customer?.custId),
            item = it
        )
    }

    /**
     * Offline rows always get HOUSE as their asset type and take their community from the work
     * order; a null houseId becomes an empty custHouseId.
     */
    private fun WorkOrderCustomer.toWorkOrderCustomerBean(): WorkOrderCustomerBean {
        return WorkOrderCustomerBean(
            asset = AssetInfoBean(
                communityId = workOrderBean?.community?.communityId,
                communityName = workOrderBean?.community?.communityName,
                assetType = AssetsType.HOUSE.value,
                assetId = this.houseId,
                assetInfo = this.houseAddr,
            ),
            customerInfo = CustomerBean(
                custId = this.custId,
                custType = this.custType,
                custName = this.custName,
                custPhoto = this.custPhoto,
                phoneType = this.phoneType,
                contactInformation = this.contactInformation,
                custHouseId = this.houseId.orEmpty(),
            )
        )
    }

    companion object
}
