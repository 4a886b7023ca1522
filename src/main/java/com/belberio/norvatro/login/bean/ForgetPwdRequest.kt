/*
 * Request body for resetting a forgotten password with an SMS code.
 */
package com.belberio.norvatro.login.bean

import java.io.Serializable

data class ForgetPwdRequest(
    val pwd: String,
    val mobile: String,
    val verifyCode: String,
    val sid: String?,
) : Serializable
