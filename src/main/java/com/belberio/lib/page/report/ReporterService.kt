/*
 * Maps report type strings to ReportHandler instances by forwarding get, getMap and put to a
 * registry from RegistryFactory. A lazily created shared instance is the entry point for dispatch.
 */
package com.belberio.lib.page.report

import app.page.Registry
import app.page.RegistryFactory

class ReporterService : Registry<String, ReportHandler> {
    companion object {
        val instance by lazy { ReporterService() }
    }

    private val registry = RegistryFactory.createRegistry<String, ReportHandler>()

    override fun get(key: String): ReportHandler? {
        return registry.get(key)
    }

    override fun getMap(): Map<String, ReportHandler> {
        return registry.getMap()
    }

    override fun put(key: String, value: ReportHandler) {
        registry.put(key, value)
    }

    fun dispatch(reportType: String, reportInfo: ReportModel) {
        // If no handler is registered for the type, the report is dropped without error.
        val handler = get(reportType)
        handler?.handle(reportInfo)
    }
}
