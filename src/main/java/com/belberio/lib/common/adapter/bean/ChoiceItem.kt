/*
 * A serializable choice holding a key, a title and an optional payload, plus mutable checked and
 * enable flags.
 */
package com.belberio.lib.common.adapter.bean

import java.io.Serializable

data class ChoiceItem<T>(
    val key: String,
    val title: String,
    val item: T?,
    var checked: Boolean = false,
    var enable: Boolean = true
) : Serializable {

}
