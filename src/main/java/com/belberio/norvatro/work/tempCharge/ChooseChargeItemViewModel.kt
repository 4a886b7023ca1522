/*
 * Holds the selection state for choosing a charge item from three lists: parents, the sons of the
 * chosen parent, and search results. Clicking a parent makes it the only selected parent and
 * reloads the son list through loadSons. Clicking an enabled, unselected son in either the son
 * list or the search list makes it the single choice and publishes it through selectedSon,
 * selectedSonName and sonSelected. Items whose ids are in disabledIds stay in the lists but ignore
 * clicks. onChargeTypeChanged clears the choice and resets the lists for the new type, and
 * filterByKeyword fills the search list.
 */
package com.belberio.norvatro.work.tempCharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberio.norvatro.work.tempCharge.model.ChargeParent
import com.belberio.norvatro.work.tempCharge.model.ChargeSon
import com.belberio.lib.common.constant.ChargeType

class ChooseChargeItemViewModel : ViewModel() {

    val selectedAmount = MutableLiveData(0.0)
    var selectedParentName: String? = null
    /**
     * Can hold a son from a parent other than the one on screen, which is why loadSons and the
     * click handlers compare or reset it explicitly.
     */
    var selectedSon = MutableLiveData<ChargeSon>()
    val selectedSonName = MutableLiveData("")
    /**
     * Ids here are compared with each son's id converted to a string.
     */
    var disabledIds = listOf<String>()

    val parentAdapter: ParentAdapter by lazy {
        ParentAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = getItem(position)

                // Clears every parent first so that only one parent stays marked.
                for (parent in data) {
                    parent.selected = false
                }
                item.selected = true
                selectedParentName = item?.name

                notifyDataSetChanged()
                // Loading the sons here keeps the son list in step with the parent just marked.
                loadSons(item)
            }
        }
    }

    val sonAdapter: SonAdapter by lazy {
        SonAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val son = getItem(position)

                // 不可用或已选中时不处理
                if (!son.enabled || son.selected != false) {
                    return@setOnItemClickListener
                }
                //选择
                for (s in data) {
                    s.selected = false
                }
                son.selected = true
                sonSelected.value = true
                // The previous choice may sit in another parent's list that the loop above never
                // touched, so its flag is cleared directly.
                val selected = selectedSon.value
                selected?.selected = false
                selectedSon.value = son
                selectedSonName.value = son.name

                notifyDataSetChanged()
            }
        }
    }

    /**
     * Uses the same rules as sonAdapter; for DEPOSIT its rows are the same objects as
     * sonAdapter's, so flags set here also show in that list.
     */
    val searchAdapter: SonAdapter by lazy {
        SonAdapter(isSearch = true).apply {
            setOnItemClickListener { _, _, position ->
                val son = getItem(position)

                // 不可用或已选中时不处理
                if (!son.enabled || son.selected != false) {
                    return@setOnItemClickListener
                }
                //选择
                for (s in data) {
                    s.selected = false
                }
                son.selected = true
                sonSelected.value = true
                val selected = selectedSon.value
                selected?.selected = false
                selectedSon.value = son
                selectedSonName.value = son.name

                notifyDataSetChanged()
            }
        }
    }

    // 总计
    val totalAmount = MutableLiveData(0.0)

    /**
     * Not read or written anywhere else in this class.
     */
    val amountVisible = MutableLiveData(false)

    // 小额收费子项是否被选中，用于判断是否可以点击收费
    val sonSelected = MutableLiveData(false)

    // 所有小额收费子项列表
    var allSons = ArrayList<ChargeSon>()

    // 是否展示空布局
    val emptyVisible = MutableLiveData(false)

    // 是否展示搜索布局
    val searchVisible = MutableLiveData(false)

    // 搜索关键字
    val keyword = MutableLiveData("")

    // 是否允许点击收费
    var confirmEnabled = MutableLiveData(false)

    /**
     * 加载子项列表
     */
    fun loadSons(parent: ChargeParent) {
        parent.chargeItemList?.forEach { son ->
            if (son.id != selectedSon.value?.id) {
                son.selected = false
            }
            son.enabled = true
            // Each son is first re-enabled, so ids removed from disabledIds become clickable on
            // the next load.
            if (disabledIds.contains(son.id.toString())) {
                son.enabled = false
            }

        }
        // A parent with a null list clears the son rows.
        sonAdapter.setList(parent.chargeItemList ?: listOf())
    }

    /**
     * 收费类型改变
     */
    fun onChargeTypeChanged(chargeType: ChargeType?) {
        // 清空已选内容
        selectedSon.value = ChargeSon()
        selectedSonName.value = ""

        // TEMP rebuilds the parent-and-son view from the first parent, DEPOSIT only resets the
        // flat son list, and any other type, including null, just clears the choice.
        when (chargeType) {
            ChargeType.TEMP -> {
                // 先更新 sonSelected 为 false
                sonSelected.value = false
                parentAdapter.data.forEach { it.selected = false }
                val first = parentAdapter.data.firstOrNull()
                if (first != null) {
                    first.selected = true
                    // For example, with parents A and B, A becomes marked and its sons are loaded;
                    // with no parents, the son list is emptied.
                    loadSons(first)
                } else {
                    sonAdapter.setList(listOf())
                }
                parentAdapter.notifyDataSetChanged()
            }

            ChargeType.DEPOSIT -> {
                // 先更新 sonSelected 为 false
                sonSelected.value = false
                // Applies the same enable and disable rule as loadSons, but also clears every
                // selection.
                sonAdapter.data.forEach {
                    it.selected = false
                    it.enabled = true
                    if (disabledIds.contains(it.id.toString())) {
                        it.enabled = false
                    }
                }
                sonAdapter.notifyDataSetChanged()
            }

            else -> {}
        }
    }

    /**
     * 筛选搜索数据
     */
    fun filterByKeyword(keyword: String, chargeType: ChargeType?) {
        // An empty keyword leaves the previous search results unchanged.
        if (keyword.isEmpty()) return

        when (chargeType) {
            // TEMP searches allSons, not just the current parent's sons; matching is a
            // case-sensitive substring test on fullName or code, so "A1" matches code "A12".
            ChargeType.TEMP -> searchAdapter.setList(allSons.filter {
                it.fullName?.contains(keyword) == true || it.code?.contains(keyword) == true
            })

            // DEPOSIT searches only the rows sonAdapter currently holds.
            ChargeType.DEPOSIT -> searchAdapter.setList(sonAdapter.data.filter {
                it.fullName?.contains(keyword) == true || it.code?.contains(keyword) == true
            })

            else -> {}
        }
    }
}
