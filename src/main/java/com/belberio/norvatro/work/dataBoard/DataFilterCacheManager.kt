/*
 * Keeps one user's filter choices for one page type in memory and writes them as JSON when the
 * observed lifecycle is destroyed. loadCache must run first: it sets the user and type that form
 * the storage key and reads the stored item. It starts a fresh item when nothing is stored or the
 * saved one is more than 90 days old. The save methods change only the in-memory item, and
 * restoreToViewModel and markCheckedItems push it back to the page. Until loadCache runs, saves
 * are dropped and onDestroy writes nothing.
 */
package com.belberio.norvatro.work.dataBoard

import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.service.lazy.ProviderLazy
import com.belberio.lib.common.cache.JoyLifeCacheFactory
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.utils.DateUtil
import com.google.gson.Gson
import java.time.temporal.ChronoUnit
import kotlin.math.abs

class DataFilterCacheManager : DefaultLifecycleObserver {
    private val tag = "DataFilterCacheManager"
    private val loginService by ProviderLazy(null, ILoginService::class)

    private var cacheItem: DataFilterCacheItemModel? = null
    private var resumed: Boolean = false

    private var userId: String? = null
    private var type: String? = null // 需要加入type来区分

    private val gson = Gson()

    /**
     * Type and user id are appended directly, so a null value becomes the text "null" in the key.
     */
    private fun cacheKey(): String {
        return "dataFilterCache_v3$type$userId"
    }

    fun loadCache(viewModel: DataBoardPageViewModel) {
        val loginData = loginService.getUserInfo()
        userId = loginData?.userId

        type = viewModel.pageType.value

        var szCache =
            JoyLifeCacheFactory.createJoyLifeCache().getString(cacheKey(), "")
        if (!TextUtils.isEmpty(szCache)) {
            // An empty stored string leaves cacheItem as it already was.
            cacheItem = gson.fromJson(szCache, DataFilterCacheItemModel::class.java)
        }

        if (cacheItem == null) {
            cacheItem = DataFilterCacheItemModel(
                userId, System.currentTimeMillis(), viewModel.pageType.value
            )
        } else {
            val last = DateUtil.millisToLocalDateTime(System.currentTimeMillis())
            val old = DateUtil.millisToLocalDateTime(cacheItem?.saveTime!!)
            // The result is negative when the save date is in the past, hence abs below; for
            // example, a save 100 calendar days ago gives -100, which clears the cache.
            val period = ChronoUnit.DAYS.between(last.toLocalDate(), old.toLocalDate())
            // 如果超过90天，则清空缓存
            if (abs(period) > 90) {
                // The stored string is blanked at once, and a fresh item stamped with the current
                // time replaces the old one.
                JoyLifeCacheFactory.createJoyLifeCache().putString(cacheKey(), "")
                cacheItem = DataFilterCacheItemModel(
                    userId, System.currentTimeMillis(), viewModel.pageType.value
                )
            }
        }
    }

    fun fillOrgInfo(orgInfo: OrgInfo, viewModel: DataBoardPageViewModel) {
        // The org is filled only when the cache has none, so a restored selection is kept. The
        // view model still gets the org while cacheItem is null.
        if (cacheItem?.orgInfo == null) {
            viewModel.orgInfo.value = orgInfo
            cacheItem?.orgInfo = orgInfo
        }
    }

    /**
     * Checks each item of the first menu whose itemValue matches a cached selection; nothing is
     * unchecked, and later menus are ignored.
     */
    fun markCheckedItems(data: List<TopMenuModel>) {
        if (data.isNotEmpty()) {
            val items = data[0].items
            items?.forEach { targetItem ->
                cacheItem?.filterBusinessItems?.forEach { cacheItem ->
                    if (cacheItem.itemValue == targetItem.itemValue) {
                        targetItem.isChecked = true
                    }
                }
            }
        }
    }

    fun restoreToViewModel(viewModel: DataBoardPageViewModel) {
        // The org is assigned even when null, while the other fields are copied only when present;
        // cached items are appended to the existing selection.
        viewModel.orgInfo.value = cacheItem?.orgInfo
        cacheItem?.filterBusiness?.let { viewModel.propertyMenu.value = it }
        cacheItem?.filterBusinessItems?.let { viewModel.selectedMenuModels.addAll(it) }
        cacheItem?.businessSelectCount?.let { viewModel.selectedCount.value = it }
        cacheItem?.classifyChoiceResult?.let { viewModel.classify.value = it }
    }

    fun saveBusinessFilter(selectedMenuItem: TopMenuModel?, selectedMenuModels: List<TopMenuModel>?) {
        cacheItem?.filterBusiness = selectedMenuItem
        cacheItem?.filterBusinessItems = selectedMenuModels
    }

    fun saveBusinessSelectCount(businessSelectCount: Int?) {
        cacheItem?.businessSelectCount = businessSelectCount
    }

    fun saveOrgInfo(orgInfo: OrgInfo?) {
        cacheItem?.orgInfo = orgInfo
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Storage is written only here, under the key from the last loadCache call.
        cacheItem?.let {
            val cacheStr = gson.toJson(it)
            JoyLifeCacheFactory.createJoyLifeCache().putString(cacheKey(), cacheStr)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
    }
}
