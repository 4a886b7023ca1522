/*
 * Request body for the phone check, where only mobile is required.
 */
package com.belberio.norvatro.login.bean

import java.io.Serializable

data class CheckPhoneRequest(
    val mobile: String,
    val code: String? = null,
    val loginType: String? = null,
    val sid: String? = null,
    val prefix: String? = null,
) : Serializable
