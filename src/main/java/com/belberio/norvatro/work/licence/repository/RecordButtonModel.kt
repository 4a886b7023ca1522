/*
 * Holds an optional list of menu strings, which defaults to null.
 */
package com.belberio.norvatro.work.licence.repository

import java.io.Serializable

data class RecordButtonModel(
    val menu:List<String>? = null
): Serializable
