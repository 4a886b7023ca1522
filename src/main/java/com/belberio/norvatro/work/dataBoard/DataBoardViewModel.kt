/*
 * Fetches the board's page info as a flow and publishes it to the UI through LiveData. Failed
 * responses set the error flag and are dropped; successful responses carrying data update the root
 * org, clear the error flag and publish the tab list.
 */
package com.belberio.norvatro.work.dataBoard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

class DataBoardViewModel : ViewModel() {

    companion object {
        private const val TAG = "DataBoardViewModel"

        /**
         * 最多tab数量
         */
        const val maxTabCount = 8
    }

    /**
     * tab数据
     */
    val tabList = MutableLiveData<List<TabNode>?>(null)

    /**
     * 是否初始化失败
     */
    val loadError = MutableLiveData(false)

    /**
     * 组织选择部分
     */
    val rootOrgInfo = MutableLiveData(OrgInfo("", ""))

    /**
     * 获取当前页面的信息
     */
    fun getPageInfo() {
        DataBoardApi.service.fetchDataBoardPageInfo()
            .filter { responseResult ->
                val result = responseResult.isSuccess
                // Failures are logged and filtered out here, so nothing downstream runs for them.
                if (!result) {
                    loadError.value = true
                    Logger.error(TAG, "getPageInfo e:" + responseResult.message)
                }
                result
            }.mapNotNull { it.data }.collectIn(viewModelScope) {
                rootOrgInfo.setValue(it.rootOrgInfo)
                loadError.value = false
                // A null tab list becomes an empty list, so observers can tell a loaded page with
                // no tabs from the initial null.
                tabList.value = it.tabList ?: emptyList()
            }
    }

    /**
     * 页面刷新通知
     */
    fun refresh() {
        getPageInfo()
    }
}
