/*
 * Bundles a customer's edited identity and phone values, with the customer id, into one
 * Serializable value.
 */
package com.belberio.norvatro.work.assets.api.bean.request

import java.io.Serializable

data class ModifyCustomerRequest(
    private val custId: String?,
    private val custNature: Int?,
    private val custName: String?,
    private val certificateType: Int?,
    private val certificateNumber: String?,
    private val phoneType: Int?,
    private val phoneNumber: String?
) : Serializable
