package com.belberio.norvatro.work

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.MainActivity
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * House memo jobs from the app's start, in one run (the app starts once): the stand-in's staff
 * user logs in; a memo written on the memo form is stored by the stand-in, and
 * the house's memo list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class HouseArchivesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun open(from: Activity, route: String, build: (Postcard) -> Unit = {}): Activity {
        ARouter.getInstance().build(route).also(build).navigation(from)
        return AppRun.follow(from)
    }

    @Test
    fun aWrittenMemoIsStoredAndListed() {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        assertEquals(MainActivity::class.java.name, setPassword(AppRun.follow(login), "Norva@2024"))
        val from = AppRun.follow(login)

        val form = open(from, "/work/house/go/memo/add") { it.withString("houseId", "H001") }
        form.findViewById<EditText>(R.id.inputNoteTitle).setText("门禁卡补办")
        form.findViewById<EditText>(R.id.inputRemark).setText("住户明早来物业中心领取")
        form.findViewById<TextView>(R.id.confirm_button).performClick()
        AppRun.follow(form)
        assertTrue(AppRun.lastToast(), form.isFinishing)
        val memos = open(from, "/work/house/go/memo/list") { it.withString("houseId", "H001") }
        AppRun.settle()
        assertTrue(AppRun.describe(memos), AppRun.describe(memos).contains("门禁卡补办"))
    }
}
