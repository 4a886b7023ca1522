/*
 * Visit states coded 0 to 10, with lookups from a string code to an entry and to a display color.
 */
package com.belberio.norvatro.work.visitor.bean

import res.ColorRes

enum class VisitState(val value: Int, private val desc: String) {

    INVALID(0, "已失效"),
    UNVISITED(1, "待到访"),
    AUDITING_BY_USER(2, "住户审核中"),
    AUDITING(3, "待审核"),
    ARRIVED(4, "已到访"),
    REJECTED(5, "已拒绝"),
    EXPIRED_BY_USER(6, "住户审核过期"),
    EXPIRED(7, "物业审核过期"),
    EFFECT(8, "生效中"),
    DEPRECATED(9, "已作废"),
    NOT_NO_TIME(10, "未按时到访");

    companion object {
        /**
         * Matches by turning each integer code to text, so "8" finds EFFECT; null, padded or
         * unmatched input gives null.
         */
        fun findByValue(value: String?) = values().find { it.value.toString() == value }

        /**
         * Groups states into three color buckets; a null lookup or any other state, such as "5"
         * for REJECTED, falls to colorDefault.
         */
        fun getStateColor(value: String?): Int =
            when (findByValue(value)) {
                // 处理中/待审核
                AUDITING_BY_USER,
                AUDITING
                -> ColorRes.colorInProgress
                // 生效中/未拜访/已到访
                EFFECT,
                UNVISITED,
                ARRIVED
                -> ColorRes.colorActive
                // 物业审核过期 / 住户审核过期
                EXPIRED,
                EXPIRED_BY_USER
                -> ColorRes.colorError
                // 其他
                else -> ColorRes.colorDefault
            }

    }
}
