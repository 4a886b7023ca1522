/*
 * Turns a nullable arrearage value into a Boolean through isArrearage.
 */
package com.belberio.norvatro.work.licence.repository

import java.io.Serializable

/**
 * A null arrearage, the default, or any value but 1 makes isArrearage false.
 */
data class LicenceDebtModel(

    private var arrearage: Int? = null

) : Serializable {

    // 1 marks an outstanding debt
    val isArrearage: Boolean
        get() = arrearage == 1

}
