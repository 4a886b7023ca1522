/*
 * Serializable pair of a problem type id and name, both nullable.
 */
package com.belberio.lib.common.bean

import java.io.Serializable

data class ProblemType(val problemTypeId: String?, val problemTypeName: String?): Serializable
