package com.norvatro.message

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.router.registerAccessToken
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.common.service.bean.FilterMessageListBeanItem
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.paging2.pageNum
import app.paging2.setPageData
import app.report.ReportManager
import repository.MessageRepository
import app.util.ToastHelper

// 常量定义
private const val LOG_TAG = "MsgTag"

/**
 * 消息页面ViewModel
 */
class MessagePageViewModel : ViewModel() {

    // ==================== 状态管理 ====================
    // 页面类型，为 0 时先加载筛选项再加载消息
    private var pageType = 0
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(0)

    // ==================== 懒加载组件 ====================

    /**
     * 社区ID
     */
    private val communityId: String? by lazy {
        // Read once, on first use, and kept for the ViewModel's life. A missing community gives
        // null, which is passed to fetchMessages as is.
        ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId
    }

    /**
     * 消息适配器
     */
    val messageAdapter: MessageItemAdapter by lazy {
        MessageItemAdapter().apply {
            // In filter mode, a load-more fetches the filter list again, which then calls
            // loadMessages(false) with the code of the filter at selectedIndex. Otherwise it
            // fetches the next page with no msgType.
            loadMoreModule.setOnLoadMoreListener {
                if (pageType == 0) {
                    loadFilterList(false)
                } else {
                    loadMessages(false)
                }
            }
            setOnItemClickListener { _, view, position ->
                val item = getItem(position)
                onMessageClick(view, item, position)
            }
        }
    }

    /**
     * 待办消息适配器
     */
    val toDoAdapter: TodoMessageAdapter by lazy {
        TodoMessageAdapter().apply {
            clearSelection()
            setOnItemSelectedListener(object : TodoMessageAdapter.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: FilterMessageListBeanItem) {
                    // The item is taken again from the adapter by position, so the listener's own
                    // item argument is not used.
                    onFilterClick(getItem(position), position)
                }
            })
        }
    }

    fun setType(type: Int) {
        pageType = type
    }

    // ==================== 核心业务逻辑 ====================

    /**
     * 重新加载数据
     */
    fun reload() {
        if (pageType == 0) {
            loadFilterList()
        } else {
            loadMessages()
        }
    }

    /**
     * 处理消息点击事件
     */
    fun onMessageClick(view: View, item: MessageInfo, position: Int) {
        val msgType = item.msgType
        Logger.info(LOG_TAG, "msgType:${msgType}")
        
        // 检查拦截提示
        item.interceptTip?.takeIf { it.isNotBlank() }?.let { tip ->
            ToastHelper.showMessage(tip)
            // This returns from onMessageClick itself. A message with a tip is not tracked, not
            // opened and not marked read.
            return
        }
        
        // 埋点
        if (msgType == 800 || msgType == 900) {
            // Types 800 and 900 send this extra event as well as the general one below, so they
            // make two reports.
            ReportManager.trackEvent(view.context, "x12001006", mapOf("type_from" to 1))
        }
        ReportManager.trackEvent(view.context, "x12001005", mapOf("message_type" to msgType.toString()))
        
        // 路由跳转
        Logger.info(LOG_TAG, "messageList item.bizActionUrl:${item.bizActionUrl}")
        // A null msgType is sent as an empty string. A routing error only shows its message as a
        // toast and does not stop the read marking below.
        createRouter(item.bizActionUrl)
            .addParam("msgType") { msgType?.toString() ?: "" }
            .addParam("lastPage") { "MessageCenterActivity" }
            .registerAccessToken()
            .setErrorCallback { _, message, _ ->
                ToastHelper.showMessage(message)
            }
            .start()
            
        // 标记已读
        if (item.readStatus == 0) {
            // The row is marked read and redrawn before the server call. Whatever that call emits
            // is ignored, so a failed call leaves the row shown as read.
            item.readStatus = 1
            messageAdapter.notifyItemChanged(position)
            
            // 更新服务端已读状态
            ARouter.getInstance()
                .navigation(IMixcMessageService::class.java)
                .queryMessages(item.msgId.toString())
                .collectIn(viewModelScope) { }
        }
    }

    /**
     * 处理过滤器点击事件
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onFilterClick(item: FilterMessageListBeanItem, position: Int) {
        selectedIndex.value = position
        // isRefresh defaults to true, so choosing a filter always restarts at page 1 for that
        // filter's code.
        loadMessages(msgType = item.typeFilterCode)
    }

    /**
     * 全部阅读功能
     */
    fun markAllRead() {
        // Only rows already in the adapter are changed. Nothing is sent to the server here.
        val messageList = messageAdapter.data
        messageList.forEach { messageInfo ->
            messageInfo.readStatus = 1
        }
        messageAdapter.notifyDataSetChanged()
    }

    /**
     * 加载消息列表
     */
    fun loadMessages(isRefresh: Boolean = true, msgType: String? = null) {
        // 如果是重置操作，提前获取消息计数
        if (isRefresh) {
            // Load-more stays off while page 1 is fetched, so a scroll cannot ask for a page built
            // on the old list; setPageData, or a failed refresh over existing rows, turns it back
            // on.
            messageAdapter.loadMoreModule.isEnableLoadMore = false
            // The count is requested at each refresh, and what it emits is ignored here.
            ARouter.getInstance()
                .navigation(IMixcMessageService::class.java)
                .messageCount
                .collectIn(viewModelScope) { }
        }
        
        // 构建完整的请求流
        val pageNum = if (isRefresh) 1 else messageAdapter.pageNum
        
        // A refresh asks for page 1, and a load-more asks for messageAdapter.pageNum. onEach
        // handles failures, and filter then drops them, so the collector only receives data from
        // successful results.
        MessageRepository.instance.fetchMessages(
            communityId = communityId,
            pageNum = pageNum,
            type = pageType,
            msgType = msgType
        )
            .onEach { result ->
                if (!result.isSuccess()) {
                    // A failed result is logged. What the user sees depends on isRefresh and on
                    // whether rows are already shown.
                    val exceptionMessage = result.message
                    
                    Logger.info(LOG_TAG, "listUserMsgByPage request failed. $exceptionMessage")
                    
                    // 重置加载时提示错误，加载更多时标记失败
                    if (isRefresh) {
                        // A failed refresh on an empty list shows the empty state, and a failed
                        // refresh over existing rows shows the message as a toast and turns
                        // load-more back on. A failed load-more marks the footer as failed.
                        if (messageAdapter.itemCount <= 0) {
                            isEmpty.value = true
                        } else {
                            // 仅在非空状态下显示错误提示
                            ToastHelper.showMessage(exceptionMessage)
                            messageAdapter.loadMoreModule.isEnableLoadMore = true
                        }
                    } else {
                        messageAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
            .filter { it.isSuccess() }
            .map { it.data!! }
            .bindLoading(loading)
            .collectIn(viewModelScope) { data ->
                messageAdapter.setPageData(data, isRefresh) {
                    // setPageData reports the refresh state through this callback, and that state
                    // is mirrored into isRefreshing for the view.
                    isRefreshing.value = it
                }
            }
    }

    /**
     * 加载待办消息列表
     */
    fun loadFilterList(isRefresh: Boolean = true) {
        MessageRepository.instance.fetchFilterList()
            .collectIn(viewModelScope) { result ->
                if (result.isSuccess()) {
                    // A successful result is assumed to carry non-null data. A null here throws.
                    val list = result.data!!
                    if (list.isNotEmpty()) {
                        toDoAdapter.setList(list)
                        selectedIndex.value?.let {
                            // Loads messages for the filter at the current selectedIndex; if the
                            // new list is shorter than that index, the first filter is used and
                            // checked.
                            val index = if (it in list.indices) it else 0
                            // For example, if selectedIndex is 3 and the new list has 2 filters,
                            // index becomes 0, the old selection is cleared, and messages load for
                            // list[0].
                            if (index != it) toDoAdapter.clearSelection()
                            selectedIndex.value = index
                            loadMessages(isRefresh, list[index].typeFilterCode)
                        }
                    } else {
                        // An empty filter list still loads messages, with no msgType.
                        loadMessages(isRefresh)
                    }
                } else {
                    Logger.info(LOG_TAG, "filter list request failed. ${result.message}")
                    // No loadMessages runs on this path, so the loading and refreshing flags are
                    // reset here.
                    isRefreshing.value = false
                    loading.value = false
                    if (isRefresh) {
                        if (messageAdapter.itemCount <= 0) {
                            isEmpty.value = true
                        } else {
                            ToastHelper.showMessage(result.message)
                        }
                    } else {
                        // A load-more that fails while fetching filters marks the footer as
                        // failed, the same as a failed message page.
                        messageAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
    }
}
