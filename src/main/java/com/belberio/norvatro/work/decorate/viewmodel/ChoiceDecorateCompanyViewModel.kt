/*
 * Backs a paged, searchable list of decoration companies from which the user checks entries.
 * setupPageController must run first: it stores the page helper, seeds its paging and community
 * parameters and installs the card factory. refresh, resetDataProcessed and setCompanyName act on
 * that helper only once it is set. Each page load goes through request, which turns the returned
 * names into items, re-checks any named in a selection restored earlier, and updates items and
 * emptyState. buildResultBean then packs whichever items are checked.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateCompanyItemBean
import com.belberio.norvatro.work.decorate.bean.ChoiceDecorateResultBean
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import app.page.nested.NestedPageHelper
import app.service.lazy.ProviderLazy

class ChoiceDecorateCompanyViewModel : ViewModel() {

    /**
     * Null until setupPageController runs; until then refresh and resetDataProcessed reload
     * nothing, and setCompanyName does not touch the request parameters.
     */
    private var pageController: NestedPageHelper? = null
    val items = MutableLiveData<ArrayList<ChoiceDecorateCompanyItemBean>>(arrayListOf())
    /**
     * Selection handed in by restoreSelection; the next non-null page of names reads it once, and
     * then it is dropped.
     */
    private var selectedItems: List<ChoiceDecorateCompanyItemBean>? = null
    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)
    val apiService by lazy { NetworkCentral.get().createService(DecorateApiService::class.java) }
    private var companyName: String? = null
    /**
     * True only when the list is empty and no company name is being searched.
     */
    val emptyState = MutableLiveData(true)

    /**
     * Unchecks the current items before refreshing, so the reloaded page starts with nothing
     * checked unless restoreSelection has stored a selection since the last load.
     */
    fun resetDataProcessed() {
        items.value?.forEach { it.isChecked = false }
        pageController?.dataSource?.refresh {}
    }

    fun setupPageController(pageController: NestedPageHelper) {
        this.pageController = pageController
        // With no current community, the id is sent as an empty string.
        val communityId = communityService.getCommunity()?.communityId.orEmpty()

        pageController.params["pageNum"] = 1
        pageController.params["pageSize"] = 20
        pageController.params["communityId"] = communityId

        pageController.dataProvider.cardFactory = CompanyItemCardFactory()
    }

    private fun updateEmptyState() {
        // A null list also counts as empty. For example, an empty list with companyName "abc"
        // gives false, while the same list with a null or empty name gives true.
        emptyState.value = items.value?.let { it.isEmpty() && TextUtils.isEmpty(companyName) } ?: true
    }

    fun setCompanyName(name: String?) {
        // A null name is stored as an empty string, so the parameter is always a String; it takes
        // effect on the next load.
        pageController?.params?.set("companyName", name ?: "")
        companyName = name
    }

    fun getCheckedItems(): ArrayList<ChoiceDecorateCompanyItemBean> {
        val tempItems = arrayListOf<ChoiceDecorateCompanyItemBean>()
        items.value?.forEach {
            if (it.isChecked) {
                tempItems.add(it)
            }
        }
        return tempItems
    }

    /**
     * Type 2 marks the result as a company selection; it carries only the checked items, in list
     * order.
     */
    fun buildResultBean(): ChoiceDecorateResultBean {
        val resultBean = ChoiceDecorateResultBean()
        resultBean.type = 2
        resultBean.companies = getCheckedItems()
        return resultBean
    }

    /**
     * A null bean leaves any earlier stored selection in place.
     */
    fun restoreSelection(bean: ChoiceDecorateResultBean?) {
        bean?.run {
            selectedItems = companies
        }
    }

    fun request(param: PageParam, response: PageResultListener) {
        viewModelScope.launch {
            val result = apiCall {
                // The page context is copied into a fresh map before being sent as the request
                // parameters.
                apiService.listDecorateCompanies(HashMap<String, Any?>(param.pageContext))
            }
            if (result.isSuccess) {
                result.getOrNull().run {
                    val items = convertNamesToItems(this)
                    // The existing list is emptied and refilled in place rather than replaced, so
                    // items keeps the same ArrayList instance.
                    this@ChoiceDecorateCompanyViewModel.items.value?.run {
                        clear()
                        addAll(items)
                    }
                    updateEmptyState()
                    // A successful reply without data loads an empty page; on failure the page
                    // gets the error, so it shows its error state.
                    response.onSuccess(PageModel.createPage(items, TYPE))
                }
            } else {
                Logger.error(TAG, "fetchNetsFailed failed:${result.message}")
                // Error type is 1 when the failure is neither a network error nor code 80002,
                // otherwise 2; for example, a network error gives 2.
                val errorType = if (!result.isNetworkError && result.code != 80002) 1 else 2
                response.onError(param.error(result.code, result.message.orEmpty(), errorType))
            }
        }
    }

    private fun convertNamesToItems(list: List<String>?): List<ChoiceDecorateCompanyItemBean> {
        val tempItems = arrayListOf<ChoiceDecorateCompanyItemBean>()
        list?.run {
            forEach {
                // Each name becomes an item with a null first argument; it is checked when any
                // stored selection has the same itemName, so duplicate names are all checked.
                val item = ChoiceDecorateCompanyItemBean(null, it)
                selectedItems?.forEach { selected ->
                    if (selected.itemName == item.itemName) {
                        item.isChecked = true
                    }
                }
                tempItems.add(item)
            }
            // Cleared only when a list arrived, so a null reply keeps the selection for the next
            // load.
            selectedItems = null
        }
        return tempItems
    }

    fun refresh() {
        pageController?.dataSource?.refresh()
    }

    class CompanyItemCardFactory : CardFactory {
        override fun createItem(
            cardModel: CardModel<*>,
            groupViewModel: CardGroupViewModel
        ): CardItem<CardModel<*>>? {
            // Only cards of TYPE get an item; any other card type yields null.
            return when (cardModel.cardType) {
                TYPE -> ChoiceDecorateCompanyItemCardFactory.create(
                    cardModel, groupViewModel
                ) as CardItem<CardModel<*>>

                else -> null
            }
        }
    }

    companion object {
        private const val TAG = "ChoiceDecorateCompanyViewModel"

        // 公司条目卡片类型
        private const val TYPE = 3
    }
}
