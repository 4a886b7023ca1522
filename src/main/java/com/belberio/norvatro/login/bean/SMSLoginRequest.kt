/*
 * Request body for SMS code login; password and prefix are optional.
 */
package com.belberio.norvatro.login.bean

import java.io.Serializable

data class SMSLoginRequest(
    val userName: String,
    val code: String,
    val sid: String,
    val password: String? = null,
    val prefix: String? = null,
) : Serializable
