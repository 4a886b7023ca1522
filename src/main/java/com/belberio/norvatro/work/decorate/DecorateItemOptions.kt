/*
 * Supplies a fixed one-entry option list and maps status codes to color resources.
 */
package com.belberio.norvatro.work.decorate

import app.res.ColorRes
import com.belberio.norvatro.work.decorate.bean.CountedItem

class DecorateItemOptions {

    companion object {

        private val unlimitedItems: List<CountedItem> = listOf(
            CountedItem("不限", "-2"),
        )

        fun getItems(): List<CountedItem> {
            return unlimitedItems
        }

        /**
         * Codes 0, 1 and 3 share the highlight color and 2 uses the alternate one; null or any
         * other code falls back to the default.
         */
        fun toStatusResId(statusResId: Int?): Int {
            return when (statusResId) {
                0 -> ColorRes.statusHighlight
                1 -> ColorRes.statusHighlight
                3 -> ColorRes.statusHighlight
                2 -> ColorRes.statusAlternate
                else -> ColorRes.statusDefault
            }
        }
    }
}
