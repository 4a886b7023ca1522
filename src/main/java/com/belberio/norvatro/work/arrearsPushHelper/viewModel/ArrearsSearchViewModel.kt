/*
 * Drives a paged arrears search. Setters write filter values into the request params of a bound
 * NestedPageHelper, and that helper calls loadPage to fetch customer or asset lists. Which list is
 * fetched depends on the current arrears type. The segment tabs change that type and the search
 * hint. Param writes are skipped while no controller is bound, and binding re-applies only the
 * asset and arrears types.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrears.ArrearsApi
import app.page.fillGroups
import com.belberio.norvatro.work.ArrayResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.lib.common.network.filterPageModelError
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import app.page.nested.NestedPageHelper

/**
 * 欠费查询视图模型
 *
 * 管理欠费查询页面的数据状态和业务逻辑
 */
class ArrearsSearchViewModel : ViewModel() {

    companion object

    /**
     * Every params write and refresh goes through this helper; while it is null, the setters only
     * log and, for arrears type, update the local field.
     */
    var pageController: NestedPageHelper? = null

    /** 项目社区ID */
    private var communityId: String? = null

    /** 欠费类型 */
    private var arrearsType = 1

    /** 资产类型 */
    private var assetType = 3

    /** 搜索关键词 */
    var keyword = MutableLiveData<String>()

    /** 搜索提示语 */
    val searchHint = MutableLiveData("输入客户姓名/手机号/房号/车位号")

    /**
     * 设置项目ID
     *
     * @param communityId 社区ID
     */
    fun setCommunityId(communityId: String) {
        Logger.d("ArrearsSearchViewModel", "setCommunityId $communityId")
        this.communityId = communityId
        // 自动更新分页参数
        pageController?.params?.put("communityMsId", communityId)
    }

    /**
     * 绑定分页控制器
     */
    fun bindPageController(pageController: NestedPageHelper) {
        this.pageController = pageController
        // Pushes the current field values into the newly bound params; a refresh happens here only
        // if a keyword is already set.
        setAssetType(assetType)
        setArrearsType(arrearsType)
    }

    /**
     * 实现具体的数据加载逻辑
     */
    fun loadPage(pageParam: PageParam, callback: PageResultListener) {
        // A "clean" flag of true in the page context returns an empty page without any network
        // call; a missing or false flag falls through to fetching.
        val myRefresh = pageParam.pageContext["clean"] as? Boolean
        if(myRefresh == true){
            // 清空时返回空分页
            callback.onSuccess(PageModel<Any>())
            return
        }
        // Only type 1 (the customer tab) fetches customers; 2, 3 and the fallback 0 all fetch
        // assets.
        if(arrearsType == 1){
            ArrearsApi.instance
                .fetchCustomerList(pageParam.pageContext)
                .let { it.filterPageModelError(callback, pageParam) }
                .collectIn(viewModelScope) { response ->
                    val pageModel = response.data?.let { data ->
                        data.fillGroups()
                    }
                    // When response.data is null, a null page model is passed on to onSuccess.
                    callback.onSuccess(pageModel)
                }
        }else{
            ArrearsApi.instance
                .fetchAssetList(pageParam.pageContext)
                .let { it.filterPageModelError(callback, pageParam) }
                .collectIn(viewModelScope) { response ->
                    val pageModel = response.data?.let { data ->
                        data.fillGroups()
                    }
                    callback.onSuccess(pageModel)
                }
        }
    }

    /**
     * 创建分段标签
     *
     * @return 分段标签列表
     */
    fun createSegmentTabs(): List<SegmentTabItem> {
        // Tab position maps through arrearsTypeValues, e.g. the house tab at position 1 sets type
        // 2 and takes hint index 1; an out-of-range position gives type 0 and a null hint.
        val segmentTypeListener =  { v: View, position: Int ->
            setArrearsType(arrearsTypeValues.getOrNull(position) ?: 0)
            val strings = v.context.resources.getStringArray(ArrayResIds.assetSearchHints)
            searchHint.value = strings.getOrNull(position)
        }
        return listOf(
            SegmentTabItem(StringIds.type_customer, segmentTypeListener),
            SegmentTabItem(StringIds.type_house, segmentTypeListener),
            SegmentTabItem(StringIds.type_park, segmentTypeListener)
        )
    }

    private val arrearsTypeValues = arrayOf(1, 2, 3)

    /**
     * 设置欠费类型
     *
     * @param type 欠费类型
     */
    fun setArrearsType(type: Int) {
        Logger.d("ArrearsSearchViewModel", "setArrearsType $type")
        arrearsType = type
        // 自动更新分页参数
        pageController?.params?.put("classifyDimension", type)
        // 只有当有搜索参数时才刷新数据
        if(keyword.value.isNullOrEmpty().not()) {
            pageController?.dataSource?.refresh()
        }
    }

    /**
     * 设置资产类型
     *
     * @param type 资产类型
     */
    fun setAssetType(type: Int) {
        Logger.d("ArrearsSearchViewModel", "setAssetType $type")
        // Only the params entry changes here; the assetType field keeps its value.
        pageController?.params?.put("filterType", type)
        if(keyword.value.isNullOrEmpty().not()) {
            pageController?.dataSource?.refresh()
        }
    }
}
