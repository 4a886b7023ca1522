/*
 * Response of token refresh, where callers can read only newToken.
 */
package com.belberio.norvatro.login.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The SerializedName keys pin the JSON names, whatever the Kotlin fields are called.
 */
data class RenewalTokenData(
    @SerializedName("oldToken")
    private var oldToken: String? = null,
    @SerializedName("newToken")
    var newToken: String? = null,
) : Serializable
