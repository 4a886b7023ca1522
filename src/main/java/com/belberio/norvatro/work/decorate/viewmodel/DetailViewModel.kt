/*
 * Loads the detail of one decoration record by its id and turns it into an ordered list of display
 * beans: an optional open-status notice, the base info, then a titled process card for the earlier
 * procedure trace. The list goes to a paging callback, which wraps each bean in a card model with
 * a numeric card type. init must run before request, because request reads the lateinit apiService
 * and decorateId. A successful load stores the record's status in state and maps it to the menu
 * action ids published through itemTypes. refresh clears those ids, then clears the nested page
 * controller's params and refreshes its data source.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.decorate.bean.DecorateBaseInfo
import com.belberio.norvatro.work.decorate.bean.DecorateCardTitle
import com.belberio.norvatro.work.decorate.bean.DecorateHeaderNotice
import com.belberio.norvatro.work.decorate.bean.InspectionRecord
import com.belberio.norvatro.work.decorate.bean.ProcessCard
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import app.page.nested.NestedPageHelper
import app.util.ToastHelper

class DetailViewModel : ViewModel() {
    /**
     * Set only through init; a null id is sent to the service as an empty string.
     */
    var decorateId: String? = null
        private set
    private var controller: NestedPageHelper? = null
    /**
     * Calling request before init throws UninitializedPropertyAccessException here.
     */
    lateinit var apiService: DecorateApiService

    /**
     * Status of the last successfully loaded record; it stays null until the first load that
     * carries basic info.
     */
    var state: Int? = null

    /**
     * Menu action ids derived from state; an empty list means no actions are offered.
     */
    val itemTypes = MutableLiveData<List<Int>>(listOf())

    val errorMessage = MutableLiveData<String>()

    fun init(controller: NestedPageHelper, apiService: DecorateApiService, decorateId: String?) {
        Logger.d(TAG, "init")

        this.decorateId = decorateId
        this.apiService = apiService

        this.controller = controller
    }

    /**
     * The work runs in the caller's lifecycle scope, so it is cancelled with that lifecycle and
     * the callback is not reached afterwards.
     */
    fun request(param: PageParam, callback: PageResultListener, lifecycleScope: LifecycleCoroutineScope) {
        Logger.d(TAG, "request")
        lifecycleScope.launch {
            val response = apiCall { apiService.getDecorateDetail(decorateId.orEmpty()) }
            when {
                response.isSuccess() -> {
                    // Cards appear in insertion order. If the response has no data, onSuccess
                    // still runs with an empty page.
                    val pageData = mutableListOf<Any>()
                    response.data?.let { detail ->
                        detail.basicInfo.let {
                            it?.let {
                                // The notice is added before the base info so that it sits at the
                                // top of the page.
                                if (it.isOpenStatus()) {
                                    val errorNotice = StringUtils.getString(StringIds.decorate_open_notice)
                                    pageData.add(DecorateHeaderNotice(errorNotice))
                                }

                                val baseInfo = DecorateBaseInfo(
                                    id = detail.id,
                                    houseName = it.houseInfo ?: "",
                                    communityName = it.communityName ?: "",
                                    statusName = it.statusName,
                                    status = it.status,
                                    timeout = it.getTimeOutContent(),
                                    isTimeout = it.isTimeOut(),
                                    contents = it.contentList,
                                    memo = it.remarkList?.takeIf { it.isNotEmpty() }?.firstOrNull(),
                                )
                                pageData.add(baseInfo)
                                // state must be assigned before itemTypesOf runs, since that
                                // method reads it. For example, status 2 gives the three action
                                // ids, and status 7 gives an empty list.
                                state = it.status
                                itemTypes.value = itemTypesOf()
                            }
                        }

                        // This section is added only when previous is present: first a title card,
                        // then one process card at index 0. Each trace entry is given its own
                        // mutable copy of the whole trace list.
                        detail.previous?.let { previous ->
                            pageData.add(DecorateCardTitle("前期手续"))
                            previous.traceList.forEach { notice -> notice.updatePosition(previous.traceList.toMutableList(), true) }
                            pageData.add(ProcessCard(0, traceList = previous.traceList))
                        }
                    }
                    // The converter tags each bean with its card type, 101 to 105; any other class
                    // gets 0.
                    callback.onSuccess(
                        PageModel.createPageWithConverter(pageData) { item ->
                            // card view type of each item
                            val itemType = when (item) {
                                is DecorateHeaderNotice -> 101
                                is DecorateBaseInfo -> 102
                                is DecorateCardTitle -> 103
                                is ProcessCard -> 104
                                is InspectionRecord -> 105
                                else -> 0
                            }

                            @Suppress("UNCHECKED_CAST")
                            CardModel(
                                cardType = itemType,
                                item = item
                            )
                        }
                    )
                }

                else -> {
                    // The error passed to the page uses an empty string when the message is null,
                    // while the toast receives the raw message.
                    callback.onError(param.error(response.code, response.message.orEmpty()))
                    ToastHelper.showToastWithError(response.message)
                    Logger.error(TAG, "fetchNetsFailed failed:${response.message}")
                }
            }
        }
    }

    fun refresh() {
        Logger.d(TAG, "refresh")

        // Clearing first means no actions are shown until the next successful load sets them
        // again.
        itemTypes.value = listOf()

        // Nothing is reloaded if init was never called.
        controller?.run {
            params.clear()
            dataSource.refresh()
        }
    }

    /**
     * Status 0 through 3 all give the menu's modify, adjust and end actions; any other status, or
     * null, gives no actions.
     */
    private fun itemTypesOf() = when (state) {
        0, 2, 3 -> listOf(R.id.action_modify, R.id.action_adjust, R.id.action_end)
        1 -> listOf(R.id.action_modify, R.id.action_adjust, R.id.action_end)
        else -> listOf()
    }

    companion object {
        private const val TAG = "DecorateDetailViewModel"
        const val PAGE_SIZE = 8
    }
}
