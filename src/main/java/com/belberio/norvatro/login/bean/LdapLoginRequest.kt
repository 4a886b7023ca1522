/*
 * Request body for LDAP login, with loginType defaulting to 6.
 */
package com.belberio.norvatro.login.bean

import java.io.Serializable

data class LdapLoginRequest(
    val userName: String?,
    val password: String?,
    val loginType: Int = 6,
    val sid: String? = null,
    ) : Serializable
