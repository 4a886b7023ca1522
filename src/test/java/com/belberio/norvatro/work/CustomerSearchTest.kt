/*
 * Drives the customer search screen through its data binding, reused from the first search to the
 * last. The local find helper types a key, fires the keyboard's search action and settles. The
 * local type helper picks a search type by its row in the latest popup's list. Each completion is
 * picked before the results are read.
 */
package com.belberio.norvatro.work

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.assets.customer.detail.CustomerProfileDetailActivity
import com.belberio.norvatro.work.databinding.ActivityCustomerProfileSearchBinding
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The customer list's search, from its menu: a mobile's digits find two customers and a picked one
 * opens her detail; a name no customer has finds none; the house type completes "101" to its house,
 * whose pick lists that house's customers alone; the parking type completes "B1" to the seed's places, and
 * B1-001's pick lists its holder alone.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerSearchTest {
    /**
     * Reads AppRun.server once before the class's test runs; the value is dropped, so only the
     * read matters.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun customerSearch() {
        val main = Work4Steps.loggedIn()
        Work4Steps.tap(main, "客户档案")
        val list = AppRun.follow(main).also { AppRun.settle() }
        shadowOf(list).clickMenuItem(R.id.menuSearch)
        val search = AppRun.follow(list).also { AppRun.settle() }
        // The binding comes from the content view's first child; the !! fails the test at once if
        // that view has no binding.
        val binding = DataBindingUtil.getBinding<ActivityCustomerProfileSearchBinding>(search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Setting the text alone runs no search; the search editor action does, and settling lets
        // the results show.
        fun find(key: String) {
            binding.etSearch.setText(key)
            binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            AppRun.settle()
        }
        find("139000000")
        TaskSteps.until { AppRun.describe(search).contains("王芳 (139****0001)") }
        assertTrue(AppRun.describe(search), AppRun.describe(search).contains("陈强 (139****0002)"))
        Work4Steps.tap(search, "王芳 (139****0001)")
        val detail = AppRun.follow(search).also { AppRun.settle() }
        assertTrue(detail.javaClass.name, detail is CustomerProfileDetailActivity)
        TaskSteps.until { AppRun.describe(detail).contains("1栋1单元101") }
        // Closing the detail returns to the search screen, so the binding still belongs to the
        // shown screen.
        detail.finish()

        find("赵")
        TaskSteps.until { AppRun.describe(search).contains("没有找到相关结果") }

        // Row positions within the popup's list: 0 is used for houses and 1 for parking places
        // below; getChildAt needs the row laid out.
        fun type(at: Int) {
            binding.searchTypeView.performClick()
            AppRun.settle()
            val types = Work4Steps.views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).first { it is ListView } as ListView
            types.performItemClick(types.getChildAt(at), at, 0)
        }
        type(0)
        find("101")
        TaskSteps.until { TaskSteps.inPopup("1栋1单元101") != null }
        TaskSteps.tapInPopup("1栋1单元101")
        TaskSteps.until { AppRun.describe(search).contains("陈强 (139****0002)") }
        assertTrue(AppRun.describe(search), AppRun.describe(search).contains("王芳 (139****0001)"))

        type(1)
        find("B1")
        // B1 completes to more than one place: the wait is on B1-002, but B1-001 is picked, so 陈强
        // must drop out.
        TaskSteps.until { TaskSteps.inPopup("B1-002") != null }
        TaskSteps.tapInPopup("B1-001")
        TaskSteps.until { AppRun.describe(search).let { it.contains("王芳 (139****0001)") && !it.contains("陈强") } }
    }
}
