package com.belberio.lib.debug

import com.belberio.lib.debug.model.DebugModel
import okhttp3.Interceptor

/**
 * Every member here is inert: init and reportMonitorEnabled return false, and the list and map
 * getters return empty collections.
 */
object DebugToolInit {

    const val URL_DEBUG_TOOL = "/debug/activity/go/main"

    fun init(): Boolean = false

    fun privacyAgreementCheck() {

    }

    fun privacyAgreementUnCheck() {

    }

    fun starDebugTool() {

    }

    var getBasicInfo: (() -> String)? = null

    /**
     * Mutable map that nothing in this object reads.
     */
    val startUpTraceData = hashMapOf<String, String>()

    val slowStack: Map<Long, String>
        get() = mapOf()

    var larkReportUrl: String? = null

    fun reportMonitorEnabled(): Boolean = false

    fun addReportToMonitor(report: String) {}

    fun interceptors() : List<Interceptor> = listOf()

    fun addDebugModels(list : List<DebugModel>) {

    }
}
