/*
 * Drives DataFilterCacheManager with DataBoardPageViewModel instances. One manager saves a debts
 * page's organisation and business filter, which are written on onDestroy. Fresh managers then
 * restore them into new view models. The stored entry is read back from SharedPreferences with
 * Gson and rewritten with an older saveTime, so that the next open meets the age check.
 */
package com.belberio.norvatro.work.dataBoard

import androidx.lifecycle.ProcessLifecycleOwner
import com.belberio.lib.common.filter.topMenu.TopMenuModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The page's filter cache: a page type's choice, saved when its page goes, comes back when a page of that
 * type opens (its business forms checked again in the menu), not for another type; one saved over 90 days
 * ago is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class DataFilterCacheTest {
    @Test
    fun aPageTypesFilterChoiceComesBackForNinetyDays() {
        val context = RuntimeEnvironment.getApplication()
        val root = OrgInfo("O001", "诺瓦物业集团")
        fun page(type: String) = DataBoardPageViewModel(context).also { it.pageType.value = type }
        // Mirrors a page opening: loadCache comes before restoreToViewModel, and fillOrgInfo then
        // supplies root. The collect and expired pages end up with O001 this way.
        fun opened(vm: DataBoardPageViewModel) = DataFilterCacheManager().apply {
            loadCache(vm)
            restoreToViewModel(vm)
            fillOrgInfo(root, vm)
        }
        val office = TopMenuModel(itemName = "propertyForms", itemValue = "office", title = "写字楼")
        DataFilterCacheManager().apply {
            loadCache(page("debts"))
            saveOrgInfo(OrgInfo("O002", "滨江物业服务中心"))
            saveBusinessFilter(office, listOf(office))
            // The save takes place here, when onDestroy is called; every later open reads what it
            // wrote.
            onDestroy(ProcessLifecycleOwner.get())
        }

        val debts = page("debts")
        val cache = opened(debts)
        assertEquals("O002", debts.orgInfo.value?.orgId)
        assertEquals("写字楼", debts.propertyMenu.value?.title)
        // The menu offers house and then office; only office matches the saved choice, so just the
        // second item is checked.
        val menu = listOf(TopMenuModel(items = listOf(TopMenuModel(itemValue = "house"), TopMenuModel(itemValue = "office"))))
        cache.markCheckedItems(menu)
        assertEquals(listOf(false, true), menu[0].items!!.map { it.isChecked })
        val collect = page("collect")
        opened(collect)
        assertEquals("O001", collect.orgInfo.value?.orgId)

        val prefs = context.getSharedPreferences("mix_JoyLife", 0)
        // single requires exactly one stored key that contains debts.
        val (key, json) = prefs.all.entries.single { it.key.contains("debts") }
        val saved = Gson().fromJson(json as String, DataFilterCacheItemModel::class.java)
        // 91L × 86,400,000 = 7,862,400,000 ms, which is 91 days. The Long literal keeps the
        // product from overflowing Int, and commit writes synchronously before the next open reads
        // it.
        prefs.edit().putString(key, Gson().toJson(saved.copy(saveTime = saved.saveTime - 91L * 86_400_000))).commit()
        val late = page("debts")
        opened(late)
        assertEquals("O001", late.orgInfo.value?.orgId)
    }
}
