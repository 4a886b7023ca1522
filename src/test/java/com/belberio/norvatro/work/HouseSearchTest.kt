package com.belberio.norvatro.work

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.assets.customer.detail.CustomerProfileDetailActivity
import com.belberio.norvatro.work.houseFiles.view.HouseArchivesDetailActivity
import com.belberio.norvatro.work.houseFiles.view.HouseArchivesListSearchActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The house archives' search, from the list's "搜索": a blank keyword searches nothing; "1单元" finds
 * the community's houses of every first unit and a picked one opens its house file; the residents'
 * tab finds none under that keyword and two by a mobile's digits (the empty note gone), and a picked one
 * opens her detail. Back on the houses, a row a page, the next page of "1栋" stays "1栋" though "2栋" was typed since.
 */
@RunWith(RobolectricTestRunner::class)
class HouseSearchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun houseArchiveSearch() {
        val main = Work4Steps.loggedIn()
        Work4Steps.tap(main, "房屋档案")
        val list = AppRun.follow(main).also { AppRun.settle() }
        Work4Steps.tap(list, "搜索")
        val search = AppRun.follow(list).also { AppRun.settle() }
        val input = search.findViewById<EditText>(R.id.searchInput)
        fun find(key: String) {
            input.setText(key)
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            AppRun.settle()
        }
        find(" ")
        assertFalse(AppRun.describe(search), AppRun.describe(search).contains("栋"))

        find("1单元")
        TaskSteps.until { AppRun.describe(search).contains("1栋1单元101") }
        assertTrue(AppRun.describe(search), AppRun.describe(search).contains("1栋1单元102") && AppRun.describe(search).contains("2栋1单元201"))
        Work4Steps.tap(search, "1栋1单元102")
        val house = AppRun.follow(search).also { AppRun.settle() }
        assertTrue(house.javaClass.name, house is HouseArchivesDetailActivity)
        TaskSteps.until { AppRun.describe(house).contains("102") }
        house.finish()

        Work4Steps.tap(search, "住户")
        TaskSteps.until { AppRun.describe(search).contains("暂无内容") }
        find("139000000")
        TaskSteps.until { AppRun.describe(search).contains("王芳 (13900000001)") }
        // The empty search before it leaves no "暂无内容" over the rows.
        assertFalse(AppRun.describe(search), AppRun.describe(search).contains("暂无内容"))
        assertTrue(AppRun.describe(search), AppRun.describe(search).contains("陈强 (13900000002)"))
        Work4Steps.tap(search, "王芳 (13900000001)")
        val customer = AppRun.follow(search).also { AppRun.settle() }
        assertTrue(customer.javaClass.name, customer is CustomerProfileDetailActivity)
        TaskSteps.until { AppRun.describe(customer).contains("王芳") }
        customer.finish()

        // A row a page: "1栋" shows its first house on the houses' tab; text typed but not searched leaves the next page to "1栋".
        val houses = HouseArchivesListSearchActivity.getHouseAdapterFrom(search as HouseArchivesListSearchActivity)
        houses.setPageSize(1)
        input.setText("1栋")
        Work4Steps.tap(search, "房屋")
        TaskSteps.until { AppRun.describe(search).let { it.contains("1栋1单元101") && !it.contains("1栋1单元102") } }
        input.setText("2栋")
        houses.loadMoreModule.loadMoreToLoading()
        TaskSteps.until { AppRun.describe(search).let { it.contains("1栋1单元102") || it.contains("2栋1单元") } }
        assertFalse(AppRun.describe(search), AppRun.describe(search).contains("2栋1单元"))
    }
}
