/*
 * Runs at app module start-up to connect the task module to shared registries. It registers
 * PlanJobItem as page item type 2 for deserialization, adds its binder factory so those items can
 * be displayed, and registers the device scan handler under scan type 2.
 */
package com.belberio.norvatro.task.init

import android.app.Application
import startup.AppModule
import com.belberio.norvatro.task.bean.planjob.PlanJobItem
import com.belberio.norvatro.task.plan_job.PlanJobItemBinderFactory
import com.belberio.lib.common.page.PageMultiTypeDeserializer
import com.belberio.lib.common.page.PageMultiTypeRegistry
import com.belberio.lib.common.scan.ScanHandler
import com.belberio.lib.utils.Logger

class TaskModuleInit : AppModule() {

    override fun onInit(application: Application, isDebug: Boolean) {
        Logger.info("InitManager", "init TaskModuleInit")

        //注册分页实体类型
        PageMultiTypeDeserializer.instance.registerItemType(2, PlanJobItem::class.java)

        // Pairs PlanJobItem with its binder factory so items produced by the deserializer
        // registration above can be rendered; the third argument is passed as null.
        PageMultiTypeRegistry.instance
            .register(PlanJobItem::class.java, PlanJobItemBinderFactory(), null)

        // 设备扫二维码相关处理
        ScanHandler.getInstance().register(2, ScanDeviceInfoHandler())
    }
}
