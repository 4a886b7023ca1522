/*
 * Shows a Compose screen for one device, chosen by route extras. On create it injects the deviceId
 * and equipmentName extras, points the view model at that device, and reloads work orders on each
 * work order event. It then sets the themed screen content, whose back action finishes the
 * activity.
 */
package com.belberio.norvatro.work.deviceLogger

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.deviceLogger.screen.DeviceLoggerScreen
import com.belberio.norvatro.work.deviceLogger.viewModel.DeviceLoggerViewModel
import com.belberio.lib.common.compose.theme.NorvaTroTheme
import event.ConsumableEvent
import event.EventBus

@Route(path = "/work/go/device_management/logger")
class DeviceLoggerActivity : AppCompatActivity() {

    /**
     * Stays 0 when the route carries no deviceId extra.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var deviceId : Int = 0

    /**
     * Stays null when the route carries no equipmentName; the screen receives it as is.
     */
    @Autowired(name = "equipmentName")
    @JvmField
    var equipmentName : String? = null

    /**
     * Constructed directly on first access, so each activity instance, including a recreated one,
     * gets a fresh view model.
     */
    private val viewModel: DeviceLoggerViewModel by lazy {
        DeviceLoggerViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setPage, or deviceId would still be 0.
        ARouter.getInstance().inject(this)

        viewModel.setPage(deviceId)

        EventBus.observe("work_order_operation", this@DeviceLoggerActivity){
            viewModel.refreshWorkOrders()
        }

        setContent {
            NorvaTroTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    DeviceLoggerScreen(viewModel, equipmentName) { finish() }
                }
            }
        }
    }

    companion object
}
