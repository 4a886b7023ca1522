/*
 * Shows a community's buildings as a checkable list and returns the checked building ids to the
 * caller. Router injection supplies the community id and any earlier chosen ids. The list loads
 * once after setup and again on each pull-to-refresh. freshData fetches buildings off the main
 * thread, pre-checks those found in buildingIds, and shows either the list or an empty or error
 * state. Confirm sends back the checked ids; clear unchecks everything.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.PrestoreFeeAdapter
import com.belberio.norvatro.work.houseFiles.adpater.CheckedItem
import com.belberio.norvatro.work.houseFiles.api.bean.CommunityBuildingItem
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import houseapi.HouseArchivesApi
import commonres.CommonStrings
import commonres.CommonTexts
import commonui.UiHelpers
import houseadapter.CheckedItemAdapter
import tracking.AnalyticsTracker
import workbinding.SelectBuildingListBinding
import commonbinding.EmptyStateBinding
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/house/go/building/select")
class SelectBuildingListActivity: BaseActivity(), View.OnClickListener {

    /**
     * Ids chosen earlier by the caller; when null, every item starts unchecked.
     */
    @JvmField
    @Autowired(name = "building_ids")
    var buildingIds: ArrayList<String>? = null

    /**
     * Inflated only the first time the list comes back empty, then reused on later empty results.
     */
    private val emptyViewBinding: EmptyStateBinding by lazy {
        EmptyStateBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in getView; initView and freshData read it, so it must be set before either runs or
     * lateinit access throws.
     */
    private lateinit var viewBinding: SelectBuildingListBinding

    /**
     * Stays empty when the caller passes no communityId, and is sent as-is in the building
     * request.
     */
    @JvmField
    @Autowired(name = "communityId")
    var communityId: String = ""

    private lateinit var apiService: HouseArchivesApi

    private lateinit var communityService: ICommunityService

    private lateinit var adapter: CheckedItemAdapter

    override fun initData() {
        // Injection comes first so communityId and buildingIds are filled before any request reads
        // them.
        ARouter.getInstance().inject(this)
        apiService = NetworkCentral.get()
            .createService(HouseArchivesApi::class.java)

        communityService = ARouter.getInstance()
            .build("/community/service/community")
            .navigation() as ICommunityService


    }

    override fun getView(): View {
        viewBinding = SelectBuildingListBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.s(true)
        supportActionBar?.t(false)
        viewBinding.confirmButton.setOnClickListener(this)
        viewBinding.clearButton.setOnClickListener(this)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        viewBinding.refreshLayout.setOnRefreshListener {
            freshData()
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CheckedItemAdapter()
        viewBinding.recyclerView.adapter = adapter
        // Toggles the tapped item's flag in place; the whole list is redrawn because the changed
        // row is not singled out.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CheckedItem
            item.setChecked(!item.isChecked())
            adapter.notifyDataSetChanged()
        }
        //开始下拉刷新
        viewBinding.refreshLayout.post {
            // Posting defers the first load until the view's message queue runs it, so the spinner
            // and request start after setup returns.
            viewBinding.refreshLayout.isRefreshing = true
            freshData()
        }
    }

    fun freshData() {
        showProgressDialog()
        lifecycleScope.launch {
            // Only the request runs on the IO dispatcher; the code after it resumes on the main
            // thread through lifecycleScope and is cancelled with the activity's lifecycle.
            val callResult: ResponseResult<List<CommunityBuildingItem>> =  withContext(Dispatchers.IO) {
                apiCall {
                    apiService.getCommunityBuildingList(communityId)
                }
            }

            if (callResult.isSuccess()) {
                val communityBuildingList = callResult.data?.let { it as List<CommunityBuildingItem> }
                // A successful result with null data leaves the list unchanged.
                communityBuildingList?.let {
                    if (it.isEmpty()) {
                        Logger.log(logTag, "communityBuildingList empty")
                        emptyViewBinding.emptyImage.setImageResource(CommonStrings.ic_no_data)
                        emptyViewBinding.emptyText.text = getString(CommonTexts.no_data)
                        adapter.setEmptyView(emptyViewBinding.root)
                    } else {
                        viewBinding.clearButton.visibility = View.VISIBLE
                        viewBinding.bottomBar.visibility = View.VISIBLE
                        // Example: buildingIds = [b1] and a response of b1 and b2 gives b1 checked
                        // and b2 unchecked; with buildingIds null, null == true is false, so all
                        // start unchecked.
                        adapter.setList(it.map {
                            CheckedItem(
                                it.buildingId,
                                it.buildingName,
                                checked = (buildingIds?.contains(it.buildingId) == true)
                            )
                        })
                    }

                }

            } else {
                Logger.log(logTag, "communityBuildingList failed:${callResult.message}")
                // A failed refresh keeps any list already shown; the error page with retry appears
                // only while the adapter holds no items.
                if (adapter.itemCount <= 0) {
                    //第一次，显示错误界面
                    UiHelpers.EmptyStateDialogs.showErrorPage(this@SelectBuildingListActivity, onRetry = {
                        freshData()
                    })
                }

            }
            // Reached on both outcomes, so the refresh spinner always stops.
            viewBinding.refreshLayout.isRefreshing = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            PrestoreFeeAdapter.confirm_button -> {
                adapter.data.all { it.isChecked() }
                Intent().apply {
                    val selectedBuilding =
                        adapter.data.filter { item -> item.isChecked() }.map { it.id }
                    // Only checked items' ids are returned, in list order, under building_ids with
                    // result code 201.
                    setResult(201, putStringArrayListExtra("building_ids", ArrayList(selectedBuilding)))
                    AnalyticsTracker.trackEvent(this@SelectBuildingListActivity,
                        "x09001005"
                    )
                    finish()
                }
            }

            PrestoreFeeAdapter.clear_button -> {
                // Unchecks every item but keeps the list; nothing is sent back until confirm.
                adapter.data.forEach {
                    it.setChecked(false)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
