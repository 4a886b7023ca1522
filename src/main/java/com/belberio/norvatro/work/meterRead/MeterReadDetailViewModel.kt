/*
 * Holds the state of a meter-reading detail screen and feeds a nested card page with history
 * records. bindController stores the page helper, may pre-fill fields from an item, and then calls
 * refresh, which copies the device, equipment and community ids into the helper's params and
 * reloads its data source. loadPage, the data-provider entry, fetches the history cards and, for
 * modes 1 and 2, also fetches the detail again. That detail passes through applyItem into the
 * LiveData fields and the helper's shared context. loadPlanTasks is separate and only fills
 * planTasks.
 */
package com.belberio.norvatro.work.meterRead

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.page.CardGroupUtils
import app.page.nested.NestedPageHelper
import app.util.ToastHelper
import com.belberio.norvatro.work.meterRead.api.ChoiceMeterTaskItem
import com.belberio.norvatro.work.meterRead.api.MeterReadItem
import com.belberio.norvatro.work.meterRead.api.PlanTaskRequest
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import meterread.MeterReadApi

class MeterReadDetailViewModel : ViewModel() {

    val deviceId = MutableLiveData("")
    val equipmentId = MutableLiveData("")
    val deviceNo = MutableLiveData("")
    val deviceName = MutableLiveData("")
    val meterType = MutableLiveData(0)
    val deviceLabel = MutableLiveData(0)
    val communityName = MutableLiveData("")
    val positionName = MutableLiveData("")
    val aboutBurst = MutableLiveData(false)

    /**
     * These are plain properties, not LiveData, so setting them notifies no observer; only
     * applyItem sets them.
     */
    var currentReading: Double? = null
        private set
    var newReading: Double? = null
        private set

    val logId = MutableLiveData("")
    val createTime = MutableLiveData("")

    /**
     * Stays Double.MAX_VALUE until applyItem writes the item's value.
     */
    val deviceMaxNum = MutableLiveData<Double>(Double.MAX_VALUE)
    val deviceRate = MutableLiveData<Int>()

    val rawDeviceNo = MutableLiveData("")
    val communityId = MutableLiveData("")

    /**
     * 计划任务相关
     */
    val planTasks = MutableLiveData<List<ChoiceMeterTaskItem>>(emptyList())
    val hasDoingPlanJob = MutableLiveData<Boolean>()
    val curUserHasDoingPlanJob = MutableLiveData<Boolean>()
    val belongingTimeOptions = MutableLiveData<List<String>>()

    /**
     * Null until bindController runs; applyItem and refresh skip the helper while it is null.
     */
    private var controller: NestedPageHelper? = null

    fun loadMeterDetail(pageContext: HashMap<String, Any>) {
        Logger.info("MeterReadDetailViewModel", "getMeterDetail deviceId:${deviceId.value}")
        // filter logs and drops failed responses, and mapNotNull drops empty data, so in both
        // cases the fields keep their previous values.
        MeterReadApi.api.queryDetailByParams(pageContext).filter {
            if (!it.isSuccess) {
                Logger.error("MeterReadDetailViewModel", "meterDetail e:${it.message}")
            }
            it.isSuccess
        }.mapNotNull {
            //将詳情資料帶入
            it.data
        }.collectIn(viewModelScope) {
            applyItem(it)
        }
    }

    /**
     * 加载计划任务列表
     */
    fun loadPlanTasks() {
        // Reads the current deviceId, so it sends the default empty string unless a detail or
        // initial item has already set it.
        val request = PlanTaskRequest(deviceId.value, 1)
        MeterReadApi.api.queryPlanJobs(request).filter {
            if (!it.isSuccess) {
                ToastHelper.showToastWithError(it.errorMessage)
            }
            it.isSuccess
        }.collectIn(viewModelScope) {
            // A null list leaves planTasks unchanged, while an empty list replaces it.
            it.data?.list?.let { list ->
                planTasks.value = list
            }
        }
    }

    /**
     * 绑定 NestedPageHelper
     * - 保存 controller
     * - 若传入 initialItem 则先用其预填
     * - 立即触发刷新以加载第一页卡片
     */
    fun bindController(controller: NestedPageHelper, initialItem: MeterReadItem?) {
        this.controller = controller
        // This must run before refresh, because refresh copies deviceId, equipmentId and
        // communityId into the helper params; without an item they are still at their defaults.
        initialItem?.let { applyItem(it) }

        // 触发刷新
        refresh()
    }

    /**
     * 将 MeterReadItem 应用到 ViewModel LiveData（集中赋值）
     */
    private fun applyItem(item: com.belberio.norvatro.work.meterRead.api.MeterReadItem) {
        // An empty or null name keeps the previous community name, whereas the string fields below
        // are reset to empty through orEmpty.
        if (!item.communityName.isNullOrEmpty()) {
            communityName.value = item.communityName
        }
        deviceId.value = item.deviceId.orEmpty()
        equipmentId.value = item.equipmentId.orEmpty()
        deviceNo.value = item.deviceNo.orEmpty()
        deviceName.value = item.deviceName.orEmpty()
        deviceLabel.value = item.deviceLabel ?: 0
        meterType.value = item.meterType ?: 0
        positionName.value = item.positionName.orEmpty()
        aboutBurst.value = item.isAboutBurst
        logId.value = item.logId.orEmpty()
        currentReading = item.currentReading
        newReading = item.newReading
        createTime.value = item.createTime.orEmpty()
        deviceMaxNum.value = item.deviceMaxNum
        deviceRate.value = item.deviceRate

        rawDeviceNo.value = item.deviceNo

        communityId.value = item.communityId

        // 把后端返回的字段写入 ViewModel 对应的 LiveData
        hasDoingPlanJob.value = item.hasDoingPlanJob
        curUserHasDoingPlanJob.value = item.curUserHasDoingPlanJob
        belongingTimeOptions.value = item.belongingTimeOptions

        // While no controller is bound, for example if a detail arrives before bindController, the
        // item is not stored here.
        controller?.dataProvider?.sharedContext?.put("meterDetailData", item)
    }

    /**
     * 数据提供者：根据 Page mode 返回卡片列表
     */
    fun loadPage(param: PageParam, response: PageResultListener) {
        /**
         * mode 为 1 或 2 时同时拉取详情数据赋值
         */
        if (param.mode == 1 || param.mode == 2) {
            // The detail request runs alongside the history request below, and neither waits for
            // the other.
            loadMeterDetail(param.pageContext)
        }
        MeterReadApi.api.queryHistory(param.pageContext).filter {
            if (!it.isSuccess) {
                val err = when {
                    // Network failures and code 80002 reach the page as error type 2, and every
                    // other failure as type 1; a code of 500 with no network error, for example,
                    // gives 1.
                    it.isNetworkError || it.code == 80002 -> 2
                    else -> 1
                }
                response.onError(param.error(it.code, "${it.message}", err))
            }
            it.isSuccess
        }.mapNotNull {
            it.data
        }.collectIn(viewModelScope) {
            /**
             * 曆史紀錄卡片
             */
            response.onSuccess(CardGroupUtils.fillGroups(it))
        }

    }

    /**
     * 触发下拉刷新或首次加载
     */
    fun refresh() {
        Logger.info("MeterReadDetailViewModel", "deviceId:${deviceId.value}")
        controller?.let {
            // toString on a null LiveData value yields the text "null", while an unset field gives
            // the empty-string default.
            it.params["deviceId"] = deviceId.value.toString()
            it.params["equipmentId"] = equipmentId.value.toString()
            it.params["communityId"] = communityId.value.toString()
            it.dataSource.refresh()
        }
    }

    companion object

}
