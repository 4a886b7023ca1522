/*
 * Request body for editNickName, and both fields are required to be non-null.
 */
package com.belberio.norvatro.profile.bean

import java.io.Serializable

data class NickNameModifyRequest(val empId: String, val nickName: String) : Serializable
