package com.belberio.lib.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import app.doorlock.DoorLockInfo as DeviceInfo
import app.doorlock.DoorLockResult as TimeRangeParts
import kotlinx.coroutines.flow.Flow

interface IDeviceService : IProvider {

  fun observeDevices(): Flow<List<DeviceInfo>>

  /**
   * The callback receives a status code from statusText's discovery range together with the
   * devices found.
   */
  fun startDiscovery(
    devices: List<DeviceInfo>?,
    refresh: Boolean,
    callback: ((Int, List<DeviceInfo>?) -> Unit)?
  )

  /**
   * The callback receives a status code from statusText's open range.
   */
  fun openDevice(device: DeviceInfo?, callback: ((Int, TimeRangeParts?) -> Unit)?)

  fun disconnect()

  fun release()

  fun isConnected(): Boolean

  companion object {

    /**
     * Codes 1 to 4 report opening a device, 11 to 15 report discovery; any other code gives an
     * empty string, so callers cannot tell an unknown code from one without text.
     */
    fun statusText(status: Int): String {
      return when (status) {
        //打开连接状态
        1 -> "open start"
        2 -> "open running"
        3 -> "open success"
        4 -> "open error"

        //搜索连接状态码
        11 -> "discovery start"
        12 -> "discovery ing"
        13 -> "discovery finish"
        14 -> "discovery not found"
        15 -> "discovery cancel"
        else -> ""
      }
    }
  }
}
