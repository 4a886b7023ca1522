/*
 * Holds a required pass id plus identityPices, a string list that may be null.
 */
package com.belberio.norvatro.work.licence.repository

import java.io.Serializable

data class ConfirmPassRequest(
    private val passId: String,
    private val identityPices: List<String>?
) : Serializable
