/*
 * Shows the buildings of the community given by communityId, or its hospital departments when
 * propertyForm is the hospital type, and hands the chosen keys back to the caller. The keys are
 * returned with result code 201 under "building_ids". choiceMode picks the single-choice or the
 * multiple-choice adapter, and initView binds that adapter and posts the first load. fresh() then
 * loads on lifecycleScope and fills the list with CheckedItem rows, pre-checking any key already
 * in buildingIds. In single mode with continueChooseHouse, a tap opens house selection with
 * request code 104, and initData relays that house result back, tagged with selectId.
 */
package com.belberio.norvatro.work.assets.select

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.databinding.CoordinatorListBinding
import com.belberio.norvatro.work.houseFiles.adpater.CheckedItem
import com.belberio.norvatro.work.houseFiles.api.bean.CommunityBuildingItem
import com.belberio.norvatro.work.houseFiles.api.bean.DepartmentItemResponse
import com.belberio.norvatro.work.houseFiles.constants.ChoiceMode
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import app.report.ReportManager
import app.util.ToastHelper
import app.work.api.HouseWorkApi
import ui2.PageView
import ui2.ToolbarHost
import house.adapter.CheckedItemAdapter as MultipleChoiceAdapter
import house.adapter.CheckedItemSelectAdapter as SingleChoiceAdapter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import router.Router
import ui.setOnDebouncedClickListener
import com.belberio.lib.utils.extensions.logTag

/**
 *  选择楼栋列表
 *
 */

@Route(path = "/work/house/go/building/select")
class SelectBuildingListActivity : BaseActivity(), ToolbarHost, PageView {
    /**
     * Sent as the only argument to whichever list call fresh() makes, and forwarded to the house
     * selection screen.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String = ""

    @Autowired(name = "community_name")
    @JvmField
    var communityName: String? = null

    /**
     * Only the SINGLE ordinal binds the single-choice adapter; any other value binds the
     * multiple-choice adapter.
     */
    @Autowired(name = "choice_mode")
    @JvmField
    var choiceMode: Int = ChoiceMode.MULTIPLE.ordinal

    /**
     * Read only when a row is tapped in single-choice mode.
     */
    @Autowired(name = "continue_choose_house")
    @JvmField
    var continueChooseHouse: Boolean = false
    /**
     * Not injected; set to the tapped key just before house selection opens, then written as
     * buildingId into the house result returned in initData.
     */
    var selectId: String? = null

    /**
     * Keys to show as already checked; null pre-checks nothing. Matching is on the string key, so
     * a department id of 12 matches the entry "12".
     */
    @Autowired(name = "building_ids")
    @JvmField
    var buildingIds: ArrayList<String>? = null

    /**
     * The HOSPITAL value switches the list call, the row mapping and the title to departments; any
     * other value uses buildings.
     */
    @Autowired(name = "property_form")
    @JvmField
    var propertyForm: Int = BusinessType.UNKNOWN.value

    private val viewBinding by lazy { CoordinatorListBinding.inflate(layoutInflater) }
    private val apiService: HouseWorkApi by lazy {
        NetworkCentral.get().createService(HouseWorkApi::class.java)
    }

    /**
     * A tap flips the flag on the row object itself and redraws only that row, so the checked
     * state lives in the adapter data, where confirm and reset read it.
     */
    private val multipleAdapter: MultipleChoiceAdapter by lazy {
        MultipleChoiceAdapter().apply {
            setOnItemClickListener { _, _, i ->
                val item = data[i]
                item.checked = !item.checked
                notifyItemChanged(i)
            }
        }
    }

    private val singleChoiceAdapter: SingleChoiceAdapter by lazy {
        SingleChoiceAdapter().apply {
            setOnItemClickListener { _, _, i ->
                // 是否需要在这已经选择之后，继续进行选择房屋
                if (continueChooseHouse) {
                    val item = data[i]
                    // Kept so the result that later arrives for request code 104 can be tagged
                    // with this building.
                    selectId = item.key
                    Router.getInstance()
                        .build("/work/assets/house/select")
                        .withString("communityId", communityId)
                        .withString("community_name", communityName)
                        .withStringArrayList("building_ids", arrayListOf(item.key))
                        .withBoolean("continue_choose_house", continueChooseHouse)
                        .navigation(this@SelectBuildingListActivity, 104)
                } else {
                    // Returns at once with a one-element list, in the same extra the multiple mode
                    // fills, so callers read a single format.
                    val item = data[i]
                    Intent().also {
                        setResult(
                            201,
                            it.putStringArrayListExtra("building_ids", arrayListOf(item.key))
                        )
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Re-evaluated on each access, so setList in fresh() targets the adapter that matches
     * choiceMode at that moment.
     */
    private val recyclerAdapter: BaseQuickAdapter<CheckedItem, BaseViewHolder>
        get() = if (choiceMode == ChoiceMode.SINGLE.ordinal) {
            singleChoiceAdapter
        } else {
            multipleAdapter
        }

    val recyclerView: RecyclerView
        get() = viewBinding.recyclerView
    override fun getView(): CoordinatorLayout = viewBinding.root
    override fun getToolbar(): Toolbar = viewBinding.toolbar

    /**
     * Picks the call by propertyForm and waits for it, then hides loading and stops the refresh
     * indicator, and finally shows an empty state, the rows or an error with retry.
     */
    private fun fresh() {
        Logger.d(logTag, "fresh")
        lifecycleScope.launch {
            val response = if (propertyForm != BusinessType.HOSPITAL.value) {
                apiCall {
                    apiService.listBuildings(communityId)
                }
            } else {
                apiCall {
                    apiService.getHospDeptList(communityId)
                }
            }

            hideLoading()
            with(viewBinding.refreshLayout) {
                isRefreshing = false
                if (response.isSuccess) {
                    val items = response.data
                    // A successful response with null or no items shows the empty state.
                    if (items.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        if (propertyForm == BusinessType.HOSPITAL.value) {
                            // mapNotNull drops any element that is not a DepartmentItemResponse; a
                            // null name becomes an empty title.
                            recyclerAdapter.setList(items.mapNotNull { item ->
                                if (item is DepartmentItemResponse) {
                                    item.id.toString().let {
                                        CheckedItem(
                                            key = it,
                                            title = item.name ?: "",
                                            checked = buildingIds?.contains(it) ?: false
                                        )
                                    }
                                } else null
                            })
                        } else {
                            // Here only CommunityBuildingItem elements become rows, and their id
                            // is used as the key directly.
                            recyclerAdapter.setList(items.mapNotNull { item ->
                                if (item is CommunityBuildingItem) {
                                    item.id.let {
                                        CheckedItem(
                                            key = it,
                                            title = item.name,
                                            checked = buildingIds?.contains(it) ?: false
                                        )
                                    }
                                } else null
                            })
                        }
                    }
                } else {
                    Logger.error(this@SelectBuildingListActivity.logTag, "communityBuildingList failed:${response.code}")
                    ToastHelper.show(response.message)
                    // The retry goes through beginRefresh, so the indicator shows again before
                    // reloading.
                    showError(null, true) {
                        beginRefresh()
                    }
                }
            }
        }
    }

    /**
     * Shows the indicator by hand before loading; the pull listener calls fresh() directly because
     * a pull already shows it.
     */
    private fun beginRefresh() {
        with(viewBinding.refreshLayout) {
            isRefreshing = true
            fresh()
        }
    }

    override fun initView() {
        with(viewBinding) {
            subtitle.isVisible = communityName != null
            subtitle.text = communityName
            statusText.text = if (propertyForm == BusinessType.HOSPITAL.value) {
                StringUtils.getString(StringIds.titleSelectDepartment)
            } else {
                StringUtils.getString(StringIds.titleSelectBuilding)
            }

            // 点击确认按钮，返回已选中的楼栋
            tvConfirm.setOnDebouncedClickListener {
                // Collects the keys of checked rows in list order; with nothing checked the caller
                // gets an empty list.
                Intent().also {
                    setResult(
                        201,
                        it.putStringArrayListExtra(
                            "building_ids",
                            ArrayList(multipleAdapter.data.filter { it.checked }.map { it.key })
                        )
                    )
                    // Report
                    ReportManager.trackEvent(this@SelectBuildingListActivity, "x09001005")
                }
                finish()
            }

            // 只有多选才显示确认按钮
            tvConfirm.isVisible = choiceMode == ChoiceMode.MULTIPLE.ordinal
            // 点击「全不选」按钮，选中内容清空
            tvReset.setOnDebouncedClickListener {
                // Clears every flag but notifies only the rows that actually changed.
                multipleAdapter.data.forEachIndexed { i, checkedItem ->
                    if (checkedItem.checked) {
                        checkedItem.checked = false
                        multipleAdapter.notifyItemChanged(i)
                    }
                }
            }

            // 只有多选才显示全不选按钮
            tvReset.isVisible = choiceMode == ChoiceMode.MULTIPLE.ordinal

            refreshLayout.setOnRefreshListener {
                fresh()
            }
            // 在视图初始化完成后执行首次加载
            refreshLayout.post {
                beginRefresh()
            }
            recyclerView.adapter = recyclerAdapter
        }
    }

    override fun initData() {
        // Handles the result of the house selection opened with request code 104. Missing houseId
        // or house_info extras become empty strings in the AssetsInfo, which goes back under
        // house_info with code 201 before the activity finishes.
        results.onResult(104)
            .filterEmptyResult()
            .map {
                AssetsInfo(it.getStringExtra("houseId") ?: "", it.getStringExtra("house_info") ?: "")
            }
            .collectIn(lifecycleScope) { houseInfo ->
                Intent().also {
                    it.putExtra("house_info", houseInfo.also { house ->
                        house.buildingId = selectId
                    })
                    setResult(201, it)
                }
                finish()
            }
    }
}
