/*
 * Builds the parameter map for one create-button press when invoked. It reads the activity's form
 * data and view-model form config at call time, not at construction, and passes them to
 * FormDataBuilder.buildFormParams with the button's form id and the hidden keys.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy

internal class CreateWorkOrderFormRequest(
    private val activity: CreateWorkOrderByAgentActivity,
    private val action: CreateWorkOrderButtonPolicy.ButtonState,
    private val hiddenKeys: Set<String>
) :
    Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> {
        val envParams = activity.formDataProvider.getFormData()
        val buttonFormId = action.button.params?.formId
        // Null until the form config has loaded; then both the local id and the forms are null.
        val localCreateFormId = activity.viewModel.formConfig.value?.formId
        val formConfigFromApi = activity.viewModel.formConfig.value?.forms
        return FormDataBuilder.buildFormParams(
            baseParams = envParams,
            buttonFormId = buttonFormId,
            localFormId = localCreateFormId,
            formConfig = formConfigFromApi,
            hiddenElements = hiddenKeys
        )
    }
}
