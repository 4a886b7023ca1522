/*
 * Drives a paged meter-reading list by holding the filter state (meter type, community, read
 * status and belonging month) and, on every change, rewriting the controller's params and
 * refreshing its data source. init has to run first. It restores the cached meter type, stores the
 * controller and picks a community, and that choice loads the submit-billing config and starts the
 * first refresh. request is the page loader: it forwards queryList successes to the listener and
 * reports failures. The submit-billing flag and result are exposed as LiveData for the view.
 */
package com.belberio.norvatro.work.meterRead

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.page.fillGroups
import app.page.nested.NestedPageHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.meterRead.api.SubmitBillingItem
import com.belberio.lib.common.cache.JoyLifeCacheFactory
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.flow
import app.util.ToastHelper
import meterread.AppFlags
import meterread.MeterReadApi

class MeterReadViewModel : ViewModel() {
    // 项目服务
    val service: ICommunityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java)
    }
    // 当前控制器
    var controller: NestedPageHelper? = null
    // 表类型
    var meterType: Int = 0
    // 抄表状态
    private var readStatus: Int? = null
    // 所属年月
    private var belongingTime: String? = null

    // 当前选中的项目
    val communityData = MutableLiveData<Community?>()
    /**
     * Stays false until loadSubmitBillingConfig gets a successful response.
     */
    val submitBillingEnabled = MutableLiveData(false)
    val submitBillingResult = MutableLiveData<SubmitBillingItem?>()

    /**
     * 选择项目
     */
    fun openCommunitySelect(view: View) {
        // 如果当前“项目数”>1，展示跳转
        if (service.getCommunityCount() <= 1) return

        // 如果页面容器非Activity，阻断跳转
        val activity = view.context as? Activity ?: return

        // 跳转到 Activity
        ARouter.getInstance()
            .build("/work/assets/community/select")
            .navigation(activity, 291)
    }

    /**
     * 创建 SegmentTab 数据
     */
    fun createMeterTabs(): List<SegmentTabItem> {
        // Both tabs share this listener. The index becomes meterType and is cached as a string so
        // init can restore it; loadSubmitBillingConfig treats 0 as water.
        val listener: (View, Int) -> Unit = { _, it ->
            meterType = it
            JoyLifeCacheFactory.createJoyLifeCache().putString("meterType", meterType.toString())
            refresh()
        }
        return listOf(
            SegmentTabItem(StringIds.string_meter_of_water, listener),
            SegmentTabItem(StringIds.string_meter_of_power, listener)
        )
    }

    /**
     * 请求数据
     */
    fun request(param: PageParam, response: PageResultListener) {
        flow {
            MeterReadApi.api.queryList(param.pageContext)
                .collect { result ->
                    if (result.isSuccess) {
                        // A successful result with null data emits nothing, so onSuccess is not
                        // called for it.
                        result.data?.let { emit(it) }
                    } else {
                        // Non-network errors get type 1 unless the code is 80002; network errors
                        // and code 80002 get type 2. For example, a non-network code 500 gives 1.
                        val errorType = if (!result.isNetworkError && result.code != 80002) 1 else 2
                        response.onError(
                            param.error(result.code, result.message.toString(), errorType)
                        )
                    }
                }
        }.collectIn(viewModelScope) {
            response.onSuccess(it.fillGroups())
        }
    }


    /**
     * 更新项目
     */
    fun updateCommunity(community: Community?) {
        if (community != null) {
            communityData.value = community
        } else {
            // A null community shows this placeholder with an empty id, but the block below then
            // skips the config load and refresh.
            communityData.value = Community("", "暂无项目数据")
        }
        // Loading happens only for a non-null community with a non-empty id; an empty id updates
        // the display alone.
        community?.communityId?.let {
            if (it.isNotEmpty()) {
                loadSubmitBillingConfig()
                refresh()
            }
        }
    }

    /**
     * 所属月份
     */
    fun setBelongingTime(choiceItem: FilterChoiceItem) {
        belongingTime = choiceItem.key
        Logger.info("MeterReadViewModel", "setFilterBelongingTime belongingTime:$belongingTime")
        refresh()
    }

    /**
     * 抄表状态
     */
    fun onReadStatusChecked(v: View) {
        val button = v as RadioButton
        // 已选中（2）时再次点击取消选中
        if (readStatus == null || readStatus != 2) {
            readStatus = 2
            // 设置为选中状态
            button.isChecked = true
            button.isSelected = true
        } else {
            // 设置为null，表示不做查询限制
            readStatus = null
            // 设置为未选中状态
            button.isChecked = false
            button.isSelected = false
        }
        Logger.info("MeterReadViewModel", "onCheckChange readStatus:$readStatus")
        refresh()
    }

    /**
     * 更新 Request 参数并刷新列表
     */
    fun refresh() {
        // Does nothing until init has set the controller, so a tab change before then only updates
        // meterType.
        controller?.run {
            // Params are rebuilt from scratch so that a cleared filter, such as a null readStatus
            // or an empty month, is dropped rather than left over from the last query.
            params.clear()
            params["meterType"] = meterType
            communityData.value?.communityId?.let {
                params["communityId"] = it
            }
            readStatus?.let {
                params["readStatus"] = it
            }
            belongingTime?.takeIf { it.isNotEmpty() }?.let {
                params["belongingTime"] = it
            }
            dataSource.refresh()
        }
    }

    /**
     * 抄表提交配置
     */
    private fun loadSubmitBillingConfig() {
        MeterReadApi.api
            .queryReadLogConfig(communityData.value?.communityId)
            .collectIn(viewModelScope) {
                if (it.isSuccess) {
                    submitBillingEnabled.value = it.data?.submitToChargeBtnSwitch ?: false
                    // The OCR flag follows the meterType current when the response arrives: 0
                    // reads the water setting, any other value the electricity one, and null gives
                    // false. Switching tabs later does not re-read it.
                    AppFlags.enabled = (if (meterType == 0) it.data?.ocrForWaterMeter else it.data?.ocrForElectricityMeter) == true
                } else {
                    ToastHelper.showToastWithError(it.message)
                }
            }
    }

    /**
     * 抄表提交
     */
    fun submitBilling(view: View) {
        MeterReadApi.api
            .submitToCharge(communityData.value?.communityId.orEmpty())
            .collectIn(viewModelScope) {
                if (it.isSuccess) {
                    submitBillingResult.value = it.data
                } else {
                    ToastHelper.showToastWithError(it.message)
                }
            }
    }

    /**
     * init
     */
    fun init(controller: NestedPageHelper, communityCode: String?, id: String?) {
        // A missing or non-numeric cached value falls back to 0.
        meterType = JoyLifeCacheFactory.createJoyLifeCache().getString("meterType", null)?.toIntOrNull() ?: 0
        this.controller = controller
        val community = if (!communityCode.isNullOrEmpty()) {
            // If no listed community matches the code, or the list is null, the service's current
            // community is used instead.
            service.getCommunityList()?.find { it.communityId == communityCode } ?: service.getCommunity()
        } else {
            service.getCommunity()
        }
        updateCommunity(community)
    }

    companion object {
        const val MAX_SELECTION = 8
    }
}
