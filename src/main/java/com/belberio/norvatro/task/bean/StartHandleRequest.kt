/*
 * A serializable wrapper around one private, nullable FormContext, which takes part in equals and
 * hashCode.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class StartHandleRequest(
    private val formContext: FormContext?
): Serializable
