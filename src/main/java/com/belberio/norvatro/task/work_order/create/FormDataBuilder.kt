/*
 * Builds the body of a create request: a formContext holding the chosen form id, and a formData
 * map of converted field values. Before conversion, hidden keys are dropped, and so are form-type
 * fields that are not among the actual forms' keys.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.work_order.create.model.FormFieldNames
import com.belberio.norvatro.task.work_order.create.model.WorkOrderFormReader
import com.belberio.norvatro.task.work_order.page.FormValueConverter
import joy.workorder.form.Form

object FormDataBuilder {

    fun buildFormParams(
        values: Map<String, Any?>,
        configFormId: String? = null,
        defaultFormId: String? = null,
        forms: List<Form>? = null,
        hiddenKeys: Set<String> = emptySet()
    ): HashMap<String, Any?> {
        val formContext =
            HashMap<String, Any?>().apply {
                // A blank configFormId falls back to defaultFormId; if both are null or blank,
                // formContext stays empty.
                val formId =
                    configFormId?.takeIf { it.isNotBlank() }
                        ?: defaultFormId?.takeIf { it.isNotBlank() }
                formId?.let { put("formId", it) }
            }
        // 实际表单的字段 key；缺失 form 时不过滤动态 key。
        val runtimeFieldKeys = forms?.mapTo(linkedSetOf()) { WorkOrderFormReader.getFormKey(it) }
        // When forms is null, every form-type key is kept. When forms is given, a form-type key
        // missing from them is dropped, while keys that are not form-type names always pass.
        val runtimeValues =
            values
                // 排除隐藏字段。
                .filterKeys { it !in hiddenKeys }
                .filterKeys { fieldKey ->
                    // 表单类型字段仅在实际表单包含其 key 时保留。
                    runtimeFieldKeys == null || fieldKey !in FormFieldNames.formTypeNames || fieldKey in runtimeFieldKeys
                }
        // A null forms list reaches the converter as an empty list.
        val formData = HashMap(FormValueConverter.buildFormValues(runtimeValues, forms.orEmpty()))
        return HashMap<String, Any?>().apply {
            put("formContext", formContext)
            put("formData", formData)
        }
    }
}
