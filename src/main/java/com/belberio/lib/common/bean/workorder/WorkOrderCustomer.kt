/*
 * Serializable holder of a customer's house, identity, contact, photo and phone-status fields,
 * each null by default; there are no constructor parameters, and community id and name have no
 * public getter at all.
 */
package com.belberio.lib.common.bean.workorder

import java.io.Serializable

class WorkOrderCustomer : Serializable {
    /**
     * 房id
     */
    var houseId: String? = null
        /**
         * The private setter lets other code read these properties but never assign them.
         */
        private set

    /**
     * 房地址
     */
    var houseAddr: String? = null
        private set

    /**
     * 用户id
     */
    var custId: String? = null
        private set

    /**
     * 用户名称
     */
    var custName: String? = null
        private set

    /**
     * 联系方式
     */
    var contactInformation: String? = null
        private set

    /**
     * 用户类型(企业当前的主联系人类型)
     */
    var custType: Int? = null
        private set

    /**
     * 用户头像
     */
    var custPhoto: String? = null
        private set

    /**
     * 可能打电话归属地
     */
    private var communityId: String? = null

    /**
     * 可能打电话归属地
     */
    private var communityName: String? = null

    /**
     * 可能打电话人的状态
     */
    var phoneType: Int? = null
        private set
}
