/*
 * Loads the form configuration for a create request. It first queries the form scheme and parses
 * it when the scheme is non-empty; otherwise it falls back to the legacy create-config call.
 * inActiveScope is checked before and after each call, and null is returned as soon as it reports
 * false. A failed response throws with its message. Forms without a key get one from a per-type
 * fallback map.
 */
package com.belberio.norvatro.task.work_order.create.model

import com.belberio.norvatro.task.api.bean.FormScheme
import com.belberio.norvatro.task.api.bean.LegacyCreateConfigRequest
import com.belberio.lib.network.ResponseResult
import joy.workorder.CreateRequest
import joy.workorder.form.Form
import joy.workorder.form.FormType

internal class CreateWorkOrderFormConfigLoader(
    private val queryFormScheme: suspend (CreateRequest) -> ResponseResult<FormScheme?>,
    private val createConfig: suspend (LegacyCreateConfigRequest) -> ResponseResult<CreateRequest?>,
) {

    suspend fun load(createRequest: CreateRequest, inActiveScope: () -> Boolean): CreateWorkOrderFormConfig? {
        if (!inActiveScope()) return null
        val schemeResult = queryFormScheme(createRequest)
        if (!inActiveScope()) return null
        // Failure is checked only after the scope check, so a failed result for a scope that is no
        // longer active returns null instead of throwing.
        if (!schemeResult.isSuccess) {
            throw IllegalStateException(schemeResult.message)
        }

        val formScheme = schemeResult.data
        // A null scheme result and an empty scheme string both fall through to the legacy call.
        if (formScheme != null && !formScheme.scheme.isNullOrEmpty()) {
            val config = FormSchemeParser.parse(formScheme)
            return config.copy(
                forms = resolveFormKeys(config.forms, FormFieldNames.positionFieldNames)
            )
        }

        if (!inActiveScope()) return null
        val legacyRequest = LegacyCreateConfigRequest.fromCreateRequest(createRequest)
        val legacyResult = createConfig(legacyRequest)
        if (!inActiveScope()) return null
        if (!legacyResult.isSuccess) {
            throw IllegalStateException(legacyResult.message)
        }
        val legacyData = legacyResult.data
        // Null legacy data yields an empty form list and a null footer rather than an error.
        val legacyForms = resolveFormKeys(legacyData?.forms.orEmpty(), FormFieldNames.formFieldNames)
        return CreateWorkOrderFormConfig(
            forms = legacyForms,
            footer = legacyData?.footer
        )
    }

    private fun resolveFormKeys(
        forms: List<Form>,
        fallbackFormKeys: Map<FormType, String>
    ): List<Form> {
        // Keys already set on forms are reserved first, so a fallback never repeats an explicit
        // key.
        val usedKeys = forms.mapNotNull { it.key?.takeIf { key -> key.isNotBlank() } }.toMutableSet()
        return forms.map { form ->
            if (!form.key.isNullOrBlank()) {
                return@map form
            }
            // A form whose type has no fallback entry is returned unchanged.
            val fallbackKey = fallbackFormKeys.entries.firstOrNull { it.key.value == form.type }?.value
                ?: return@map form
            // add returns false for a taken key. Example: for two keyless forms of the same type,
            // the first gets the fallback key and the second gets a null key.
            form.copy(key = fallbackKey.takeIf { usedKeys.add(it) })
        }
    }
}
