package com.belberio.norvatro.task.work_order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.google.android.material.tabs.TabLayout
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps.inPopup
import com.belberio.norvatro.task.TaskSteps.tapInPopup
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.task.search.TaskSearchActivity
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.pickCommunity
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import workorder.AlternateSearchAdapter

/**
 * The work-order list: the work-order tab's 我的待办 lists the user's open orders, those its counts count;
 * in a community, newest first or, sorted 提单日期正序, oldest first, a status tab (with its count) narrows the list to its orders; the search finds an order by its
 * text, and by 当前处理人 the orders of the employee picked from the stand-in's; the supervised segment counts
 * others' orders.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun <T : View> firstShown(view: View, type: Class<T>): T? {
        if (type.isInstance(view) && view.isShown) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) firstShown(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** What the screen shows once [ready] holds for it (the app's calls answer in their own time). */
    private fun shownWhen(screen: android.app.Activity, ready: (String) -> Boolean): String {
        repeat(50) { if (!ready(AppRun.describe(screen))) AppRun.settle() }
        return AppRun.describe(screen)
    }

    /** The orders the shown work-order list holds. */
    private fun orders(main: Activity) = views(main.window.decorView).filterIsInstance<RecyclerView>()
        .firstOrNull { it.isShown && it.adapter is AlternateSearchAdapter }?.let { (it.adapter as AlternateSearchAdapter).data.map { o -> o.workOrderId } }

    @Test
    fun theTabListsNarrowsByStatusAndSearchFindsByText() {
        val main = loggedIn()
        tap(main, main.getString(R.string.task))
        // 我的待办 (全部项目) lists the orders its counts count (unfinished_count, the user's): not 李娜's 102室门禁卡失效 (W003).
        var shown = shownWhen(main) { it.contains("全部 7") && orders(main)?.size == 7 }
        assertEquals(shown, setOf("W001", "W002", "W021", "W022", "W023", "W031", "W032"), orders(main)?.toSet())
        assertFalse(shown, shown.contains("102室门禁卡失效"))

        pickCommunity(main, "滨江花园")
        shown = shownWhen(main) { it.contains("2栋电梯异响") && it.contains("待接单 1") }
        assertTrue(shown, shown.contains("2栋电梯异响") && !shown.contains("102室门禁卡失效"))
        // Newest first; 排序's 提单日期正序 lists the oldest, 101室厨房漏水 (W001), first.
        assertEquals("W002", orders(main)?.first())
        tap(main, "排序")
        until { inPopup("提单日期正序") != null }
        tapInPopup("提单日期正序")
        until { orders(main)?.firstOrNull() == "W001" }

        firstShown(main.window.decorView, TabLayout::class.java)!!.let { tabs ->
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == "待接单 1" }.view.performClick()
        }
        shown = shownWhen(main) { !it.contains("102室门禁卡失效") && it.contains("2栋电梯异响") }
        assertTrue(shown, shown.contains("2栋电梯异响"))
        assertFalse(shown, shown.contains("102室门禁卡失效"))

        main.findViewById<View>(com.belberio.norvatro.task.R.id.btnFilterIcon).performClick()
        val search = AppRun.follow(main)
        assertTrue(search.javaClass.name, search is TaskSearchActivity)
        firstShown(search.window.decorView, EditText::class.java)!!.apply {
            setText("李娜")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        shown = shownWhen(search) { it.contains("2栋电梯异响") }
        // The search by reporter (its first kind) lists the orders 李娜 reported, not 张伟's.
        assertTrue(shown, shown.contains("101室厨房漏水") && shown.contains("2栋电梯异响"))
        assertFalse(shown, shown.contains("102室门禁卡失效"))

        // By 当前处理人: "李" offers 李娜 from the employees; picked, the orders she handles are listed.
        firstShown(search.window.decorView, CheckedTextView::class.java)!!.performClick()
        AppRun.settle()
        val kind = inPopup("当前处理人")!!
        (kind.parent as ListView).let { it.performItemClick(kind, it.getPositionForView(kind), 0) }
        val field = firstShown(search.window.decorView, EditText::class.java)!!
        field.setText("李")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { inPopup("李娜 (138****0002)") != null }
        tapInPopup("李娜 (138****0002)")
        until { AppRun.describe(search).let { it.contains("3栋水管渗水") && !it.contains("2栋电梯异响") } }
        assertTrue(AppRun.describe(search), AppRun.describe(search).contains("102室门禁卡失效"))
        // An unknown name offers no one and lists none.
        field.setText("赵")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { AppRun.lastToast() == "未找到相关同事" }
        assertFalse(AppRun.describe(search), AppRun.describe(search).contains("102室门禁卡失效"))

        // 我的督办 counts the others' unfinished orders (supervise_count): 李娜's 102室门禁卡失效, in 处理中.
        tap(main, "我的督办")
        shown = shownWhen(main) { it.contains("处理中 1") }
        assertTrue(shown, shown.contains("全部 1") && !shown.contains("待接单 1"))
    }
}
