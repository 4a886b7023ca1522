package com.belberio.norvatro.work

import com.belberio.norvatro.AppRun
import com.belberio.norvatro.work.assets.customer.add.AddAssetsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Customer profiles from the workbench's "客户档案" item, in one run: the community's customers are
 * listed with their asset counts; a customer's detail shows her house; a house added from the
 * detail (save stays off until a house is picked: building, then house) is stored by the stand-in
 * and counted in the list afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerProfilesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aHouseAddedToACustomerIsCounted() {
        val main = Work4Steps.loggedIn()
        Work4Steps.tap(main, "客户档案")
        val list = AppRun.follow(main).also { AppRun.settle() }
        var shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("王芳 (139****0001)\n  1套资产") && shown.contains("陈强 (139****0002)\n  2套资产"))

        // The list and the detail drop a second tap within half a second (AndroidUtil.isFastClick).
        AppRun.settle()
        Work4Steps.tap(list, "王芳 (139****0001)")
        val detail = AppRun.follow(list).also { AppRun.settle() }
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("1栋1单元101"))
        AppRun.settle()
        Work4Steps.tap(detail, "添加资产")
        val add = AppRun.follow(detail).also { AppRun.settle() }
        assertTrue(add.javaClass.name, add is AddAssetsActivity)
        assertFalse(AppRun.describe(add), Work4Steps.shown(add, "保存").isEnabled)
        Work4Steps.tap(add, "选择房屋")
        val buildings = AppRun.follow(add).also { AppRun.settle() }
        Work4Steps.tap(buildings, "2栋")
        val houses = AppRun.follow(buildings).also { AppRun.settle() }
        Work4Steps.tap(houses, "201")
        AppRun.settle()
        assertTrue(AppRun.describe(houses), houses.isFinishing && buildings.isFinishing)
        assertTrue(AppRun.describe(add), Work4Steps.shown(add, "保存").isEnabled)
        Work4Steps.tap(add, "保存")
        // The save goes to the stand-in from an IO thread: its answer may take a few moments.
        repeat(20) { if (!add.isFinishing) AppRun.settle() }
        assertTrue(AppRun.lastToast(), add.isFinishing)

        repeat(20) { if (!AppRun.describe(list).contains("2套资产")) AppRun.settle() }
        shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("王芳 (139****0001)\n  2套资产"))
    }
}
