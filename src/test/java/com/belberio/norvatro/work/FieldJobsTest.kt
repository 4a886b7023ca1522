package com.belberio.norvatro.work

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.work.door.AccessDeviceImageAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.bluetooth.DoorLockStandIn
import com.belberio.lib.common.media.adapter.MediaAdapter
import com.belberio.lib.common.media.adapter.MediaThumbnailListAdapter
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.R
import com.belberio.norvatro.profile.PhoneAlbum
import com.belberio.norvatro.task.plan_job.DevicePlanJobActivity
import com.belberio.norvatro.work.ComposeSteps.node
import com.belberio.norvatro.work.ComposeSteps.nodes
import com.belberio.norvatro.work.ComposeSteps.text
import com.belberio.norvatro.work.Work4Steps.open
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.huawei.hms.hmsscankit.RemoteView
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.annotation.Config
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * The field jobs from the app's start (the stand-in's staff user): a check-in at a space's
 * code scanned from the workbench, a meter reading typed by hand (with a photo) from the meter list and a meter
 * change, each then in the meter's history (where the change is edited), doors reordered and opened from the door
 * list (remote and over Bluetooth), an elevator released to a floor and listed in the release history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class FieldJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** Lets the app run until [done] holds (the stand-in answers in real time), a few seconds at most. */
    private fun until(done: () -> Boolean) = repeat(50) { if (!done()) AppRun.settle() }

    /** Long-presses [list]'s door [from] and drags it just past the end of a later door [to], as a finger does. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        val door = list.getChildAt(from)
        val target = list.getChildAt(to)
        val x = (door.left + door.right) / 2f
        val y = (door.top + door.bottom) / 2f
        val dx = target.right - door.right + 8f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, part: Float) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * part, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        AppRun.settle()
        for (step in 1..5) { touch(MotionEvent.ACTION_MOVE, step / 5f); AppRun.settle() }
        touch(MotionEvent.ACTION_UP, 1f)
        AppRun.settle()
    }

    @Test
    fun fieldJobsRunAgainstTheStandIn() {
        PhoneAlbum.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val main = Work4Steps.loggedIn()

        // Meter reading by hand: the meter list opens a meter; a reading below the last one is
        // refused on the form, a higher one is recorded and is the last reading the next form shows.
        val meters = open(main, "/work/go/meter_read/main")
        assertTrue(AppRun.describe(meters), AppRun.describe(meters).contains("2栋201水表"))
        // Its search's 取消 leaves the search.
        meters.findViewById<View>(R.id.ivSearch).performClick()
        val search = AppRun.follow(meters)
        // A key narrows it; the key emptied and searched again lists every meter.
        val key = search.findViewById<EditText>(R.id.searchInput)
        key.setText("201"); key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { AppRun.describe(search).contains("2栋201水表") }
        key.setText(""); key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { AppRun.describe(search).contains("1栋101水表") }
        assertTrue(AppRun.describe(search), AppRun.describe(search).contains("1栋101水表"))
        tap(search, "取消")
        assertTrue(search.isFinishing)
        tap(meters, "电表")
        until { AppRun.describe(meters).contains("1栋101电表") }
        tap(meters, "1栋101电表")
        val meter = AppRun.follow(meters)
        meter.findViewById<View>(R.id.btnMeterRead).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.descriptionInput) != null }
        val form = ShadowDialog.getLatestDialog()
        // its OCR needs a model bundle the stand-in doesn't hold: the download says it failed
        form.findViewById<View>(R.id.thumbnailImage).performClick()
        until { AppRun.lastToast() == "下载失败" }
        assertEquals("下载失败", AppRun.lastToast())
        val reading = form.findViewById<EditText>(R.id.descriptionInput)
        reading.setText("100")
        assertEquals("本期读数不能小于上期读数", form.findViewById<TextView>(R.id.errorText).text.toString())
        assertFalse(form.findViewById<View>(R.id.confirmButton).isEnabled)
        reading.setText("3618.5")
        // of the two months offered, last month is ticked, not this one
        val lastMonth = YearMonth.now().minusMonths(1).format(DateTimeFormatter.ofPattern("yyyy年MM月"))
        Work4Steps.views(form.window!!.decorView).first { it is RadioButton && it.text == lastMonth }.performClick()
        // a photo from the album goes with it
        (Work4Steps.views(form.window!!.decorView).first { it is RecyclerView && it.adapter is MediaAdapter } as RecyclerView).getChildAt(0).performClick()
        AppRun.settle()
        Work4Steps.tapInDialog("从手机相册选择")
        PhoneAlbum.pickPhoto(meter)
        form.findViewById<View>(R.id.confirmButton).performClick()
        until { AppRun.lastToast() == "提交成功" }
        assertEquals("提交成功", AppRun.lastToast())
        // the next reading's form starts from it
        meter.findViewById<View>(R.id.btnMeterRead).performClick()
        until { ShadowDialog.getLatestDialog().let { it !== form && it?.findViewById<View>(R.id.noteText) != null } }
        val last = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.noteText).text.toString()
        assertTrue(last, last.startsWith("3618.5"))
        // the meter's history lists it
        until { AppRun.describe(meter).contains("3618.5 度") }
        assertTrue(AppRun.describe(meter), AppRun.describe(meter).contains("3618.5 度"))
        // with its photo, where the stand-in's object store keeps the upload
        val photos = Work4Steps.views(meter.window.decorView).mapNotNull { ((it as? RecyclerView)?.adapter as? MediaThumbnailListAdapter)?.data }.flatten()
        assertTrue(photos.toString(), photos.any { it.startsWith(AppRun.server.baseUrl() + "app-bucket/norvatro/") })
        // it is recorded under the month ticked: this month's unread meters still list it
        tap(meters, "只看未抄")
        tap(meters, "水表")
        until { AppRun.describe(meters).contains("1栋101水表") }
        tap(meters, "电表")
        until { AppRun.describe(meters).contains("1栋101电表") }
        assertTrue(AppRun.describe(meters), AppRun.describe(meters).contains("1栋101电表"))
        tap(meters, "只看未抄")
        // a tap within 400 ms of the last tab's is dropped (ClickDebouncer): let them pass, as a finger's do
        AppRun.settle()

        // Meter change: an old meter's last reading below the one recorded is refused on the form;
        // the change takes the new meter's number and starts the history from its first reading.
        meter.findViewById<View>(R.id.btnMeterChange).performClick()
        val change = ShadowDialog.getLatestDialog()
        fun type(id: Int, text: String) = change.findViewById<EditText>(id).setText(text)
        type(R.id.UPLOAD_CODE_INPUT, "3000")
        assertEquals("本期读数不能小于上期读数", change.findViewById<TextView>(R.id.UPLOAD_STATUS_LABEL).text.toString())
        assertFalse(change.findViewById<View>(R.id.UPLOAD_ACTION_BUTTON).isEnabled)
        type(R.id.UPLOAD_CODE_INPUT, "3620")
        type(R.id.UPLOAD_REMARK_INPUT, "5")
        type(R.id.UPLOAD_PHONE_INPUT, "E-0002")
        change.findViewById<View>(R.id.UPLOAD_ACTION_BUTTON).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        TaskSteps.until { AppRun.describe(meter).let { it.contains("E-0002") && it.contains("\n  5 度") } }
        val history = AppRun.describe(meter)
        assertTrue(history, history.indexOf("\n  5 度") in 0 until history.indexOf("3618.5 度"))
        // A reading is logType 0 and shows no new meter's reading (a blank "0 度"); the change, logType 1, shows the old meter's last.
        TaskSteps.until { AppRun.describe(meter).let { !it.contains("\n  0 度") && it.contains("\n  3620 度") } }
        // The change, newest and not yet with billing, is edited (修改): it keeps the old meter's new last reading and the new meter's new start.
        tap(meter, "修改")
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<EditText>(R.id.UPLOAD_CODE_INPUT).setText("3625")
        edit.findViewById<EditText>(R.id.UPLOAD_REMARK_INPUT).setText("8")
        edit.findViewById<View>(R.id.UPLOAD_ACTION_BUTTON).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        TaskSteps.until { AppRun.describe(meter).let { it.contains("\n  3625 度") && it.contains("\n  8 度") && !it.contains("\n  5 度") } }

        // A meter whose reading job the user holds: its 抄表 lists the job, and the job picked opens the reading form.
        tap(meters, "水表")
        tap(meters, "1栋101水表")
        val water = AppRun.follow(meters)
        water.findViewById<View>(R.id.btnMeterRead).performClick()
        Work4Steps.tapInDialog("12月水表抄表")
        Work4Steps.tapInDialog("确认")
        TaskSteps.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.descriptionInput) != null }

        // Doors, with Bluetooth on: the door screen scans for the community's Bluetooth doors at
        // once and, with none in reach, says so.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val doors = open(main, "/work/door/go/door_open_main")
        until { AppRun.lastToast() == context.getString(R.string.door_open_not_found) }
        assertEquals(context.getString(R.string.door_open_not_found), AppRun.lastToast())
        // An offline door says so and opens nothing.
        tap(doors, "北门车行道闸（离线）")
        AppRun.settle()
        assertEquals("该门禁已离线，请联系管家", AppRun.lastToast())
        // The open button scans again: the 1栋 lock in reach is found and opened over Bluetooth.
        val lock = DoorLockStandIn("5D21AB08C7E94F36") { type, payload -> type == "cmd-open" && payload == ";;000042;007;" }
        val device = adapter.getRemoteDevice("00:11:22:33:44:03")
        lock.install(device)
        doors.findViewById<View>(R.id.btnOpenDoor).performClick()
        AppRun.settle()
        lock.advertise(device, "KTOP_0101")
        until { AppRun.lastToast() == "开门成功\n1栋1单元门" }
        assertEquals("开门成功\n1栋1单元门", AppRun.lastToast())
        // 排序: 南门人行闸机 dragged past 北门车行道闸 keeps its place in the list reloaded once 排序 saves the order.
        tap(doors, "排序")
        AppRun.settle()
        val mainDoors = doors.findViewById<RecyclerView>(R.id.mainDoorRecyclerView)
        drag(mainDoors, 0, 1)
        tap(doors, "排序")
        fun northFirst() = mainDoors.adapter is AccessDeviceImageAdapter &&
            AppRun.describe(doors).let { it.indexOf("北门车行道闸（离线）") in 0 until it.indexOf("南门人行闸机") }
        until { northFirst() }
        assertTrue(AppRun.describe(doors), northFirst())
        // Elevator release from the door screen: a floor can't be picked before a building unit;
        // once 1栋1单元 and its room 102 are picked, the release is confirmed and done.
        doors.findViewById<View>(R.id.clElevatorRelease).performClick()
        val elevator = AppRun.follow(doors)
        fun parent(n: SemanticsNode): SemanticsNode = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else parent(n.parent!!)
        ComposeSteps.tap(parent(nodes(elevator).filter { text(it) == "选择" }[1]))
        assertEquals("请先选择楼栋单元", AppRun.lastToast())
        ComposeSteps.tap(elevator, "选择")
        ComposeSteps.tap(elevator, "1单元")
        ComposeSteps.tap(elevator, "确定")
        ComposeSteps.tap(elevator, "选择")
        ComposeSteps.tap(elevator, "102")
        ComposeSteps.tap(elevator, "确定")
        node(elevator, "1层102")
        // the bar's button under the form
        ComposeSteps.tap(nodes(elevator).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.maxBy { it.boundsInRoot.top })
        ComposeSteps.tap(elevator, "确认")
        node(elevator, "释放成功")
        // the top bar's history action lists it
        ComposeSteps.tap(nodes(elevator).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < 60 }.maxBy { it.boundsInRoot.left })
        val releases = AppRun.follow(elevator)
        node(releases, "1栋1单元1层102")
        // its date filter: another day leaves today's release out
        ComposeSteps.tap(releases, "全部日期")
        val today = java.time.LocalDate.now().dayOfMonth
        ComposeSteps.tap(releases, "${if (today > 1) today - 1 else 2}日")
        ComposeSteps.tap(releases, "确定")
        TaskSteps.until { nodes(releases).none { text(it) == "1栋1单元1层102" } }

        // A remote door of 城西广场 opens: the door screen's community switches to it and lists its doors.
        doors.findViewById<View>(R.id.choiceCommunity).performClick()
        val switch = AppRun.follow(doors)
        tap(switch, "城西广场")
        val others = TaskSteps.closed(switch, doors)
        until { AppRun.describe(others).contains("A座大堂闸机") }
        // 排序 turns the list to its sort mode and back.
        tap(others, "排序")
        AppRun.settle()
        tap(others, "排序")
        AppRun.settle()
        tap(others, "A座大堂闸机")
        until { AppRun.lastToast() == "开门成功\nA座大堂闸机" }
        assertEquals("开门成功\nA座大堂闸机", AppRun.lastToast())

        // Check-in: the workbench's scan opens the scanner, the camera stand-in is shown a space's
        // code; a space without a task says so, one with a task opens it once clocked in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the host plays the check-in sound (a silent placeholder) as a sound of no length
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1, 0) }
        main.findViewById<View>(R.id.imageView2).performClick()
        val scanner = AppRun.follow(main)
        RemoteView.present("{\"type\":1,\"code\":\"S002\"}")
        until { AppRun.lastToast() == "当前位置没有关联任务" }
        assertEquals("当前位置没有关联任务", AppRun.lastToast())
        RemoteView.present("{\"type\":1,\"code\":\"S001\"}")
        val task = AppRun.follow(scanner)
        assertTrue(task.javaClass.name, task is DevicePlanJobActivity)
        // its first tab, 待认领, lists the space's job to claim
        until { AppRun.describe(task).contains("水泵房日常巡查") }
        val jobs = AppRun.describe(task)
        assertTrue(jobs, jobs.contains("待认领") && jobs.contains("水泵房日常巡查"))
    }
}
