/*
 * Wraps an optional successTips string that defaults to null.
 */
package com.belberio.norvatro.work.licence.repository

import java.io.Serializable

data class LicenceAddResultModel(

    val successTips: String? = null

) : Serializable
