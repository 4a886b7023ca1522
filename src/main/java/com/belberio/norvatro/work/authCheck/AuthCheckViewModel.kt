/*
 * Drives the auth-check list. It keeps the filter state: the query-scope tab, the selected
 * community, authStatus, the top-menu selections and the keyword. refresh() writes that state into
 * the NestedPageHelper's params and reloads its data source, and requestPage fetches each page and
 * passes grouped results to the listener. initController must run first, because refresh does
 * nothing while no controller is set.
 */
package com.belberio.norvatro.work.authCheck

import android.view.View
import androidx.collection.ArraySet
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.page.fillGroups
import app.page.nested.NestedPageHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.StringIds
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.common.filter.topMenu.toParamMap
import com.belberio.lib.common.network.filterPageModelError
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.utils.extensions.collectIn
import com.blankj.utilcode.util.ConvertUtils
import kotlinx.coroutines.flow.mapNotNull

class AuthCheckViewModel : ViewModel() {
    /**
     * Resolved through ARouter on first use, which is normally initController.
     */
    val communityService:ICommunityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }

    /**
     * Null until initController runs; refresh is a no-op before then.
     */
    private var controller: NestedPageHelper? = null

    /**
     * When non-null, it is sent in place of the top-menu selections. initController sets it to 1,
     * and both menu callbacks reset it to null.
     */
    var authStatus: Int? = null

    /** The search screen's keyword (name, phone or address), sent with every refresh while set. */
    var keyword: String? = null

    val selectedCommunity = MutableLiveData<Community>()

    /**
     * The index of the tapped segment tab, as passed to the tab callbacks in buildSegmentTabs.
     */
    private var queryScope: Int = 0


    private val selectedMenus = ArraySet<TopMenuModel>()

    /**
     * Starts false, because the set is empty at construction.
     */
    val filterEnabled = MutableLiveData(selectedMenus.isNotEmpty())

    val topMenuProvider = TopMenuDataProvider(
        arrayOf("customer_auth_status")
    ).also {
        // Registered at construction, so the "auth_status" value "1" is preselected whenever the
        // provider's items change.
        it.getItemsObservable().addOnPropertyChangedCallback(AuthStatusCallback(it,this))
    }

    class AuthStatusCallback(private val provider: TopMenuDataProvider, private val model: AuthCheckViewModel) :
        Observable.OnPropertyChangedCallback() {

        /**
         * Walks the nested menu items. Each entry under the "auth_status" group whose itemValue is
         * "1" is checked, added to selectedMenus and selected in the provider. The comparison is
         * called on the literal, so a null itemValue simply does not match.
         */
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            provider.getItems().forEach { item ->
                item.items?.forEach {
                    if (it.id == "auth_status") {
                        it.items?.forEach { item ->
                            if ("1".equals(item.itemValue)) {
                                item.isChecked = true
                                model.selectedMenus.add(item)
                                provider.select(item)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Each tab stores its position as queryScope and reloads. For example, tapping the second tab
     * sets queryScope to 1.
     */
    fun buildSegmentTabs(): List<SegmentTabItem> = listOf(
        SegmentTabItem(StringIds.query_scope_tab_first) { _, p ->
            queryScope = p
            refresh()
        },
        SegmentTabItem(StringIds.query_scope_tab_second) { _, p ->
            queryScope = p
            refresh()
        }
    )

    fun updateCommunity(community: Community?) {
        if (community != null) {
            selectedCommunity.value = community
        } else {
            // A null community is replaced with a placeholder, so selectedCommunity always holds a
            // value before the refresh runs.
            selectedCommunity.value =
                Community("", "暂无项目")
        }
        refresh()
    }

    fun refresh() {
        controller?.let { controller ->
            with(controller.params) {
                // Clearing first stops keys left by an earlier filter, such as a menu status, from
                // leaking into the new request.
                clear()
                put("queryScope", queryScope)
                selectedCommunity.value?.communityId?.let {
                    put("authCommunityId", it)
                }
                // authStatus takes precedence. The menu selections are sent only once a menu
                // action has reset authStatus to null.
                if (authStatus != null) {
                    put("authStatus", authStatus!!)
                }else{
                    putAll(selectedMenus.toParamMap())
                }
                keyword?.let { put("keyword", it) }

            }

            // Runs only after params are rebuilt, so the reload uses the current filters.
            controller.dataSource.refresh()
        }
    }

    fun initController(controller: NestedPageHelper) {
        this.controller = controller
        // Set before updateCommunity, because that call triggers the first refresh with status 1.
        this.authStatus = 1
        updateCommunity(communityService.getCommunity())
    }

    fun showFilterMenu(v: View) {
        // The filter stays highlighted while the popup is open. onDismiss then keeps the highlight
        // only if any selections remain.
        filterEnabled.value = true
        createBuilder()
            .setSize(ConvertUtils.dp2px(200f))
            .setDataProvider(topMenuProvider)
            .onClick { view, controller ->
                authStatus =null
                selectedMenus.clear()
                controller?.dismiss()
                refresh()

            }
            .onSelectionChanged { view, controller, item ->
                authStatus =null
                selectedMenus.clear()
                // The new selection replaces the previous set instead of adding to it.
                selectedMenus.addAll(item)
                controller?.dismiss()
                refresh()
            }
            .onDismiss {
                filterEnabled.value = selectedMenus.isNotEmpty()
            }
            .createPopupWindow(v.context).show(v)
    }


    /**
     * param.pageContext is sent as the request body, and error handling goes through the listener
     * via filterPageModelError. Responses with null data are dropped by mapNotNull, so onSuccess
     * is never called for them. Collection runs in viewModelScope and stops when the ViewModel is
     * cleared.
     */
    fun requestPage(param: PageParam, response: PageResultListener) {
        AuthCheckApi.api.getAuthCheckPage(param.pageContext)
            .filterPageModelError(response, param)
            .mapNotNull { it.data }
            .collectIn(viewModelScope) { it ->
                response.onSuccess(it.fillGroups())
            }
    }

    companion object {
        const val MAX_COUNT = 8
    }
}
