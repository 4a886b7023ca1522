/*
 * Sends business and HTTP errors to Bugly as caught exceptions, logging a debug line before each
 * post. report hands building and masking to ErrorReport.create, while reportHttpException builds
 * its own message with an empty stack and the raw body as its only extra field.
 */
package app.report

import com.belberio.lib.utils.Logger
import com.tencent.bugly.crashreport.CrashReport

object ErrorReportManager {

    /** 业务异常上报 */
    fun report(
        scene: String,
        data: Map<String, Any?>? = null,
        e: Throwable? = null
    ) {
        val report = ErrorReport.create(scene, data, e)
        Logger.d("ErrorReportManager", "reportBusinessException ${report.message}")
        CrashReport.postException(
            report.category, report.type, report.message, report.stack, report.extraInfo
        )
    }

    /** HTTP 异常上报 */
    fun reportHttpException(method: String, path: String, status: String?, body: String) {
        // A null status prints as "null", e.g. "[GET] /api/list null".
        val message = "[$method] $path $status"
        Logger.d("ErrorReportManager", "reportHttpException $message")
        CrashReport.postException(1, "HttpException", message, "", mapOf("body" to body))
    }
}
