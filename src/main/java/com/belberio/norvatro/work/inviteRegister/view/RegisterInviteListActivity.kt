/*
 * Shows a paged list of premises for the selected community, narrowed by a four-way radio filter
 * and an optional building selection. The layout and routes are wired in bind2, and initList
 * starts the first load on the next UI frame unless the community is a hospital. Every reload goes
 * through refreshList, which clears the paging state and calls request; scrolling to the end calls
 * request again for the next page. The community picker (request 102) and building picker (request
 * 101) write communityId and buildingIds, which each request reads when it runs, and then trigger
 * a reload.
 */
package com.belberio.norvatro.work.inviteRegister.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import inviteapi.ApiService
import app.paging2.LoadMorePage
import app.report.ReportManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.RefreshListBinding
import com.belberio.norvatro.work.inviteRegister.adapter.PremiseInfoPageAdapter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * ARouter uses this path to open the screen, and the item click in initList opens the house-user
 * screen by another route in the same way.
 */
@Route(path = "/work/invite/go/register_invite_list")
class RegisterInviteListActivity : BaseActivity(), View.OnClickListener {
    /**
     * The binding is lazy, so the first call to getView or bind2 inflates it and later calls reuse
     * that same view tree.
     */
    private val viewBinding: RefreshListBinding by lazy { RefreshListBinding.inflate(layoutInflater) }
    override fun getView(): View = viewBinding.root

    val apiService: ApiService by lazy {
        NetworkCentral.get().createService(ApiService::class.java)
    }

    /**
     * The ARouter lookup result is cast directly, so a route that returns another type throws
     * ClassCastException the first time this is used.
     */
    private val communityService: ICommunityService by lazy { ARouter.getInstance().build("/community/service/community").navigation() as ICommunityService }

    /**
     * initList must run before updateHospitalVisibility, because the latter touches the lateinit
     * adapter, which is only created in initList.
     */
    override fun bind2() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewBinding.radioFilter.optionOne.text = getString(StringIds.signFirstLabel)
        viewBinding.radioFilter.optionOne.isChecked = true
        viewBinding.radioFilter.optionTwo.text = getString(StringIds.signSecondLabel)
        viewBinding.radioFilter.optionThree.visibility = View.VISIBLE
        viewBinding.radioFilter.optionFour.visibility = View.VISIBLE
        // Each option sets filterType, shows the spinner and reloads from page one; option four
        // maps to -1, not 3.
        viewBinding.radioFilter.radioGroup.setOnCheckedChangeListener { rg, id ->
            when(id) {
                WorkResourceIds.filterOptionOne -> {
                    filterType = 0
                    viewBinding.refreshLayout.isRefreshing = true
                    refreshList()
                }

                WorkResourceIds.filterOptionTwo -> {
                    filterType = 1
                    viewBinding.refreshLayout.isRefreshing = true
                    refreshList()
                }
                WorkResourceIds.filterOptionThree -> {
                    filterType = 2
                    viewBinding.refreshLayout.isRefreshing = true
                    refreshList()
                }
                WorkResourceIds.filterOptionFour -> {
                    filterType = -1
                    viewBinding.refreshLayout.isRefreshing = true
                    refreshList()
                }
            }
            // 切换楼栋类型，上报事件
            ReportManager.trackEvent(
                this,
                "x10001003",
                eventInfo = mapOf(
                    "select_type" to filterType.toString()
                )
            )

            // The report above and this call run for any checked id, so an id outside the four
            // options reports the unchanged filterType.
            SensorsDataAutoTrackHelper.trackRadioGroup(rg, id)
        }
        viewBinding.radioFilter.countText.setOnClickListener(this)
        // Request code 102 routes the picker's result to the community branch of onActivityResult.
        viewBinding.radioFilter.title.setOnClickListener {
            ARouter.getInstance()
                .build("/work/assets/community/select")
                .withString("", "")
                .navigation(this, 102)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initList()
        // A missing community or property form is treated as UNKNOWN, which keeps the filter and
        // count visible.
        val propertyForm = communityService.getCommunity()?.propertyForm
        updateHospitalVisibility(propertyForm ?: BusinessType.UNKNOWN.value)
    }

    /**
     * loadCommunityInfo sets communityId, which refreshList needs before it will make any request.
     */
    override fun unbind() {
        loadCommunityInfo()
        ReportManager.trackEvent(
            this,
            "x10001003",
            eventInfo = mapOf("select_type" to filterType.toString())
        )
    }

    /**
     * filterType is sent as-is to getPremiseInfoPage: 0, 1, 2, or -1 from the fourth option.
     */
    private var filterType = 0
    private var communityId: String? = null
    private var buildingIds: ArrayList<String>? = null
    /**
     * This holds the page number, page size and page count shared by refreshList and every
     * request.
     */
    private var pageInfo: LoadMorePage = LoadMorePage()//分页信息
    /**
     * Only the latest request is kept here, so refreshList can cancel it before starting over.
     */
    private var requestJob: Job? = null
    lateinit var adapter: PremiseInfoPageAdapter

    //重新加载列表
    private fun refreshList() {
        Logger.debug("RegisterInviteListActivity", "fresh communityId:$communityId")
        // With no community there is nothing to query, so the method only stops the spinner and
        // leaves the list untouched.
        if (communityId.isNullOrEmpty()) {
            viewBinding.refreshLayout.isRefreshing = false
            return
        }

        showContent()
        // Load-more stays off until the new first page arrives, so it cannot start a second
        // request against the reset page; request turns it back on when it finishes.
        adapter.loadMoreModule.isEnableLoadMore = false
        requestJob?.cancel()
        pageInfo.resetPageNum()
        adapter.setList(arrayListOf())
        request()
    }

    //初始化列表
    private fun initList() {
        viewBinding.refreshLayout.setOnRefreshListener {
            refreshList()
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PremiseInfoPageAdapter()
        viewBinding.recyclerView.adapter = adapter

        // A load-more call reuses the current pageInfo, which request advanced after the previous
        // non-last page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // With this set, load-more can also fire when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.enableLoadMoreEndClick = false
        // The clicked item is passed as Serializable along with the current communityId.
        adapter.setOnItemClickListener { _, _, position ->
            // 查看房间信息
            ReportManager.trackEvent(this, "x10001004")
            ARouter.getInstance()
                .build("/work/invite/go/invite_house_user")
                .withSerializable("house_info", adapter.getItem(position) as Serializable)
                .withString("communityId", communityId)
                .navigation()
        }

        //判断是否对应为医院
        val propertyForm = communityService.getCommunity()?.let {
            it.propertyForm
        }
        // Hospitals get no pull-to-refresh and no automatic first load.
        if (propertyForm != null && propertyForm == BusinessType.HOSPITAL.value) {
            viewBinding.refreshLayout.isEnabled = false
            return
        } else {
            // The refresh is posted so the spinner and first request run after the layout has been
            // attached.
            viewBinding.refreshLayout.post {
                viewBinding.refreshLayout.isRefreshing = true
                refreshList()
            }
        }
    }

    //加载更多
    private fun loadMore() {
        Logger.debug("RegisterInviteListActivity", "loadMore")
        request()
    }

    //请求数据
    private fun request() {
        // If the job is cancelled, withContext throws and the lines after it are skipped, so the
        // spinner and load-more flag are left for the newer request to reset.
        requestJob = lifecycleScope.launch {
            // The request reads communityId, buildingIds, filterType and the page number when it
            // runs; refreshList cancels any page still in flight before resetting the page, so an
            // older response does not land in the list.
            val response = withContext(Dispatchers.IO) {
                // The non-null assertion depends on refreshList having already refused an empty
                // communityId before the first page is requested.
                apiCall { apiService.getPremiseInfoPage(communityId!!, buildingIds, pageInfo.getPageNum(), pageInfo.getPageSize(), filterType) }
            }
            if (response.isSuccess()) {
                val data = response.data
                // If pages is missing, the current page number becomes the page count; for
                // example, on page 2 the count becomes 2.
                pageInfo.setPageCount(data?.pages ?: pageInfo.getPageNum())
                data?.list?.let {
                    // An empty first page shows the empty-state dialog and leaves the list as
                    // refreshList cleared it; later pages are appended.
                    if (pageInfo.isFirstPage) {
                        if (it.isEmpty()) {
                            Logger.info("RegisterInviteListActivity", "getPremiseInfoPage empty")
                            DialogHelper.DialogActions.showEmpty(this@RegisterInviteListActivity, content = StringUtils.getString(StringIds.emptyListHint))
                            return@let
                        }
                        adapter.setList(it)
                    } else {
                        adapter.addData(it)
                    }
                }

                // On the last page, loading more stops; otherwise the page number advances so the
                // next loadMore fetches the following page.
                if (pageInfo.isLastPage) {
                    adapter.loadMoreModule.loadMoreEnd(pageInfo.isFirstPage)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                    pageInfo.incrementPageNum()
                }
            } else {
                Logger.info("RegisterInviteListActivity", "getPremiseInfoPage failed:${response.message}")
                // The full-screen error with retry appears only when nothing is listed yet; with
                // rows already shown, only the load-more footer reports the failure.
                if (adapter.itemCount <= 0) {
                    DialogHelper.DialogActions.showError(this@RegisterInviteListActivity, retry = { view ->
                        refreshList()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    })
                }
                adapter.loadMoreModule.loadMoreFail()
            }
            // These run after both success and failure, undoing what refreshList and the pull
            // gesture set.
            viewBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    /**
     * 根据物业类型更新隐藏/显示
     */
    fun updateHospitalVisibility(propertyForm: Int) {
        // For hospitals the filter is hidden, the count becomes INVISIBLE so it keeps its space,
        // and the list is cleared behind an empty hint.
        viewBinding.radioFilter.radioGroup.visibility = if (propertyForm != BusinessType.HOSPITAL.value) View.VISIBLE else View.GONE
        if (propertyForm == BusinessType.HOSPITAL.value) {
            viewBinding.radioFilter.countText.visibility = View.INVISIBLE
            adapter.setList(emptyList())
            DialogHelper.DialogActions.showEmpty(this, content = StringUtils.getString(StringIds.hospitalHint))
        } else {
            viewBinding.radioFilter.countText.visibility = View.VISIBLE
        }
    }

    /**
     * 设置小区标题
     */
    fun setCommunityTitle(name: String?) {
        name?.let { originalName ->
            val maxLength = 12
            // Names longer than 12 characters are cut to 12 plus an ellipsis; for example, a
            // 15-character name shows its first 12 characters and "…". A null name leaves the
            // title unchanged.
            val displayName = if (originalName.length > maxLength) {
                originalName.substring(0, maxLength) + "…"
            } else {
                originalName
            }
            viewBinding.radioFilter.title.text = displayName
        }
    }

    /**
     * 从社区服务加载当前社区并更新UI
     */
    fun loadCommunityInfo() {
        // With no current community, both communityId and the title keep their previous values.
        communityService.getCommunity()?.let {
            communityId = it.communityId
            setCommunityTitle(it.communityName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The building picker must return 201 with a building_ids list; without data or the
            // list, nothing changes and no reload happens.
            101 -> if (resultCode == 201) {
                ReportManager.trackEvent(
                    this@RegisterInviteListActivity, "x10001002"
                )
                data?.let { data ->
                    (data.getStringArrayListExtra(
                        "building_ids"
                    ))?.let { list ->
                        buildingIds = list
                        viewBinding.radioFilter.countText.apply {
                            // An empty list counts as "no selection", so the label switches back
                            // to the select prompt while the count shows 0.
                            setText(if (buildingIds.isNullOrEmpty()) StringIds.selectBuilding else StringIds.buildingSelected)
                            setCount(buildingIds?.size)
                        }

                        viewBinding.refreshLayout.isRefreshing = true
                        refreshList()
                    } ?: return
                } ?: return
            }
            102 -> if (resultCode == 201) {
                // Each extra is applied only when present, so a missing communityId keeps the
                // previous one for the reload.
                data?.getStringExtra("communityId")?.let {
                    communityId = it
                }

                data?.getStringExtra("community_name")?.let {
                    setCommunityTitle(it)
                }

                // A new community drops the old building selection, and a missing property_form
                // counts as UNKNOWN, so the list reloads. With no data at all, the list reloads
                // with the current selection.
                data?.let { intent ->
                    val propertyForm = intent.getIntExtra("property_form", BusinessType.UNKNOWN.value)
                    if (propertyForm != BusinessType.HOSPITAL.value) {
                        viewBinding.refreshLayout.isRefreshing = true
                        buildingIds = null
                        viewBinding.radioFilter.countText.apply {
                            setText(StringIds.selectBuilding)
                            setCount(0)
                        }
                        refreshList()
                    }
                    // Pull-to-refresh follows the new community's type, so switching from a
                    // hospital to another type turns it back on.
                    viewBinding.refreshLayout.isEnabled = propertyForm != BusinessType.HOSPITAL.value
                    updateHospitalVisibility(propertyForm)
                } ?: refreshList()
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Request code 101 routes the result to the building branch, and the current selection is
        // passed so the picker can show it.
        when (v?.id) {
            WorkResourceIds.filterCount -> {
                ARouter.getInstance()
                    .build("/work/house/go/building/select")
                    .withString("communityId", communityId)
                    .withStringArrayList("building_ids", buildingIds)
                    .navigation(this, 101)
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * This fires on every start, including returns from the pickers and the house-user screen.
     */
    override fun onStart() {
        super.onStart()
        ReportManager.trackEvent(
            this, "x10001001"
        )
    }

}
