/*
 * Opens each work-order picker by its router route from a main screen built after a real login. It
 * taps a row by its text and reads the result the picker set on its activity. The contract is read
 * only after the confirm button. The device-type search and the device picker set result code 201
 * once a row is tapped.
 */
package com.belberio.norvatro.task

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.MainActivity
import com.belberio.norvatro.R
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.task.api.bean.ContractInfo
import com.belberio.norvatro.task.bean.DeviceTypeSearchBean
import com.belberio.lib.common.bean.workorder.ChoiceDeviceBean
import com.belberio.lib.common.bean.workorder.ChoiceDeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The work-order pickers from the app's start (the stand-in's staff user, community C001): the
 * contract picker lists the community's contracts and hands the tapped one back on confirm; the
 * device-type search lists the categories matching the text typed and hands the tapped one back; the device
 * choice lists the community's devices of that type and hands the tapped one back.
 */
@RunWith(RobolectricTestRunner::class)
class ChoiceScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /**
     * Opens the route for a result with request code 1, and returns the screen that follow reports
     * as started from the opener.
     */
    private fun open(from: Activity, route: String): Activity {
        ARouter.getInstance().build(route).navigation(from, 1)
        return AppRun.follow(from)
    }

    /** Taps the row of the list whose text view [id] shows [text]. */
    private fun tapRow(screen: Activity, list: RecyclerView, id: Int, text: String) {
        // Each of up to 50 rounds measures and lays out the list at 1080x1920 so its rows exist as
        // children. It then clicks the first row whose view shows the text, or settles the app and
        // tries again.
        repeat(50) { // the list shows the stand-in's answer once it has come
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            for (i in 0 until list.childCount) {
                val row = list.getChildAt(i)
                if (row.findViewById<TextView>(id)?.text?.toString() == text) {
                    row.performClick()
                    return
                }
            }
            AppRun.settle()
        }
        // After 50 rounds with no match, the failure message includes the screen's described
        // contents.
        throw AssertionError("no row $text in\n" + AppRun.describe(screen))
    }

    @Test
    fun pickersHandBackTheChosenContractDeviceTypeAndDevice() {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        assertEquals(MainActivity::class.java.name, setPassword(AppRun.follow(login), "Norva@2024"))
        // A new MainActivity is built and set up here to open the pickers and receive their
        // results.
        val from = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppRun.settle()

        val contracts = open(from, "/task/work_order/go/choice/contract")
        tapRow(contracts, contracts.findViewById(R.id.recyclerView), R.id.tvContractName, "滨江花园电梯维保合同")
        // The second contract name must not be listed on the picker.
        assertTrue(AppRun.describe(contracts), !AppRun.describe(contracts).contains("城西广场保洁服务合同"))
        contracts.findViewById<View>(R.id.tvConfirm).performClick()
        AppRun.settle()
        // The confirmed contract comes back as a Serializable under RESULT_DATA, with RESULT_OK as
        // the result code.
        val picked = shadowOf(contracts).resultIntent.getSerializableExtra("RESULT_DATA") as ContractInfo
        assertEquals(Activity.RESULT_OK, shadowOf(contracts).resultCode)
        assertEquals("HT-2026-001", picked.contractNo)

        val search = open(from, "/task/work_order/go/operation/device/search")
        search.findViewById<EditText>(R.id.etSearch).setText("客梯")
        // Settled twice after typing, so the search can run before tapRow starts scanning the
        // rows.
        AppRun.settle(); AppRun.settle()
        tapRow(search, search.findViewById(R.id.recyclerView), R.id.show_path_text, "电梯 - 客梯")
        AppRun.settle()
        assertEquals(201, shadowOf(search).resultCode)
        val type = shadowOf(search).resultIntent.getSerializableExtra("device_type_and_search") as DeviceTypeSearchBean
        assertEquals("K0201", type.categoryId)

        // The device picker is given the community id and the device type as extras; the type here
        // is category K02.
        ARouter.getInstance().build("/task/work_order/go/choice/device").withString("communityId", "C001")
            .withSerializable("deviceType", ChoiceDeviceType("K02", "电梯", "电梯")).navigation(from, 1)
        val devices = AppRun.follow(from)
        tapRow(devices, devices.findViewById(R.id.recycler_view), R.id.equipment_name_text, "2栋1号电梯")
        // The other device name must not be listed on the picker.
        assertTrue(AppRun.describe(devices), !AppRun.describe(devices).contains("A座客梯"))
        assertEquals(201, shadowOf(devices).resultCode)
        val device = shadowOf(devices).resultIntent.getSerializableExtra("problem_device") as ChoiceDeviceBean
        assertEquals("1002", device.id)
    }
}
