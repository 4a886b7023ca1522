/*
 * Immutable holder of four integer group and card type and style codes, printed pipe-separated by
 * toString.
 */
package com.belberio.lib.page.model

import androidx.annotation.Keep

@Keep
data class TypeHolder(
    val groupType : Int,
    val groupStyle : Int,
    val cardType : Int,
    val cardStyle : Int,
) {
    companion object {
        private val EMPTY = TypeHolder(0,1,0,1)
    }
    override fun toString()  = "types:$groupType|$groupStyle|$cardType|$cardStyle"
}
