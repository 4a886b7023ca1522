package com.belberio.norvatro.work.visitor.bean

import java.io.Serializable

/**
 * 协助审核-联系人
 */
data class OwnerAuditRelatedPerson(
    private val custId: String? = null,// 客户ID
    val custName: String? = null, // 客户名称
    private val custType: Int? = null,// 客户类型
    val custTypeDesc: String? = null,// 客户类型描述
    private val phoneType: Int? = null,// 联系方式类型
    val contactInformation: String? = null, // 联系方式
    private val houseAddr: String? = null, // 房屋地址
    val custPhoto: String? = null, // 客户照片
) : Serializable
