package com.belberio.lib.debug

import android.content.Intent
import com.belberio.lib.debug.model.DebugModel
import com.blankj.utilcode.util.Utils
import okhttp3.Interceptor

/**
 * The debug menu: the entries the app adds are listed by [starDebugTool]. The monitor members are
 * inert: reportMonitorEnabled returns false, and the list and map getters return empty collections.
 */
object DebugToolInit {

    const val URL_DEBUG_TOOL = "/debug/activity/go/main"

    private val debugModels = mutableListOf<DebugModel>()

    /** The entries of the menu, in the order they were added. */
    val models: List<DebugModel>
        get() = debugModels

    fun init(): Boolean = true

    fun privacyAgreementCheck() {

    }

    fun privacyAgreementUnCheck() {

    }

    fun starDebugTool() {
        val app = Utils.getApp()
        app.startActivity(Intent(app, DebugToolActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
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
        debugModels += list
    }
}
