/*
 * A view model that drives a three-level classification picker whose data can be switched between
 * several system heads. request loads a SystemClassifyBean through ClassifyApi and hands it to
 * setData, which refills the head list, picks the current head and clears every level. A click in
 * a level adapter fills the next adapter with that item's children, empties deeper lists and calls
 * selectClassify. selectClassify then publishes choiceResult and the display text. The
 * FilterHandler overrides return fixed values.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

import filter.adapter.AltChoiceFilterAdapter
import filter.adapter.SingleChoiceFilterAdapter
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import classify.api.ClassifyApi
import com.belberio.lib.common.filterPop.bean.ChoiceSystemClassify
import com.belberio.lib.common.filterPop.bean.SystemClassify
import com.belberio.lib.common.filterPop.bean.SystemClassifyBean
import com.belberio.lib.common.filterPop.bean.SystemHead
import com.belberio.lib.common.filterPop.complexFilterPop.FilterHandler
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch

class SystemClassifyFilterModel : ViewModel(),
    FilterHandler {

    companion object {
        private const val TAG = "SystemClassifyFilterModel"
    }

    // 页面状态码：0 正常，5 请求中，6 无数据
    val pageState = MutableLiveData<Int>(0)

    val hasMultipleHeads = MutableLiveData(false)

    // 当前选中的系统类型
    private var selectedHead: SystemHead? = null

    // 类型数据
    var classifyBean: SystemClassifyBean? = null
        private set

    fun setData(d: SystemClassifyBean?) {
        Logger.d(TAG, "setData")
        classifyBean = d
        // True only with two or more heads; a null bean or null head list counts as zero.
        hasMultipleHeads.value = (d?.head?.size ?: 0) > 1
        systemAdapter.setNewInstance(classifyBean?.getHeaderList()?.toMutableList())
        // The head whose classifySystemId equals d.current, or null when none matches or d is
        // null.
        selectedHead = d?.head?.firstOrNull { it.classifySystemId == d.current }
        // Runs after classifyBean is replaced, so the first-level adapter receives the new bean's
        // list.
        resetSelection()
    }

    /**
     * Clears the stored picks and both selected flags on all three levels of the current bean.
     * Then it shows the first level with empty second and third lists. updateSelectionText resets
     * the text to all and disables confirm.
     */
    fun resetSelection() {
        // 清空选中
        firstLevelSelected = null
        secondLevelSelected = null
        thirdLevelSelected = null
        choiceResult.value = null
        classifyBean?.firstLevelList?.forEach { l ->
            l.selected = false
            l.fakeSelected = false
            l.provideChildren()?.forEach { s ->
                s.selected = false
                s.fakeSelected = false
                s.provideChildren()?.forEach { t ->
                    t.selected = false
                    t.fakeSelected = false
                }
            }
        }
        firstLevelAdapter.setList(classifyBean?.firstLevelList)
        secondLevelAdapter.setList(null)
        thirdLevelAdapter.setList(null)
        updateSelectionText()
    }

    fun request(classifySystemId: String? = null) {
        Logger.d(TAG, "request $classifySystemId")
        // pageState goes to 5 while waiting, back to 0 on return, and to 6 only for a successful
        // empty result. An empty result is still passed to setData. A failed call leaves the data
        // unchanged.
        viewModelScope.launch {
            pageState.value = 5
            val result = apiCall {
                ClassifyApi.api.getSystemClassify(classifySystemId)
            }
            pageState.value = 0
            if (result.isSuccess()) {
                if (result.data?.isEmpty() == true) {
                    pageState.value = 6
                }
                setData(result.data)
            }
        }
    }

    // 选中结果
    val choiceResult = MutableLiveData<ChoiceSystemClassify?>(null)

    // 各级选中了哪些
    private var firstLevelSelected: SystemClassify? = null
    private var secondLevelSelected: SystemClassify? = null
    private var thirdLevelSelected: SystemClassify? = null

    val selectedText = MutableLiveData("")
    val confirmEnabled = MutableLiveData(false)

    /**
     * Slashes appear only between adjacent non-null levels, e.g. first A, second B, no third gives
     * "已选择 A/B". Confirm is enabled whenever any level is set.
     */
    private fun updateSelectionText() {
        val l = firstLevelSelected
        val s = secondLevelSelected
        val t = thirdLevelSelected
        if (l == null && s == null && t == null) {
            selectedText.value = "已选择 全部"
            confirmEnabled.value = false
        } else {
            val slashAfterFirst = if (l != null && s != null) "/" else ""
            val slashAfterSecond = if (s != null && t != null) "/" else ""
            selectedText.value = "已选择 ${l?.provideShowName().orEmpty()}" + "$slashAfterFirst${s?.provideShowName().orEmpty()}" + "$slashAfterSecond${t?.provideShowName().orEmpty()}"
            confirmEnabled.value = true
        }
    }

    /**
     * Each non-null argument sets its level and clears the deeper ones, while null arguments leave
     * a level as it is. For example, selectClassify(s = x) keeps the first level, sets x and
     * clears the third. A failed cast passes null, which changes nothing, but the choice is still
     * republished.
     */
    fun selectClassify(
        l: SystemClassify? = null, s: SystemClassify? = null, t: SystemClassify? = null
    ) {
        if (l != null) {
            firstLevelSelected = l
            secondLevelSelected = null
            thirdLevelSelected = null
        }
        if (s != null) {
            secondLevelSelected = s
            thirdLevelSelected = null
        }
        if (t != null) {
            thirdLevelSelected = t
        }
        publishChoice()
    }

    /**
     * choiceResult is non-null only once a first level is chosen; it carries the current head with
     * all three levels.
     */
    private fun publishChoice() {
        val l = firstLevelSelected
        choiceResult.value = if (l != null) {
            ChoiceSystemClassify(
                selectedHead,
                l,
                secondLevelSelected,
                thirdLevelSelected
            )
        } else {
            null
        }
        updateSelectionText()
    }

    /**
     * Always false, independent of the confirmEnabled live value.
     */
    override fun isConfirmEnabled(): Boolean {
        Logger.d(TAG, "hasPreSelectFilter")
        return false
    }

    override fun applyEvent(data: FilterResultItemModel) {
    }

    override fun getChoices(): List<FilterTabItemModel> {
        Logger.d(TAG, "provideFilterTypes")
        // A single fixed tab is offered.
        return listOf(FilterTabItemModel("类型", 11, 1))
    }

    override fun getChoiceDetail(h: FilterTabItemModel): FilterRequestModel {
        Logger.d(TAG, "requestInitFilterData $h")
        return FilterRequestModel()
    }

    /**
     * Clicking a head reloads the whole tree via request with that head's id; items that are not
     * SystemHead are ignored.
     */
    val systemAdapter: SingleChoiceFilterAdapter by lazy {
        SingleChoiceFilterAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                it.selectItem(position) { i ->
                    (i as? SystemHead)?.let { s ->
                        Logger.d(TAG, "systemAdapter setOnItemClickListener ${s.provideShowName()}")
                        request(s.classifySystemId)
                    }
                }
            }
        }
    }

    val firstLevelAdapter: AltChoiceFilterAdapter by lazy {
        AltChoiceFilterAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                it.selectItem(position) { i ->
                    Logger.d(TAG, "firstLevelAdapter setOnItemClickListener $i")
                    // The children's selection is cleared before they are shown, and the third
                    // list is emptied because any earlier second-level pick no longer applies.
                    secondLevelAdapter.setList(i.provideChildren()?.onEach { c ->
                        c.cleanSelected()
                    })
                    thirdLevelAdapter.setList(null)
                    selectClassify(l = i as? SystemClassify)
                }
            }
        }
    }

    /**
     * Copies each item's selected flag into fakeSelected on all three levels, then redraws every
     * level adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapters() {
        classifyBean?.firstLevelList?.forEach { l ->
            l.fakeSelected = l.selected
            l.provideChildren()?.forEach { s ->
                s.fakeSelected = s.selected
                s.provideChildren()?.forEach { t ->
                    t.fakeSelected = t.selected
                }
            }
        }
        firstLevelAdapter.notifyDataSetChanged()
        secondLevelAdapter.notifyDataSetChanged()
        thirdLevelAdapter.notifyDataSetChanged()
    }

    val secondLevelAdapter: AltChoiceFilterAdapter by lazy {
        AltChoiceFilterAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                it.selectItem(position) { i ->
                    Logger.d(TAG, "secondLevelAdapter setOnItemClickListener $i")
                    // The children's selection is cleared before they are shown.
                    thirdLevelAdapter.setList(i.provideChildren()?.onEach { c ->
                        c.cleanSelected()
                    })
                    selectClassify(s = i as? SystemClassify)
                }
            }
        }
    }

    val thirdLevelAdapter: AltChoiceFilterAdapter by lazy {
        AltChoiceFilterAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                it.selectItem(position) { t ->
                    Logger.d(TAG, "thirdLevelAdapter setOnItemClickListener $t")
                    // Only the third level changes here; the stored first and second picks stay.
                    selectClassify(t = t as? SystemClassify)
                }
            }
        }
    }
}
