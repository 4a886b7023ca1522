/*
 * Assembles the submission map for one button action: it reads the activity's shared form context,
 * the button's form id and the view model's current form state, then hands all of them with the
 * hidden keys to FormDataBuilder.buildFormParams.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy

private class FormRequestProvider(
    private val activity: CreateWorkOrderByEmployeeActivity,
    private val action: CreateWorkOrderButtonPolicy.Action,
    private val hiddenKeys: Set<String>
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> {
        val sourceMap = activity.formDataProvider.sharedContext
        // Null when the button has no params.
        val formId = action.button.params?.formId
        // If no form state is set yet, configFormId and configForms are both null.
        val currentConfig = activity.viewModel.formState.value
        val configFormId = currentConfig?.formId
        val configForms = activity.viewModel.formState.value?.forms
        return FormDataBuilder.buildFormParams(
            sourceMap,
            formId,
            configFormId,
            configForms,
            hiddenKeys
        )
    }

}
