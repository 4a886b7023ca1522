/*
 * A Serializable title-value row; lists of these feed InfoAdapter in the detail cards.
 */
package com.belberio.norvatro.work.equipment.model

import java.io.Serializable

data class BaseInfo(
    private val style: Int? = null,
    val title: String? = null,
    val value: String? = null,
) : Serializable
