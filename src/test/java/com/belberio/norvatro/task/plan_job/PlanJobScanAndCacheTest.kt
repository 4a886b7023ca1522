package com.belberio.norvatro.task.plan_job

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.page.PageViewModel
import com.belberio.lib.common.scan.ScanCodeActivity
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.scan.ScanPermissionActivity
import com.belberio.lib.common.scan.ScanResult
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.R
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.views
import com.belberio.norvatro.work.WorkResourceIds
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A device's tasks from the workbench's scan (the scan screen reads the device's code) and the status menus of its
 * all-tasks tab, then the plan-job tab's offline cache: the employee's doing jobs are downloaded and their rows show
 * when they were cached.
 */
@RunWith(RobolectricTestRunner::class)
class PlanJobScanAndCacheTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun deviceTasksFromAScanThenTheOfflineCache() {
        val main = loggedIn()
        // Without the camera permission the permission screen comes first; once it grants, a position scan opens with its title.
        ScanManager.getInstance().scan(main as BaseActivity, 12) { _, _ -> }
        val ask = AppRun.nextStarted(main)!!
        assertEquals(ScanPermissionActivity::class.java.name, ask.component?.className)
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra("scanResult", true))
        assertEquals("扫位置码", AppRun.nextStarted(main)?.getStringExtra("key_scan_code_title"))
        ScanManager.getInstance().finish()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.findViewById<View>(WorkResourceIds.imageView2).performClick()
        val scan = AppRun.follow(main) as ScanCodeActivity
        ScanManager.getInstance().dispatchResult(scan, ScanResult(type = 2, code = "S001"))
        val device = AppRun.follow(scan)
        assertTrue(device.javaClass.name, device is DevicePlanJobActivity)
        until { AppRun.describe(device).contains("水泵房日常巡查") }
        val tasks = AppRun.describe(device)
        assertTrue(tasks, tasks.contains("地下水泵房") && tasks.contains("水泵房日常巡查") && !tasks.contains("消防设施月度巡检"))
        // The all-tasks tab starts with 进行中 checked: checking 未开始 asks for both.
        views(device.window.decorView).filterIsInstance<TabLayout>().first().let { t -> t.getTabAt(2)!!.view.performClick() }
        fun menu(title: String): View? = (device as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DevicePlanJobFragment>().firstOrNull { it.pageName == "全部任务" && it.view != null }
            ?.let { f -> views(f.requireView()).firstOrNull { it is TextView && it.text == title } }
        fun pick(title: String) {
            until { menu(title) != null }
            var view = menu(title)!!
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
        }
        val filter = ViewModelProvider(device as FragmentActivity)[PageViewModel::class.java].getPageContext("全部任务")
        pick("未开始")
        assertEquals(setOf("Doing", "UnStarted"), (filter["statues"] as List<*>).toSet())

        // The plan-job tab (the last "计划任务" on the screen), its "mine" segment, then the cache bar's button.
        var tab: View? = null
        fun walk(v: View) {
            if (v is TextView && v.text == main.getString(R.string.plan_job)) tab = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(main.window.decorView)
        while (!tab!!.hasOnClickListeners()) tab = tab!!.parent as View
        tab!!.performClick()
        AppRun.settle()
        tap(main, "处理中")
        repeat(3) { AppRun.settle() }
        tap(main, main.getString(R.string.planJobStartCache))
        until { AppRun.describe(main).contains("缓存完成") }
        val cached = AppRun.describe(main)
        assertTrue(cached, cached.contains("缓存完成") && Regex("\\d\\d/\\d\\d \\d\\d:\\d\\d缓存").containsMatchIn(cached))

        // Caching starts again after a cancel.
        val manager = PlanJobCacheManager()
        manager.cancelCache()
        manager.startCache()
        until { manager.cache.cacheStatus == 4 }
    }
}
