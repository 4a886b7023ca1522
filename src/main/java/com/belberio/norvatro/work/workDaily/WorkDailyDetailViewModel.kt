/*
 * Holds the state behind a daily-report detail screen: the current organisation, the selected
 * property-form filters, and the report URL rebuilt from both. Assigning `workDailyItem` seeds the
 * organisation from the item. The property popup and `setOrg` each update `selectedProperties` or
 * `orgInfo`, and then post a new value to `urlLiveData` through `buildUrl`. `buildUrl` reads
 * `orgLiveData`, not `orgInfo`, so every caller sets `orgLiveData` synchronously before calling
 * it. `readMessage` separately marks the report read on the server.
 */
package com.belberio.norvatro.work.workDaily

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.WorkApiService
import com.belberio.norvatro.work.dataBoard.propertyFormMenu
import com.belberio.norvatro.work.dataBoard.OrgInfo
import com.belberio.norvatro.work.workDaily.bean.WorkDailyItem
import com.belberio.lib.common.filter.topMenu.TopMenuDataProvider
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.filter.topMenu.createBuilder
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import density.dp
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.report.ReportManager
import kotlinx.coroutines.launch

class WorkDailyDetailViewModel : ViewModel() {
    /**
     * Current organisation; it supplies the extras for the organisation picker and is replaced by
     * both the `workDailyItem` setter and `setOrg`.
     */
    private var orgInfo: OrgInfo? = null

    val orgLiveData = MutableLiveData<OrgInfo?>()
    /**
     * Starts at `propertyFormMenu` and is reset to it when the filter is cleared, so the menu
     * shows its default entry whenever nothing is selected.
     */
    val propertyLiveData = MutableLiveData<TopMenuModel?>(propertyFormMenu)
    val filterLoading = MutableLiveData(false)
    /**
     * Stays 0 for zero or one selected forms; it only holds a number once two or more are chosen.
     */
    val filterCount = MutableLiveData(0)

    var workDailyItem: WorkDailyItem? = null
        set(value) {
            // Each assignment resets the organisation to the item's own, so any organisation set
            // earlier through `setOrg` is discarded.
            field = value
            orgInfo = OrgInfo(value?.orgId, value?.orgName)
            orgLiveData.value = orgInfo
            urlLiveData.postValue(buildUrl())
        }

    /**
     * Source of the `propertyForms` query parameter; it is rebuilt from scratch on every selection
     * change rather than merged.
     */
    private val selectedProperties = mutableListOf<TopMenuModel>()
    private val propertyMenuProvider =
        TopMenuDataProvider(arrayOf("user_property_form"), "plan_job", "PC")

    fun onFilterProperty(v: View) {
        // Reset to false only in `onDismiss`, so it stays true for as long as the popup is open.
        filterLoading.value = true
        createBuilder().setSize(v.context.dp(200f))
            .setDataProvider(propertyMenuProvider)
            .onClick(onClick = { _, popupController ->
                Logger.debug(TAG, "onFilterProperty clear")
                selectedProperties.clear()
                filterCount.value = 0
                propertyLiveData.value = propertyFormMenu
                popupController?.dismiss()
                urlLiveData.postValue(buildUrl())
            })
            .onSelectionChanged { _, popupController, topMenuModels: Set<TopMenuModel> ->
                selectedProperties.clear()
                topMenuModels.forEach {
                    Logger.debug(TAG, "onFilterProperty ${it.title}")
                    selectedProperties.add(it)
                }
                // Example: with two forms selected the count is 2, while with a single form it is
                // 0, because that form's own title is shown instead.
                filterCount.value = if (selectedProperties.size > 1) selectedProperties.size else 0
                val first = selectedProperties.getOrNull(0)
                // Carries the first selection's value; the title falls back to the fixed group
                // label when several forms are selected or the first title is null.
                propertyLiveData.value = TopMenuModel(
                    "user_property_form",
                    "propertyForms",
                    first?.itemValue,
                    first?.title?.takeIf { selectedProperties.size <= 1 } ?: "业态"
                )
                popupController?.dismiss()
                urlLiveData.postValue(buildUrl())
            }
            .onDismiss {
                filterLoading.value = false
            }
            .createPopupWindow(v.context)
            .show(v)
    }

    fun onSelectOrg(view: View) {
        Logger.debug(TAG, "onSelectOrg")
        ReportManager.trackEvent(view.context, "x21002001")
        // Both extras come from `orgInfo` and may be null before any item or organisation has been
        // set.
        ARouter.getInstance().build("/filter/organization/select")
            .withString("organization_code", orgInfo?.orgId)
            .withString("organization_info", orgInfo?.orgName)
            .navigation()
    }

    fun readMessage() {
        viewModelScope.launch {
            // Sends an empty `recordId` when no item is set; a failed response is only logged and
            // does not change any state.
            val response = apiCall {
                WorkApiService.getInstance().markDailyReportRead(
                    hashMapOf<String, Any?>("recordId" to (workDailyItem?.recordId ?: ""))
                )
            }
            if (!response.isSuccessful()) {
                Logger.error(TAG, response.message())
            }
        }
    }


    fun setOrg(info: OrgInfo?) {
        // A null organisation is ignored, which keeps the current organisation and URL unchanged.
        if (info == null) return

        Logger.debug(TAG, "setOrg: $info")
        orgInfo = info
        orgLiveData.value = info
        urlLiveData.postValue(buildUrl())
    }

    val urlLiveData = MutableLiveData<String?>()

    // Appends the current org and the selected property forms to the item's url
    fun buildUrl(): String? {
        // Returns null when there is no item, no URL, or the URL cannot be parsed.
        val item = workDailyItem ?: return null
        val url = item.url ?: return null
        try {
            var urlBuilder = url.toHttpUrl().newBuilder()
            // `orgId` is added only for items where `hasOrg()` is true; with OkHttp, a null
            // `orgId` still adds the parameter name without a value.
            if (item.hasOrg()) {
                val org = orgLiveData.value
                urlBuilder = urlBuilder.addQueryParameter("orgId", org?.orgId)
            }
            if (selectedProperties.isNotEmpty()) {
                // Example: selected forms with values `a` and `b` produce `propertyForms=a,b`
                // after encoding; entries with a null `itemValue` are skipped.
                urlBuilder = urlBuilder.addQueryParameter(
                    "propertyForms",
                    selectedProperties.mapNotNull { it.itemValue }.joinToString(",")
                )
            }
            return urlBuilder.build().toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    companion object {
        private const val TAG = "WorkDaily"
    }
}
