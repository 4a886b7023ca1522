/*
 * Serializable keyed entry with positional tags and notice fields. Derived getters read tags one
 * to three and fall back to "-", and the companion supplies two preset entries with placeholder
 * values.
 */
package com.belberio.norvatro.work.api.bean

import java.io.Serializable

data class MainDataItem(
    val key: String?,
    val tags: List<DataTagItem>?,
    val needNotice: Boolean?,
    val notice: String?,
    val noticeUrl: String? = null
) : Serializable {
    /**
     * Recomputed on each read; a null list, too few tags or a null tag all give "-", e.g. two tags
     * make thirdTagValue "-".
     */
    val firstTagValue: String
        get() = tags?.getOrNull(0)?.tag ?: "-"
    val secondTagValue: String
        get() = tags?.getOrNull(1)?.tag ?: "-"
    val thirdTagValue: String
        get() = tags?.getOrNull(2)?.tag ?: "-"

    val firstTagName: String
        get() = tags?.getOrNull(0)?.name ?: "-"
    val secondTagName: String
        get() = tags?.getOrNull(1)?.name ?: "-"
    val thirdTagName: String
        get() = tags?.getOrNull(2)?.name ?: "-"

    companion object {
        /**
         * Static for Java callers; tag names set, values "-", needNotice false, notice null.
         */
        @JvmStatic
        val customerOrderItem = MainDataItem(
            "customer_order_Apppage",
            listOf(
                DataTagItem("待办", "-"),
                DataTagItem("待办超时", "-"),
                DataTagItem("今日处理", "-")
            ), false, null
        )

        @JvmStatic
        val planJobItem  = MainDataItem(
            "plan_job_main",
            listOf(
                DataTagItem("进行中", "-"),
                DataTagItem("待认领", "-"),
                DataTagItem("即将超时", "-")
            ), false, null
        )

    }

}
