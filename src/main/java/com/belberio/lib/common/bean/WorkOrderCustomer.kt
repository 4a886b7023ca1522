/*
 * Mutable, serializable holder for a work order's customer details; every field starts null and is
 * filled in one by one after construction.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

class WorkOrderCustomer : Serializable {

    /**
     * 客户ID
     */
    var custId : String? = null

    /**
     * 客户类型 0客户 1物业人员
     */
    var custType : Int? = null

    /**
     * 住户房屋地址
     */
    var houseAddr : String? = null

    /**
     * 客户名称
     */
    var custName : String? = null

    /**
     * 住户头像
     */
    var custPhoto : String? = null

    var communityId : String? = null

    var communityName : String? = null

    var houseId : String? = null

    var contactInformation : String? = null

    var phoneType : Int? = null
}
