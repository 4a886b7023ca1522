/*
 * Turns an optional work-order bean and the classify picked on screen into a CreateRequest. The
 * bean's type or crland flag picks the scheme, its community is copied into a Community, and its
 * classify id is sent as is.
 */
package com.belberio.norvatro.task.work_order.create.model

import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import joy.common.Community
import joy.workorder.CreateRequest
import joy.workorder.CreateWorkOrderType

object CreateRequestBuilder {
    fun buildCreateRequest(data: WorkOrderBean?, selectedClassify: WorkOrderClassify?): CreateRequest {
        val selectedClassifyId = data?.classify?.classifyId
        val type = data?.type
        // A crland type or crland flag wins over agent; a null bean has a null type and falls to
        // EMPLOYEE.
        val scheme = when {
            type == "crland" || data?.isCrlandOrder == true -> CreateWorkOrderType.CRLAND
            type == "agent" -> CreateWorkOrderType.AGENT
            else -> CreateWorkOrderType.EMPLOYEE
        }.schemeValue
        val community = Community(
            communityId = data?.community?.communityId,
            communityName = data?.community?.communityName
        )
        // The system id is sent only when the bean has a classify id equal to the picked
        // classify's id; a null id or a mismatch sends null.
        val selectedClassifySystemId = selectedClassify
            ?.takeIf { selectedClassifyId != null && it.classifyId == selectedClassifyId }
            ?.classifySystemId
        return CreateRequest(
            type = scheme,
            community = community,
            classifyId = selectedClassifyId,
            classifySystemId = selectedClassifySystemId
        )
    }
}
