/*
 * Request body binding an LDAP user to a mobile number; prefix falls back to "+86".
 */
package com.belberio.norvatro.login.bean

import java.io.Serializable

data class LdapBindingRequest(
    val ldapUsername: String?,
    val prefix: String = "+86",
    val mobile: String?,
    val sid: String?,
    val code: String?,
) : Serializable
