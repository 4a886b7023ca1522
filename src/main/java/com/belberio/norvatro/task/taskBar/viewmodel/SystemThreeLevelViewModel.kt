/*
 * Holds the state behind a three-level category picker whose data comes from a classify request
 * and can be switched between system heads. Tapping a head in systemAdapter fetches a new
 * SystemClassifyBean, and bindClassifyBean then resets all three level lists. A tap at one level
 * fills the next level's list with that node's children and clears everything below it.
 * updateSelection keeps the three selectedX fields consistent, then refreshes selectedItems,
 * selectedText and confirmEnabled in that order.
 */
package com.belberio.norvatro.task.taskBar.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.adapter.SingleSelectAdapter
import com.belberio.norvatro.task.adapter.TaskBarSelectAdapter
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.SystemClassifyBean
import com.belberio.norvatro.task.bean.SystemHead
import com.belberio.norvatro.task.taskBar.FilterTreeNode
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch

class SystemThreeLevelViewModel : ViewModel() {
    /**
     * Set to 5 while a classify request runs, back to 0 once it returns, and to 6 when a
     * successful response carries an empty bean.
     */
    val loadState = MutableLiveData(0)

    var classifyBean: SystemClassifyBean? = null
    /**
     * True only when the bean has more than one head; a null bean or null head list gives false.
     */
    val hasMultipleHeads = MutableLiveData(false)
    /**
     * Only SystemHead items trigger a reload, using that head's classifySystemId; other item types
     * are ignored.
     */
    val systemAdapter: SingleSelectAdapter by lazy {
        SingleSelectAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                it.selectItem(position) { item ->
                    if (item is SystemHead) {
                        Logger.d(TAG, "systemAdapter setOnItemClickListener ${item.provideShowName()}")
                        requestSystemClassify(item.classifySystemId)
                    }
                }
            }
        }
    }

    var selectedFirst: FilterTreeNode? = null
    var selectedSecond: FilterTreeNode? = null
    var selectedThird: FilterTreeNode? = null

    val selectedText = MutableLiveData("")
    val confirmEnabled = MutableLiveData(false)
    val selectedItems = MutableLiveData<ArrayList<FilterTreeNode>?>(null)

    val firstLevelAdapter: TaskBarSelectAdapter by lazy {
        TaskBarSelectAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                it.selectItem(position) { item ->
                    Logger.d(
                        TAG,
                        "firstLevelAdapter setOnItemClickListener $item"
                    )
                    // The children's selection is cleared before they are shown, so marks left
                    // from an earlier visit to this branch do not reappear.
                    secondLevelAdapter.setList(item.provideChildren()?.also {
                        it.forEach { child ->
                            child.cleanSelected()
                        }
                    })

                    // No second-level node is chosen yet, so the third list is emptied.
                    thirdLevelAdapter.setList(null)
                    updateSelection(first = item)
                }
            }
        }
    }
    val secondLevelAdapter: TaskBarSelectAdapter by lazy {
        TaskBarSelectAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                it.selectItem(position) { item ->
                    Logger.d(
                        TAG,
                        "secondLevelAdapter setOnItemClickListener $item"
                    )
                    // Choosing a second-level node replaces the third list with its cleared
                    // children; the first list and selectedFirst are left as they are.
                    thirdLevelAdapter.setList(item.provideChildren()?.also {
                        it.forEach { child ->
                            child.cleanSelected()
                        }
                    })
                    updateSelection(second = item)
                }
            }
        }
    }
    val thirdLevelAdapter: TaskBarSelectAdapter by lazy {
        TaskBarSelectAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                it.selectItem(position) { item ->
                    Logger.d(TAG, "thirdLevelAdapter setOnItemClickListener $item")
                    updateSelection(third = item)
                }
            }
        }
    }

    /**
     * Copies each node's selected flag into fakeSelected on all three levels, then redraws every
     * list in full.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyAllAdapters() {
        classifyBean?.getFirstLevelList()?.forEach { first ->
            first.fakeSelected = first.selected
            first.provideChildren()?.forEach { second ->
                second.fakeSelected = second.selected
                second.provideChildren()?.forEach { third ->
                    third.fakeSelected = third.selected
                }
            }
        }

        firstLevelAdapter.notifyDataSetChanged()
        secondLevelAdapter.notifyDataSetChanged()
        thirdLevelAdapter.notifyDataSetChanged()
    }

    fun bindClassifyBean(bean: SystemClassifyBean?) {
        classifyBean = bean
        // For example, two heads give true and one head gives false.
        hasMultipleHeads.value = (classifyBean?.head?.size ?: 0) > 1
        systemAdapter.setNewInstance(classifyBean?.getHeaderList()?.toMutableList())

        // 初始化第一层数据
        resetSelection()
    }

    /**
     * Clears both flags on every node reachable from the first level, so a rebinding starts with
     * nothing marked. selectedItems becomes null rather than an empty list.
     */
    fun resetSelection() {
        selectedFirst = null
        selectedSecond = null
        selectedThird = null
        selectedItems.value = null
        classifyBean?.let {
            it.getFirstLevelList()?.forEach { first ->
                first.selected = false
                first.fakeSelected = false
                first.provideChildren()?.forEach { second ->
                    second.selected = false
                    second.fakeSelected = false
                    second.provideChildren()?.forEach { third ->
                        third.selected = false
                        third.fakeSelected = false
                    }
                }
            }
        }
        firstLevelAdapter.setList(classifyBean?.getFirstLevelList())
        // The lower lists are emptied through setList so each adapter refreshes its own view.
        secondLevelAdapter.setList(null)
        thirdLevelAdapter.setList(null)
        updateSelectionText()
    }

    /**
     * A null id is passed through to the API unchanged.
     */
    fun requestSystemClassify(classifySystemId: String? = null) {
        Logger.d(TAG, "request $classifySystemId")
        viewModelScope.launch {
            loadState.value = 5
            val response = apiCall {
                WorkOrderApi.instance().getSystemClassify(classifySystemId)
            }
            // Reset before the success check, so a failed call still leaves 0. On failure nothing
            // is rebound and the previous bean stays.
            loadState.value = 0
            if (response.isSuccess()) {
                val bean = response.data
                // empty result
                if (bean != null && bean.isEmpty()) {
                    // An empty bean is still bound below, so the lists are cleared as well.
                    loadState.value = 6
                }
                bindClassifyBean(response.data)
            }
        }
    }


    /**
     * Only the first non-null argument is applied, and it clears every deeper level. For example,
     * first=A gives [A], then second=B gives [A, B], then first=C gives [C].
     */
    fun updateSelection(
        first: FilterTreeNode? = null,
        second: FilterTreeNode? = null,
        third: FilterTreeNode? = null
    ) {
        if (first != null) {
            selectedFirst = first
            selectedSecond = null
            selectedThird = null
        } else if (second != null) {
            selectedSecond = second
            selectedThird = null
        } else if (third != null) {
            selectedThird = third
        }
        refreshSelectedItems()
    }

    fun refreshSelectedItems() {
        // A new list is posted on every call, ordered first to third and holding zero to three
        // nodes.
        val selectedNodes = ArrayList<FilterTreeNode>(3)
        selectedFirst?.let { selectedNodes.add(it) }
        selectedSecond?.let { selectedNodes.add(it) }
        selectedThird?.let { selectedNodes.add(it) }
        selectedItems.value = selectedNodes
        updateSelectionText()
    }

    fun updateSelectionText() {
        // With no level chosen, a fixed label is shown and confirm is disabled.
        if (selectedFirst == null && selectedSecond == null && selectedThird == null) {
            selectedText.value = "已选择 全部"
            confirmEnabled.value = false
            return
        }
        // A slash is placed only between two adjacent non-null levels. For example, first "X" and
        // second "Y" with no third gives "已选择 X/Y", and a lone second "Y" gives "已选择 Y".
        val sep1 = if (selectedFirst != null && selectedSecond != null) "/" else ""
        val sep2 = if (selectedSecond != null && selectedThird != null) "/" else ""

        val text = "已选择 " +
                "${selectedFirst?.provideShowName() ?: ""}$sep1" +
                "${selectedSecond?.provideShowName() ?: ""}$sep2" +
                "${selectedThird?.provideShowName() ?: ""}"

        selectedText.value = text
        confirmEnabled.value = true
    }

    companion object {
        private const val TAG = "SystemThreeLevelViewModel"
    }

}
