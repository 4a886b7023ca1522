/*
 * Pairs a numeric pass status code, defaulting to 0, with its description.
 */
package com.belberio.norvatro.work.licence.repository

import java.io.Serializable

data class ComplexPassStatusModel(

    val code: Int = 0,
    val desc: String

) : Serializable
