package com.belberio.norvatro.work.decorate.bean

/**
 * The fitment's people and dates (joy_customer/customer/fitment/detail/basic): read to fill the
 * modify screen, edited in place and sent back whole.
 */
data class DecorateServerModifyInfoBean(
    var id: String? = null,
    var communityId: String? = null,
    var houseId: String? = null,
    /** 1 = a decoration company, 0 = the owner decorates. */
    var fitmentType: Int? = null,
    var fitmentCompany: String? = null,
    var houseContactName: String? = null,
    var houseContactPhone: String? = null,
    var houseContactPhoneType: Int? = null,
    var houseContactCustType: Int? = null,
    var constructionWorker: String? = null,
    var constructionWorkerPhoneNumber: String? = null,
    var constructionWorkerPhoneType: Int? = null,
    var constructionWorkerNum: Int? = null,
    var constructionEndDateGmt: Long? = null,
)
