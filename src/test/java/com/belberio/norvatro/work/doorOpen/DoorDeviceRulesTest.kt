package com.belberio.norvatro.work.doorOpen

import com.belberio.norvatro.work.DrawableResIds
import com.belberio.norvatro.work.doorOpen.model.BlueToothDevicesModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The door list as the server sends it (BlueToothDevicesModel): which doors can be opened and how,
 * and what the Bluetooth scan is handed. deviceType is a bit set: 1 remote, 2 Bluetooth.
 */
class DoorDeviceRulesTest {
    private fun model(json: String) = Gson().fromJson(json, BlueToothDevicesModel::class.java)

    private val doors = model(
        """{"communityId": "C001",
            "mainEntrance": {"name": "主入口", "deviceList": [
              {"deviceId": "A001", "deviceName": "南门人行闸机", "deviceType": 3, "deviceStatus": 0, "deviceAddress": "MIXC_0001", "deviceCode": "SN0001"},
              {"deviceId": "A002", "deviceName": "北门车行道闸", "deviceType": 1, "deviceStatus": 1}]},
            "otherEntrance": [{"name": "1栋", "deviceList": [
              {"deviceId": "A003", "deviceName": "1栋1单元门", "deviceType": 2, "deviceStatus": 0, "deviceAddress": "KTOP_0101", "deviceCode": "000042007"}]}]}"""
    )

    @Test
    fun theScanGetsTheBluetoothDoorsOfEveryEntranceMainFirst() {
        assertEquals(listOf("A001", "A002", "A003"), doors.getAllDevices().map { it.deviceId })
        // the lock is matched by the name it advertises, which the bean keeps in deviceAddress
        val scanned = doors.getDeviceItems()
        assertEquals(listOf("MIXC_0001", "KTOP_0101"), scanned.map { it.identifier })
        assertEquals(listOf("SN0001", "000042007"), scanned.map { it.serial })
        assertTrue(doors.hasAvailableDevice())
        assertFalse(model("""{"mainEntrance": {"deviceList": [{"deviceId": "A002", "deviceType": 1, "deviceStatus": 0}]}}""").hasAvailableDevice())
    }

    @Test
    fun aDoorOpensRemotelyOnlyOnlineAndByBluetoothWheneverItHasTheBit() {
        val (both, remote, bluetooth) = doors.getAllDevices()

        assertTrue(both.canOpen())
        assertEquals("可远程开", both.getOpenModeText())
        assertEquals(DrawableResIds.iconOnline, both.getIconResId())

        // a remote-only door that is offline can't be opened and says so
        assertFalse(remote.canOpen())
        assertTrue(remote.isOffline())
        assertEquals("北门车行道闸（离线）", remote.getDisplayName())

        assertTrue(bluetooth.canOpen())
        assertEquals("仅靠近开", bluetooth.getOpenModeText())
        assertEquals(DrawableResIds.iconBtNormal, bluetooth.getIconResId())
        bluetooth.lightBtIcon = true
        assertEquals(DrawableResIds.iconBtLight, bluetooth.getIconResId())
    }
}
