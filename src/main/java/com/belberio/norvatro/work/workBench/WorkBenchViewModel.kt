/*
 * Drives a workbench screen by loading a menu, per-module workbench data, important messages and
 * user info, and exposing them as LiveData and list adapters. requestMenu fills the list and grid
 * adapters and sets placeholder order and inspection items, then calls requestDate, whose results
 * are merged into those adapter rows by key through applyWorkBenchData. hasContent is recomputed
 * in both requestMenu and requestDate from customerOrderItem, planJobItem and hasGridMenu. init
 * sets tabIndex to 5 and requestMenu resets it to 0 when its response arrives, so onResume skips
 * requestDate until the first menu response has been handled.
 */
package com.belberio.norvatro.work.workBench

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service.lazy.ProviderLazy
import app.util.AndroidUtil
import app.util.AppInfo
import com.belberio.norvatro.work.api.WorkApiService
import com.belberio.norvatro.work.api.bean.MainDataItem
import com.belberio.norvatro.work.api.bean.WorkBenchData
import com.belberio.norvatro.work.api.bean.WorkBenchMenu
import com.belberio.norvatro.work.doorOpen.model.BlueToothDevicesModel
import com.belberio.norvatro.work.doorOpen.net.DoorOpenApiService
import com.belberio.norvatro.work.utils.AnnouncementAdapter
import com.belberio.lib.ccms.CCMSService
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import app.workmenu.WorkMenuItem as WorkBenchItem
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import router.Router

class WorkBenchViewModel : ViewModel() {

    companion object {
        private const val TAG = "WorkBenchViewModel"
    }

    /**
     * Resolved through the Router on first use and cast to the service interface.
     */
    private val loginService: ILoginService by lazy {
        Router.getInstance().navigation(ILoginService::class.java) as ILoginService
    }

    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

    /**
     * Holds 5 from init until the first menu response sets it to 0; onResume checks it before
     * calling requestDate.
     */
    val tabIndex = MutableLiveData(0)

    /**
     * In this class it is only ever set to false, when a menu response arrives.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 用户名
     * */
    val userName: MutableLiveData<String> = MutableLiveData("")

    /**
     * 用户头像账号
     * */
    val userAccount: MutableLiveData<String?> = MutableLiveData()

    /**
     * Kept equal to whether the announcement adapter holds any entries after each change made
     * here.
     */
    val hasMessages: MutableLiveData<Boolean> = MutableLiveData(false)
    val announcementAdapter: AnnouncementAdapter by lazy { AnnouncementAdapter(viewModelScope) }

    /**
     * False only when there is no order item, no inspection item and hasGridMenu is not true. For
     * example, both items null and hasGridMenu null gives false, while any one item present gives
     * true.
     */
    val hasContent: MutableLiveData<Boolean> = MutableLiveData(false)

    val customerOrderItem: MutableLiveData<MainDataItem?> = MutableLiveData(null)
    val planJobItem: MutableLiveData<MainDataItem?> = MutableLiveData(null)

    /**
     * Nullable because it takes menu?.list?.isNotEmpty(), which is null when the menu has no list;
     * it follows the list menu rather than the grid.
     */
    val hasGridMenu: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Each click opens the tapped item with the adapter's context, and clicks that
     * AndroidUtil.isFastClick reports as fast are ignored.
     */
    val listMenuAdapter: WorkBenchSimpleAdapter by lazy {
        WorkBenchSimpleAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                if (AndroidUtil.isFastClick()) {
                    return@setOnItemClickListener
                }
                this@apply.getItem(position).open(this@apply.context)
            }
        }
    }
    /**
     * Uses the same click handling as listMenuAdapter, applied to the grid items.
     */
    val gridMenuAdapter: WorkBenchItemAdapter by lazy {
        WorkBenchItemAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                if (AndroidUtil.isFastClick()) {
                    return@setOnItemClickListener
                }
                this@apply.getItem(position).open(this@apply.context)
            }
        }
    }

    /**
     * Updates the user info from the login service, then requests the menu, which goes on to
     * request the module data.
     */
    fun init() {
        Logger.debug(TAG, "init")
        tabIndex.value = 5

        updateUserInfo()

        requestMenu()
    }

    /**
     * Only message type 900 reloads the important messages; every other type is ignored.
     */
    fun onMessageInfo(messageInfo: MessageInfo) {
        when (messageInfo.msgType) {
            900 -> {
                requestMessage()
            }
        }
    }

    /**
     * Refetches the server config only in debug builds, then reloads messages and the menu; the
     * menu request goes on to call requestDate.
     */
    fun onRefreshing() {
        Logger.info(TAG, "onRefreshing")
        if (AppInfo.isDebug()) {
            // 重新拉取服务器配置
            CCMSService.instance.fetch(true)
        }
        loginService.logout2()

        // 重新分发工作台数据
        requestMessage()
        requestMenu()
    }

    /**
     * Messages reload on every resume, while module data reloads only once tabIndex is no longer
     * 5.
     */
    fun onResume() {
        Logger.debug(TAG, "onResume")
        requestMessage()
        if (tabIndex.value != 5) {
            requestDate()
        }
    }

    /**
     * 预先拉取开门蓝牙列表数据并缓存
     */
    fun preFetchBlueToothKeyList() {
        // With no current community, nothing is fetched or cached.
        val community = communityService.getCommunity() ?: return
        viewModelScope.launch {
            val result: ResponseResult<BlueToothDevicesModel> =
                apiCall {
                    DoorOpenApiService.service.getDoorList(community.communityId)
                }

            if (result.isSuccess()) {
                val gson = Gson()
                // Stamps the community id and the save time onto the response before it is
                // serialized to JSON under the "blueToothDoorList" key.
                result.getData()?.communityId = community.communityId
                result.getData()?.saveTimeMillis = System.currentTimeMillis()
                SPUtils.getInstance().put("blueToothDoorList", gson.toJson(result.getData()))
            } else {
                Logger.error(TAG, "预加载开门蓝牙列表失败")
            }
        }
    }

    /**
     * Starts two coroutines that run side by side. The first loads every module except orders and
     * inspection, while the second loads those two in sequence before it updates the items and
     * posts the tab event.
     */
    fun requestDate() {
        val community = communityService.getCommunity()
        Logger.debug(TAG, "requestDate ${community?.communityId}")
        viewModelScope.launch {
            //第一次加载其他模块的信息
            val result: ResponseResult<WorkBenchData> =
                apiCall {
                    WorkApiService.getInstance().getWorkBenchData(
                        communityService.getCommunity()?.communityId,
                        excludeKeys = listOf("customer_order_Apppage", "plan_job_main")
                    )
                }
            Logger.debug(TAG, "freshData excludeKeys customer_order_Apppage")
            if (result.isSuccess()) {
                applyWorkBenchData(result)
            } else {
                Logger.error(TAG, result.getMessage())
            }
        }

        viewModelScope.launch {
            //单独加载订单信息
            val result: ResponseResult<WorkBenchData> =
                apiCall {
                    WorkApiService.getInstance().getWorkBenchData(
                        communityService.getCommunity()?.communityId,
                        listOf("customer_order_Apppage")
                    )
                }
            Logger.debug(TAG, "freshData includeKeys customer_order_Apppage")

            //单独加载巡检信息
            val result2: ResponseResult<WorkBenchData> =
                apiCall {
                    WorkApiService.getInstance().getWorkBenchData(
                        communityService.getCommunity()?.communityId,
                        listOf("plan_job_main")
                    )
                }
            Logger.debug(TAG, "freshData includeKeys plan_job_main")
            if (result.isSuccess()) {
                // On success, the first main entry whose key matches replaces the placeholder, or
                // null if none matches. On failure, the value from requestMenu is kept.
                customerOrderItem.value = result.getData()?.main
                    ?.firstOrNull { it.key == "customer_order_Apppage" }
            } else {
                Logger.error(TAG, result.getMessage())
            }
            if (result2.isSuccess()) {
                planJobItem.value = result2.getData()?.main
                    ?.firstOrNull { it.key == "plan_job_main" }
            } else {
                Logger.error(TAG, result2.getMessage())
            }

            // Recomputed here because the fetched items can differ from the placeholders that
            // requestMenu set.
            hasContent.value = !(customerOrderItem.value == null
                    && planJobItem.value == null
                    && hasGridMenu.value != true)

            // Posts which of the order and inspection tabs have data, wrapped in a ConsumableEvent
            // on the "main_tab_change" channel.
            EventBus.post(
                "main_tab_change",
                ConsumableEvent(
                    value = TabDataConfig(
                        onWorkOrder = customerOrderItem.value != null,
                        onPlanJob = planJobItem.value != null
                    )
                )
            )
        }
    }

    fun requestMenu() {
        Logger.debug(TAG, "requestMenu")

        viewModelScope.launch {
            val result: ResponseResult<WorkBenchMenu> =
                apiCall {
                    WorkApiService.getInstance()
                        .getWorkBenchMenu(communityService.getCommunity()?.communityId)
                }
            // Runs on success and failure alike, so onResume can call requestDate once any menu
            // response has arrived.
            loading.value = false
            tabIndex.value = 0

            if (result.isSuccessful()) {
                val menu = result.getData()
                // Sets placeholder items from MainDataItem when the menu lists those keys;
                // requestDate later swaps in the fetched data.
                customerOrderItem.value =
                    if (menu?.main?.any { it.key == "customer_order_Apppage" } == true) {
                        MainDataItem.customerOrderItem
                    } else
                        null
                planJobItem.value =
                    if (menu?.main?.any { it.key == "plan_job_main" } == true) {
                        MainDataItem.planJobItem
                    } else
                        null
                // A null list leaves the previous list entries in place, while hasGridMenu becomes
                // null.
                menu?.list?.let { list ->
                    listMenuAdapter.setList(list.map { WorkBenchItem.fromMenuItem(it) })
                }
                hasGridMenu.value = menu?.list?.isNotEmpty()

                hasContent.value = !(customerOrderItem.value == null
                        && planJobItem.value == null
                        && hasGridMenu.value != true)

                // A null or empty grid clears the grid adapter.
                menu?.grid?.takeIf { it.isNotEmpty() }?.let { grid ->
                    val mItems = grid.map { WorkBenchItem.fromMenuItem(it) }
                    gridMenuAdapter.setList(mItems)
                } ?: run {
                    gridMenuAdapter.setList(emptyList())
                }
                // Called only after both adapters are filled, because applyWorkBenchData updates
                // existing rows by key and would match nothing in empty adapters.
                requestDate()
            } else {
                // On failure, both menus are emptied, but the order and inspection items and
                // hasContent keep their earlier values.
                listMenuAdapter.setList(emptyList())
                hasGridMenu.value = false
                gridMenuAdapter.setList(emptyList())
                Logger.error(TAG, result.getMessage())
            }
        }
    }

    /**
     * A null response maps to an empty list, which clears the banner. Each call starts another
     * collection in viewModelScope.
     */
    fun requestMessage() {
        Logger.info(TAG, "requestMessage")
        val msg = WorkApiService.getInstance().listImportantMessages()
            .map { it?.getData() ?: listOf() }
        msg.collectIn(viewModelScope) {
            announcementAdapter.setList(it)
            hasMessages.value = it.isNotEmpty()
        }
    }

    /**
     * Removes every entry with this id from the adapter; hasMessages follows the remaining count.
     */
    fun markMessageRead(msgId: String) {
        Logger.info(TAG, "unReadMessage $msgId")
        val filter = announcementAdapter.data.filter { it.msgId != msgId }
        announcementAdapter.setList(filter)
        hasMessages.value = filter.isNotEmpty()
    }

    fun updateUserInfo() {
        // Falls back to a login prompt text when no user info is available.
        userName.value = loginService.getUserInfo()?.displayName ?: "请登录"
        userAccount.value = loginService.getUserInfo()?.avatarUrl
    }

    fun clearMessage() {
        Logger.info(TAG, "clearMessage")
        // hasMessages is set to false directly rather than derived from the adapter.
        announcementAdapter.setList(null)
        hasMessages.value = false
    }

    /**
     * Patches existing adapter rows in place instead of replacing them. Each row takes the first
     * entry with the same key. List rows get tag and name from the entry's first tag, and grid
     * rows get redDotContent as newMessage. For example, a list row with key "a" and a fetched
     * entry with key "a" is updated and redrawn, while rows without a matching key stay unchanged.
     */
    fun applyWorkBenchData(result: ResponseResult<WorkBenchData>) {
        result.getData()?.let {
            it.list?.let { list ->
                listMenuAdapter.data.forEachIndexed { index, item ->
                    val properties = list.firstOrNull { it.key == item.key }
                    if (null != properties) {
                        item.tag = properties.firstTagName()
                        item.name = properties.firstTagValue()
                        listMenuAdapter.notifyItemChanged(index)
                    }
                }
            }
            it.grid?.let { gridList ->
                gridMenuAdapter.data.forEachIndexed { index, item ->
                    val properties = gridList.firstOrNull { it.key == item.key }
                    if (null != properties) {
                        item.newMessage = properties.redDotContent
                        gridMenuAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
