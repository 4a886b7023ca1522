/*
 * A marker interface with no members that extends Serializable. @Keep stops shrinking tools from
 * removing it.
 */
package com.belberio.lib.common.page

import androidx.annotation.Keep

import java.io.Serializable

@Keep
interface AnyItem: Serializable {
}
