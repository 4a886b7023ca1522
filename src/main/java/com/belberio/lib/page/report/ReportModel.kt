/*
 * Report data read by Gson: params, event ids and an id. reportClick and reportExposure pass this
 * model to the shared ReporterService under the key click or exposure.
 */
package com.belberio.lib.page.report

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class ReportModel(
    @SerializedName("params")
    val params: HashMap<String, String>? = null,
    @SerializedName("eventIds")
    val eventIds: EventIds? = null,
    @SerializedName("")
    val id: String? = null) {
    fun reportClick() = ReporterService.instance.dispatch("click", this)
    fun reportExposure() = ReporterService.instance.dispatch("exposure", this)
}
