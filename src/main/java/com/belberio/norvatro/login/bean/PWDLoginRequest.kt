/*
 * Request body for password login, with an optional code.
 */
package com.belberio.norvatro.login.bean

import java.io.Serializable

data class PWDLoginRequest(
    val userName: String,
    val password: String,
    val code: String?,
    val loginType: Int,
) : Serializable
