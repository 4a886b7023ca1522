/*
 * Reports whether a name is in SupportedApiList.supportedApis or equals "updateShareInfos", using
 * a set built once when the object is first used.
 */
package com.belberio.lib.common.view.webview

import com.belberio.lib.common.view.webview.api.SupportedApiList

object ShareSchemaRegistry {
    private val allowedSchemas = (SupportedApiList.supportedApis + "updateShareInfos").toSet()

    fun isAllowedSchema(schema: String): Boolean {
        return allowedSchemas.contains(schema)
    }
}
