/*
 * Builds the payload that creates a service work order linked to a plan job, from either an
 * employee request or an agent (customer) request. The four factories copy the community, classify
 * id and problem description from the request. They differ only in the request type they accept
 * and the workOrderType label they set. Passing a map switches the label to its "_form" variant
 * and puts the map, instead of the request, into param as JSON.
 */
package com.belberio.norvatro.task.bean.planjob

import androidx.annotation.Keep
import com.belberio.norvatro.task.bean.CreateWorkOrderByAgentRequest
import com.belberio.norvatro.task.bean.CreateWorkOrderByEmployeeRequest
import com.belberio.lib.common.bean.workorder.RelatedItemBean
import com.google.gson.Gson
import java.io.Serializable

/**
 * 服务工单创建 关联对象：计划工单
 */
@Keep
data class CreateWorkOrderByPlanJobRequest(
    val id: String?,
    val communityId: String,
    val planJobId: String?,
    val relations: List<RelatedItemBean>?,
    val workOrderType: String,
    // 分类id
    val classifyId: String,
    // 问题描述
    val problemDesc: String?,
    // 具体的表单内容
    val param: String,
    // 是否是草稿
    val submitFlag: Int?,
) : Serializable {
    companion object Factory {
        /**
         * Employee-side creation. With map null, workOrderType is "create" and param holds the
         * whole request as JSON; with a non-null map, workOrderType is "create_form" and param
         * holds just the map.
         */
        fun create(
            id: String? = null,
            planJobId: String?,
            relations: List<RelatedItemBean>?,
            request: CreateWorkOrderByEmployeeRequest,
            submitted: Boolean,
            map: HashMap<String, Any>? = null
        ): CreateWorkOrderByPlanJobRequest {
            // submitFlag is the inverse of submitted: true yields 0 and false yields 1. classifyId
            // and problemDesc still come from the request even when a map supplies param.
            return CreateWorkOrderByPlanJobRequest(
                id,
                request.communityId,
                planJobId,
                relations,
                workOrderType = if (map != null) "create_form" else "create",
                request.classifyId,
                request.formData.problemDesc,
                Gson().toJson(map ?: request),
                if (submitted) 0 else 1
            )
        }

        /**
         * Agent-side counterpart of create, taking a CreateWorkOrderByAgentRequest and labelling
         * the order "create_for_customer" or "create_for_customer_form".
         */
        fun createForCustomer(
            id: String? = null,
            planJobId: String?,
            relations: List<RelatedItemBean>?,
            request: CreateWorkOrderByAgentRequest,
            submitted: Boolean,
            map: HashMap<String, Any>? = null
        ): CreateWorkOrderByPlanJobRequest {
            return CreateWorkOrderByPlanJobRequest(
                id,
                request.communityId,
                planJobId,
                relations,
                workOrderType = if (map != null) "create_for_customer_form" else "create_for_customer",
                request.classifyId,
                request.formData.problemDesc,
                Gson().toJson(map ?: request),
                if (submitted) 0 else 1
            )
        }

        /**
         * Same fields as create, but labels the order "create_transfer" or, with a map,
         * "create_transfer_form".
         */
        fun createTransfer(
            id: String? = null,
            planJobId: String?,
            relations: List<RelatedItemBean>?,
            request: CreateWorkOrderByEmployeeRequest,
            submitted: Boolean,
            map: HashMap<String, Any>? = null
        ): CreateWorkOrderByPlanJobRequest {
            return CreateWorkOrderByPlanJobRequest(
                id,
                request.communityId,
                planJobId,
                relations,
                workOrderType = if (map != null) "create_transfer_form" else "create_transfer",
                request.classifyId,
                request.formData.problemDesc,
                Gson().toJson(map ?: request),
                if (submitted) 0 else 1
            )
        }

        /**
         * Agent-side transfer variant with the labels "create_for_customer_transfer" or
         * "create_for_customer_transfer_form"; all other fields follow create.
         */
        fun createForCustomerTransfer(
            id: String? = null,
            planJobId: String?,
            relations: List<RelatedItemBean>?,
            request: CreateWorkOrderByAgentRequest,
            submitted: Boolean,
            map: HashMap<String, Any>? = null
        ): CreateWorkOrderByPlanJobRequest {
            return CreateWorkOrderByPlanJobRequest(
                id,
                request.communityId,
                planJobId,
                relations,
                workOrderType = if (map != null) "create_for_customer_transfer_form" else "create_for_customer_transfer",
                request.classifyId,
                request.formData.problemDesc,
                Gson().toJson(map ?: request),
                if (submitted) 0 else 1
            )
        }
    }
}
