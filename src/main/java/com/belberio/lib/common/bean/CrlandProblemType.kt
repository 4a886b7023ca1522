/*
 * Serializable data class holding a problem type's nullable id and name, read through explicit
 * getters over private constructor properties.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

data class CrlandProblemType(
    private val problemTypeId: String?,
    private val problemTypeName: String?,
) : Serializable {

    /**
     * 问题id
     */
    fun getProblemTypeId(): String? {
        return problemTypeId
    }

    /**
     * 问题名
     */
    fun getProblemTypeName(): String? {
        return problemTypeName
    }
}
