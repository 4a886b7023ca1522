/*
 * Builds the request body that a form submit would send, choosing one of three paths by scene and
 * bean. The PROCESSING scene gets a formContext/formData map built through FormValueConverter. A
 * plan-job bean gets its fields read through WorkOrderFormReader and passed to the employee or
 * agent builder, then wrapped in a CreateWorkOrderByPlanJobRequest. Every other case uses
 * FormDataBuilder. toPrettyJson renders whichever result is returned.
 */
package com.belberio.norvatro.task.work_order.page

import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.norvatro.task.bean.planjob.CreateWorkOrderByPlanJobRequest
import com.belberio.norvatro.task.work_order.create.AgentWorkOrderBuilder
import com.belberio.norvatro.task.work_order.create.EmployeeWorkOrderBuilder
import com.belberio.norvatro.task.work_order.create.FormDataBuilder
import com.belberio.norvatro.task.work_order.create.model.WorkOrderFormReader
import com.belberio.lib.common.bean.workorder.ClassifyBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.bean.workorder.WorkOrderCustomerBean
import com.google.gson.GsonBuilder
import joy.workorder.form.Form
import joy.workorder.form.FormType

object WorkOrderSubmitBuilder {
    /**
     * A new Gson is built on each call. serializeNulls makes null fields appear as null in the
     * output instead of being left out, which is Gson's default.
     */
    fun toPrettyJson(value: Any): String =
        GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(value)

    /**
     * The order of checks matters. PROCESSING wins regardless of the bean, and a null or
     * non-plan-job bean in any other scene falls through to FormDataBuilder. The return type is
     * Any because each path yields a different type.
     */
    fun buildSubmitPayload(
        scene: WorkOrderFormDemoCatalogue.Scene,
        forms: List<Form>,
        values: Map<String, Any?>,
        bean: WorkOrderBean?,
        classify: WorkOrderClassify?,
    ): Any {
        if (scene == WorkOrderFormDemoCatalogue.Scene.PROCESSING) {
            // Values of form types 19 and 38 are left out of formData.
            val eventKeys = forms
                .filter { it.type in setOf(19, 38) }
                .map { WorkOrderFormReader.getFormKey(it) }
                .toSet()
            return mapOf(
                "formContext" to emptyMap<String, Any?>(),
                "formData" to FormValueConverter.buildFormValues(
                    values.filterKeys { it !in eventKeys },
                    forms,
                ),
            )
        }
        if (bean != null && bean.isPlanJob) {
            // The passed classify goes to the reader together with forms and values. The safe cast
            // turns a non-String description into null instead of throwing.
            val actualClassify = WorkOrderFormReader.getClassification(forms, values, classify)
            val desc = WorkOrderFormReader.getFormValue(
                forms,
                values,
                FormType.WORKORDER_PROBLEM_DESC,
            ) as? String
            val mediaPaths = WorkOrderFormReader.getMediaPaths(forms, values)
            val gridInfo = WorkOrderFormReader.getGridInfo(forms, values)
            // The community chosen on the form wins; the bean's community is used only when the
            // reader returns null.
            val customer = WorkOrderFormReader.getCommunity(forms, values) ?: bean.community
            val problemLocation = WorkOrderFormReader.getProblemLocation(forms, values)
            val problemType = WorkOrderFormReader.getProblemType(forms, values)
            val positionId = WorkOrderFormReader.getProblemPosition(forms, values)
            val crlandProblemType = WorkOrderFormReader.getCrlandProblemType(forms, values)
            val crlandCommunity = WorkOrderFormReader.getCrlandCommunity(forms, values)
            val crlandPosition = WorkOrderFormReader.getCrlandPosition(forms, values)
            val reportPlace = WorkOrderFormReader.getReportPlaceInfo(forms, values)
            val relatedItems = WorkOrderFormReader.getRelatedItems(forms, values)
            // Only EMPLOYEE_CREATE takes the employee builder, which is always given a null
            // remark. Every other non-PROCESSING scene with a plan-job bean falls through to the
            // agent request.
            if (scene == WorkOrderFormDemoCatalogue.Scene.EMPLOYEE_CREATE) {
                val employeeRequest = EmployeeWorkOrderBuilder.buildEmployeeRequest(
                    workOrder = bean,
                    classifyConfig = actualClassify,
                    community = customer,
                    location = problemLocation,
                    monitorExtensionProblemType = problemType,
                    monitorExtensionPosition = positionId,
                    crlandProblemType = crlandProblemType,
                    formCommunity = crlandCommunity,
                    position = crlandPosition,
                    reportPlaceInfo = reportPlace,
                    problemDesc = desc,
                    imageUrls = mediaPaths,
                    remark = null,
                    gridInfo = gridInfo,
                )
                return if (bean.isPlanJob) {
                    // The form's related items are sent as relations alongside the bean's
                    // planJobId.
                    CreateWorkOrderByPlanJobRequest.create(
                        planJobId = bean.planJobId,
                        relations = relatedItems,
                        request = employeeRequest,
                        submitted = false,
                    )
                } else {
                    employeeRequest
                }
            }
            // The agent builder receives a copy of the bean with the resolved community and
            // classification. The classification is reduced to a ClassifyBean of id and name, or
            // null when none was resolved.
            val agentRequest = AgentWorkOrderBuilder.buildRequest(
                workOrder = bean.copy(
                    community = customer,
                    classify = actualClassify?.let { ClassifyBean(it.id, it.name) },
                ),
                imageUrls = mediaPaths,
                problemDesc = desc,
                bookVisitTime = WorkOrderFormReader.getBookTimeValue(forms, values),
                gridInfo = gridInfo,
                location = problemLocation,
                monitorExtensionProblemType = problemType,
                monitorExtensionPosition = positionId,
                crlandProblemType = crlandProblemType,
                position = crlandPosition,
                formCommunity = crlandCommunity,
                reportPlaceInfo = reportPlace,
                crlandUrgencyLevel = WorkOrderFormReader.getRadioValue(forms, values),
                selectedCustomer = WorkOrderFormReader.getFormValue(
                    forms,
                    values,
                    FormType.WORKORDER_CUSTOMER,
                ) as? WorkOrderCustomerBean,
            )
            return if (bean.isPlanJob) {
                // This is the agent counterpart of the create call used in the employee branch.
                CreateWorkOrderByPlanJobRequest.createForCustomer(
                    planJobId = bean.planJobId,
                    relations = relatedItems,
                    request = agentRequest,
                    submitted = false,
                )
            } else {
                agentRequest
            }
        }
        return FormDataBuilder.buildFormParams(
            values = values,
            forms = forms,
        )
    }
}
