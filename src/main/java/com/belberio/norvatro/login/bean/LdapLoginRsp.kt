/*
 * Response of LDAP login: the account-link flag and the employee profile, both read through
 * getters.
 */
package com.belberio.norvatro.login.bean

import com.belberio.lib.common.service.bean.UserInfo
import java.io.Serializable

data class LdapLoginRsp(
    private var accountLinked: Boolean? = null,
    private var empProfileVO: UserInfo? = null,
) : Serializable {

    /**
     * Read-only view of the private empProfileVO.
     */
    val empProfile: UserInfo?
        get() = empProfileVO
    // account_linked == true => 已绑定
    val isNotLinked: Boolean get() = accountLinked != true
}
