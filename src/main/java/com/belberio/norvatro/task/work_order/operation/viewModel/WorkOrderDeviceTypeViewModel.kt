/*
 * Runs a drill-down picker for device types in which each click either loads the clicked
 * category's children or ends the picker. A call to refresh() with no id loads the root list. Each
 * successful load shows its list in the adapter and pushes the parent id with that list onto
 * categoryStack. Entering a category bumps level and extends breadcrumb from currentTitle, which
 * the click handler sets before the request starts. The activity finishes with result 201 when a
 * level-3 item is clicked or when a category has no children.
 */
package com.belberio.norvatro.task.work_order.operation.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.adapter.DeviceTypeAdapter
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.DeviceTypeSearchBean
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.EmptyViewBinding
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import java.util.Stack

class WorkOrderDeviceTypeViewModel(private val activity: BaseActivity) : ViewModel() {
    private var selectedPosition = 0
    private val breadcrumb = MutableLiveData("")
    private val isLoading = MutableLiveData(false)
    /**
     * Each entry pairs the parent id (null for the root) with the list loaded under it.
     */
    private val categoryStack = Stack<Pair<String?, List<DeviceTypeSearchBean>>>()
    /**倒数第一层级   1、2、3
     * */
    private var level = 1

    private var currentTitle = ""
    /**
     * Built on first use, so the activity's layoutInflater must be usable by then.
     */
    private val adapter by lazy {
        DeviceTypeAdapter().apply {
            val binding = EmptyViewBinding.inflate(activity.layoutInflater)
            setEmptyView(binding.root)
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(position)
                val bean = getItem(position)
                currentTitle = bean.name

                // level starts at 1 and rises on each entered category: A at level 1 leads to
                // level 2, and B at level 2 leads to level 3. Clicking C at level 3 returns "A - B
                // - C" without another request.
                if (level > 2) {
                    //值返回到上个页面
                    val data =
                        DeviceTypeSearchBean("${breadcrumb.value} - $currentTitle", bean.id)
                    Logger.e("WorkOrderDeviceTypeViewModel", "setOnItemClickListener: $data")

                    val intent = Intent().apply {
                        putExtra("device_type_and_search", data)
                    }
                    //点击完
                    activity.setResult(201, intent)
                    activity.finish()

                } else {
                    //往下一层继续获取东西
                    enterCategory(bean.id)
                }
            }
        }
    }

    fun getActivity(): BaseActivity = activity

    fun getAdapter(): DeviceTypeAdapter = adapter

    fun getLevel() = level

    fun getCategoryStack(): Stack<Pair<String?, List<DeviceTypeSearchBean>>> {
        return categoryStack
    }

    fun getSelectedPosition() = selectedPosition
    fun getBreadcrumb() = breadcrumb
    fun getLoading(): MutableLiveData<Boolean> = isLoading

    fun refresh() {
        refresh(isLevelEnter = false)
    }

    fun refresh(
        categoryId: String? = null,
        isLevelEnter: Boolean = false,
        isRefresh: Boolean = false
    ) {
        isLoading.value = true
        viewModelScope.launch {
            val itemResloader = apiCall { WorkOrderApi.api.deviceTypeTree(categoryId) }
            // Loading is cleared before the result is checked, so a failure stops the spinner too.
            // It only logs, leaving level, breadcrumb and stack unchanged.
            isLoading.value = false

            if (itemResloader.isSuccess) {
                val itemList = itemResloader.data
                if (!itemList.isNullOrEmpty()) {
                    if (isLevelEnter) {
                        // The level is raised before appending, so appendBreadcrumb sees the new
                        // level. Entering A yields level 2 and breadcrumb "A".
                        setLevel(getLevel() + 1)
                        // 父类的name
                        appendBreadcrumb(currentTitle)
                    }
                    val newList = itemList.toList()
                    // A refresh reloads a list that is already on the stack, so pushing it again
                    // would duplicate the entry.
                    if (!isRefresh) {
                        // 父类的id
                        categoryStack.push(Pair(categoryId, newList))
                    }

                    adapter.setList(newList)

                } else {
                    // 没有下一层级，直接返回当前分类
                    val data =
                        DeviceTypeSearchBean(if (breadcrumb.value.isNullOrEmpty()) currentTitle else "${breadcrumb.value} - $currentTitle", categoryId)
                    // A leaf at level 1 returns just its title. Under breadcrumb "A", leaf B
                    // returns "A - B" with B's id, using the same result code and extra key as the
                    // click path.
                    Logger.e("WorkOrderDeviceTypeViewModel", "refresh: $data")

                    val intent = Intent().apply {
                        putExtra("device_type_and_search", data)
                    }
                    activity.setResult(201, intent)
                    activity.finish()
                }
            } else {
                Logger.w("WorkOrderDeviceTypeViewModel", itemResloader.message)
            }
        }
    }



    fun stepBackBreadcrumb(): String? {
        // The text is cut at the last " - " separator, so "A - B" becomes "A". At level 1 it is
        // cleared.
        breadcrumb.value =  if (level == 1) "" else breadcrumb.value?.substringBeforeLast(" - ")
        return breadcrumb.value
    }

    fun setLevel(level: Int) {
        this.level = level
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun appendBreadcrumb(categoryTitle: String) {
        // Calls to this come after setLevel, so level 2 starts a new breadcrumb and deeper levels
        // append with " - ".
        breadcrumb.value = when (level) {
            1 -> ""
            2 -> categoryTitle
            else ->  "${breadcrumb.value} - $categoryTitle"
        }
    }

    /**
     * The level, breadcrumb and stack change only if this category has children.
     */
    fun enterCategory(id: String) {
        refresh(id, isLevelEnter = true)
    }

    companion object {
    }
}
