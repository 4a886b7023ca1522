/*
 * Holds a problem type's ids and name, plus a mutable checked flag that starts false.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class ProblemTypeBean(
    var id: Int? = null,
    var faultId: String? = null,
    var faultName: String? = null,
    var categoryId: String? = null,
    var checked: Boolean = false
) : Serializable
