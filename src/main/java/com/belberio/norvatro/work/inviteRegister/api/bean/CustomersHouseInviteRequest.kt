package com.belberio.norvatro.work.inviteRegister.api.bean

import java.io.Serializable

/**
 * 客户房屋邀请请求对象
 *
 * */
data class CustomersHouseInviteRequest(
    private val custHouseId: String,
    private val inviteType: Int
) : Serializable
