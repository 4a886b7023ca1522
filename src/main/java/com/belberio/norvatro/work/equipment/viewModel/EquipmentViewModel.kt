/*
 * Drives the equipment list screen: it tracks the selected community, the category tabs and the
 * status filter, and turns them into query parameters for a NestedPageHelper. attach stores the
 * helper and loads the current community. A community with a non-empty id resets the filters and
 * fetches the tabs. Tab changes, filter selection and the popup's reset each call refresh, which
 * rebuilds the helper's params and reloads its data source. The helper then pulls pages through
 * request. Filter state lives in selectedFilters and is mirrored into statusMenuLiveData,
 * filterCount and pageNumLiveData.
 */
package com.belberio.norvatro.work.equipment.viewModel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.equipment.model.EquipmentTabItem
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.network.multiPageToPageModel
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import density.DensityUtils
import app.page.nested.NestedPageHelper

class EquipmentViewModel : ViewModel() {
    companion object
    /**
     * 页面加载状态
     */
    val pageState = MutableLiveData(0)

    /**
     * The service is resolved through ARouter on first access; the non-null cast throws if no
     * ICommunityService implementation is registered.
     */
    private val serviceLazy = lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }
    val service: ICommunityService
        get() = serviceLazy.value

    /**
     * 项目
     */
    val communityLiveData = MutableLiveData<Community>()
    /**
     * tab数据
     */
    val tabsLiveData = MutableLiveData<List<EquipmentTabItem>>()
    /**
     * 选中的Tab
     */
    val selectedTabLiveData = MutableLiveData<EquipmentTabItem>()


    /**
     * 弹窗菜单数据
     */
    val topMenuDataProvider = TopMenuDataProvider(arrayOf("equipment_status"))
    /**
     * 设备状态筛选选中的数据
     */
    private val selectedFilters = arrayListOf<TopMenuModel>()
    val filterShowing = MutableLiveData(false)
    /**
     * 选择的过滤项数量
     */
    val filterCount = MutableLiveData(0)

    /**
     * 设备状态
     */
    val statusMenuLiveData =
        MutableLiveData(
            TopMenuModel(
                id = "equipment_status",
                itemName = "propertyForms",
                itemValue = "",
                title = "全部状态",
            )
        )

    /**
     * 控制分页数据加载
     *
     * 0,不初始化分页数据
     * 1,正常加载
     */
    val pageNumLiveData = MutableLiveData(0)

    /**
     * This stays null until attach, and until then refresh only resets pageState and returns.
     */
    private var controller: NestedPageHelper? = null

    fun attach(controller: NestedPageHelper) {
        this.controller = controller
        updateCommunity(service.getCommunity())
    }

    fun onChoiceType(view: View) {
        filterShowing.value = true
        // The popup is 200dp wide. Its click handler acts as reset: it clears the filters,
        // dismisses the popup and reloads.
        createBuilder()
            .setSize(width = DensityUtils.dp2px(view.context, 200f))
            .setDataProvider(topMenuDataProvider)
            .onClick(onClick = { _, c ->
                // 重置
                reset()
                c?.dismiss()
                refresh()
            })
            .onSelectionChanged { _, c, models ->
                selectedFilters.clear()
                models.forEach {
                    Logger.info(
                        "EquipmentViewModel",
                        "onSelectFilter name:" + it.title
                    )
                    selectedFilters.add(it)
                }
                val status = selectedFilters.getOrNull(0)
                // 更新列表头部菜单状态按钮
                statusMenuLiveData.value =
                    TopMenuModel(
                        id = "equipment_status",
                        itemName = "propertyForms",
                        title = "状态",
                        itemValue = status?.itemValue
                    )
                filterCount.value = selectedFilters.size
                // A value of 1 marks paging as loading normally; reset puts it back to 0.
                pageNumLiveData.value = 1
                c?.dismiss()
                refresh()
            }
            .onDismiss {
                filterShowing.value = false
            }
            .createPopupWindow(view.context)
            .show(view)
    }

    fun openCommunitySelector(view: View) {
        // With zero or one community there is nothing to choose, so the selector is not opened.
        if (service.getCommunityCount() <= 1) {
            return
        }
        // 跳转到选取项目页面
        val context = view.context
        if (context is Activity) {
            // The selector is started for a result with request code 200, and only when the view's
            // context is an Activity.
            ARouter.getInstance().build("/work/assets/community/select").navigation(context, 200)
        }
    }

    fun onTabChange(tab: EquipmentTabItem) {
        Logger.debug("EquipmentViewModel", "onTabChange $tab")
        selectedTabLiveData.value = tab
        refresh()
    }

    fun request(
        param: PageParam,
        response: PageResultListener,
    ) {
        Logger.debug("EquipmentViewModel", "request " + param.pageContext)
        collectIn(
            ChargeApiService.getInstance().listEquipments(param.pageContext),
            viewModelScope,
        ) { result ->
            if (result.isSuccess()) {
                val data = result.data
                // The page context is copied into a fresh HashMap before it is attached to the
                // converted page model.
                response.onSuccess(data?.multiPageToPageModel(pageContext = HashMap<String, Any?>(param.pageContext)))
            } else {
                Logger.error("EquipmentViewModel", result.message)
                response.onError(
                    param.error(
                        message = result.message.orEmpty(),
                        code = result.code,
                        mode = if (result.isNetworkError) 2 else 1,
                    ),
                )
            }
        }
    }

    private fun reset() {
        selectedFilters.clear()
        filterCount.value = selectedFilters.size
        // 更新列表头部菜单状态按钮
        statusMenuLiveData.value = TopMenuModel(
            id = "equipment_status",
            itemName = "propertyForms",
            itemValue = "",
            title = "全部状态",
        )
        pageNumLiveData.value = 0
        // The popup's own selection is also cleared, so reopening it shows nothing checked.
        topMenuDataProvider.clearSelection()
    }

    fun updateCommunity(community: Community?) {
        // A null community is shown as a placeholder with an empty id. That case and an empty id
        // both return early, so no reset and no tab fetch happen.
        communityLiveData.value = community ?: Community(
            communityId = "",
            communityName = "暂无项目数据",
        )
        if (community?.communityId.isNullOrEmpty()) {
            return
        }
        reset()
        freshTabs()
    }

    fun refresh() {
        pageState.value = 0
        val controller = controller ?: return
        // The params are cleared first, so a key such as equipmentStatus from an earlier filter
        // does not survive a reset.
        controller.params.clear()
        communityLiveData.value?.communityId?.let {
            controller.params.put("communityId", it)
        }
        selectedTabLiveData.value?.categoryId?.let {
            controller.params.put("categoryId", it)
        }
        controller.params.put("pageNum", 1)
        controller.params.put("pageSize", 10)

        // 用来判断是否设备查询设备状态的
        (statusMenuLiveData.value?.itemValue as? String)
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val result = arrayListOf<Any>()
                selectedFilters.forEach { f ->
                    f.itemValue?.let {
                        result.add(it)
                    }
                }
                controller.params.put("equipmentStatus", result)
            }
        // The data source reloads only after all params are in place, so the first page request
        // uses them.
        controller.dataSource.refresh()
        Logger.debug("EquipmentViewModel", "refresh:" + controller.params)
    }

    fun freshTabs() {
        Logger.debug("EquipmentViewModel", "freshTabs")
        collectIn(
            ChargeApiService.getInstance().listEquipmentTabs(communityLiveData.value?.communityId.orEmpty()),
            viewModelScope,
        ) { result ->
            if (result.isSuccess()) {
                // On success pageState changes only when the tab list is null or empty, to 6; any
                // failure sets it to 7.
                tabsLiveData.value = result.data
                if (result.data.isNullOrEmpty()) {
                    pageState.value = 6
                }
            } else {
                pageState.value = 7
            }
        }
    }
}
