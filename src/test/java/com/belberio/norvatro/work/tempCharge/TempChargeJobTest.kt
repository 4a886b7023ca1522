package com.belberio.norvatro.work.tempCharge

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Temporary charge (job 22) from the workbench: the community's charge items are offered; the picked
 * one asks for its amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class TempChargeJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun texts(view: View): String = when {
        !view.isShown -> ""
        view is TextView -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun theChargeItemsAreOfferedAndThePickedOneAsksForItsAmount() {
        val main = loggedIn()
        tap(main, "临时收费")
        val charge = AppRun.follow(main).also { AppRun.settle() }
        tap(charge, "点击选择收费项目")
        AppRun.settle()
        val sheet = ShadowDialog.getLatestDialog()?.window?.decorView
        fun tapIn(root: View, text: String) {
            var found: View? = null
            fun walk(v: View) {
                if (found == null && v.isShown && v is TextView && v.text.toString() == text) found = v
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            var view = found ?: throw AssertionError("no $text in " + texts(root))
            while (view.parent is View && view.parent !is androidx.recyclerview.widget.RecyclerView && !view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
            AppRun.settle()
        }
        assertTrue(texts(sheet!!), texts(sheet).contains("家电维修") && texts(sheet).contains("管道疏通"))
        tapIn(sheet, "家电维修")
        tapIn(sheet, "确定")
        // The amount of the picked item.
        val amount = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(amount), texts(amount).contains("家电维修"))
    }
}
