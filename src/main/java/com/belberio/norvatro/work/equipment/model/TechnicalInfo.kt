/*
 * Bundles optional dynamic and static property sections into one serializable value.
 */
package com.belberio.norvatro.work.equipment.model

import java.io.Serializable

data class TechnicalInfo(
    val dynamicProperties: DynamicProperties? = null,
    val staticProperties: StaticProperties? = null
) : Serializable
