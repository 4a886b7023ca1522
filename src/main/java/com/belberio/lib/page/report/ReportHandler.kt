/*
 * A callback that receives a ReportModel when ReporterService dispatches one.
 */
package com.belberio.lib.page.report

interface ReportHandler {
    fun handle(reportModel: ReportModel)
}
