/*
 * Runs a drill-down picker of device categories in which each tapped row either loads that
 * category's children or ends the selection. refresh fetches the children from WorkOrderApi on the
 * IO dispatcher and then, back in viewModelScope, updates loading, level, pathText and the adapter
 * list. A category that has no children also ends the selection. Each selection is returned
 * through activity.setResult with RESULT_DeviceType, carrying a DeviceTypeSearchBean under
 * DEVICE_TYPE_AND_SEARCH, and then the activity finishes. The click handler, refresh and
 * popPathSegment share level, pathText and currentTypeName.
 */
package com.belberio.norvatro.task.work_order.choice.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.adapter.DeviceTypeAdapter
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.DeviceTypeSearchBean
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.utils.Logger
import com.belberio.lib.network.apiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Stack

class WorkOrderDeviceTypeViewModel(
    val activity: BaseActivity
) : ViewModel() {
    /**
     * The current depth. It starts at 1 and goes up by one each time a level is entered and its
     * children load. A click made while it is above 2 returns the choice instead of loading
     * further.
     */
    var level = 1
    var selectedPosition = 0
    val pathText = MutableLiveData<String?>("")

    val adapter by lazy {
        val adapter = DeviceTypeAdapter()
        val emptyView = ButtonImageBinding.inflate(activity.layoutInflater)
        adapter.setEmptyView(emptyView.root)
        // For example, tapping A at level 1 makes level 2 with path "A". Tapping B then makes
        // level 3 with path "A - B". Tapping C returns "A - B - C".
        adapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            val item = adapter.getItem(position)
            // This is stored before loading so that refresh can use it as the new title segment or
            // in the returned path.
            currentTypeName = item.showPath.orEmpty()
            if (level > 2) {
                val pair = DeviceTypeSearchBean(pathText.value + " - " + currentTypeName, item.categoryId)
                Logger.debug(TAG, "setOnItemClickListener: $pair")
                val intent = Intent()
                intent.putExtra(
                    DEVICE_TYPE_AND_SEARCH,
                    pair,
                );
                activity.setResult(RESULT_DeviceType, intent)
                activity.finish()
            } else {
                enterLevel(item.categoryId)
            }
        }
        adapter
    }

    /**
     * 用于保存设备类目路径栈
     */
    val categoryStack: Stack<Pair<String?, List<DeviceTypeSearchBean>>> = Stack()

    val loading = MutableLiveData(false)


    private var currentTypeName = ""

    /**
     * Only pathText is rewritten here; level is left unchanged. "A - B" becomes "A", while "A" at
     * level 2 has no separator, so substringBeforeLast returns it whole.
     */
    fun popPathSegment(): String? {
        pathText.value = if (level == 1) {
            ""
        } else {
            // Drops the last " - " segment, separator included.
            pathText.value?.substringBeforeLast(" - ")
        }
        return pathText.value
    }

    private fun updateTitle(new: String) {
        // Level 1 shows no path, level 2 starts the path with the name alone, and deeper levels
        // append " - name".
        pathText.value = when (level) {
            1 -> {
                ""
            }

            2 -> {
                new
            }

            else -> {
                "${pathText.value} - $new"
            }
        }
    }

    /**
     * 进入下一级
     */
    private fun enterLevel(categoryId: String?) {
        refresh(categoryId, isLevelEnter = true)
    }

    /**
     * 从网络重新加载类目
     */
    fun refreshAll() {
        refresh(isLevelEnter = false)
    }

    private fun refresh(
        categoryId: String? = null,
        isLevelEnter: Boolean = false,
        isRefresh: Boolean = false
    ) {
        loading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                apiCall {
                    WorkOrderApi.instance().loadCategoryData(categoryId.orEmpty())
                }
            }
            // This is cleared before the success check, so a failed call also ends the loading
            // state.
            loading.value = false
            result.let {
                if (!it.isSuccess()) {
                    Logger.error(TAG, it.message)
                    return@let
                }
                val data = it.data
                if (data.isNullOrEmpty()) {
                    // The tapped category is treated as the final pick. With path "A" and B
                    // tapped, the result is "A - B". With an empty path, it is just "B".
                    val pair = DeviceTypeSearchBean(if (pathText.value.isNullOrEmpty()) currentTypeName else pathText.value + " - " + currentTypeName, categoryId)
                    Logger.debug(TAG, "refresh: $pair")
                    val intent = Intent()
                    intent.putExtra(
                        DEVICE_TYPE_AND_SEARCH,
                        pair,
                    );
                    activity.setResult(RESULT_DeviceType, intent)
                    activity.finish()
                    return@let
                }
                // Level and title change only after children arrive, so failed loads and childless
                // categories leave them as they were.
                if (isLevelEnter) {
                    level++
                    updateTitle(currentTypeName)
                }
                val current = data.toMutableList()
                // Each load with isRefresh false pushes its categoryId and list onto
                // categoryStack.
                if (!isRefresh) {
                    categoryStack.push(Pair(categoryId, current))
                }
                adapter.setList(current)
            }
        }
    }

    companion object {
        private const val TAG = "WorkOrderDeviceTypeViewModel"
        const val RESULT_DeviceType = 201
        const val DEVICE_TYPE_AND_SEARCH = "device_type_and_search"
    }
}
