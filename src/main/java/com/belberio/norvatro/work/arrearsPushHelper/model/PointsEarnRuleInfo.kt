/*
 * Holds three optional strings of an earning rule and gives them value semantics: equals and
 * hashCode both use ratio, points and factor, so two instances whose three values match, nulls
 * included, compare equal and hash alike.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class PointsEarnRuleInfo : Serializable {

    // ==================== 属性定义 ====================
    private var ratio: String? = null

    private var points: String? = null

    private var factor: String? = null

    // ==================== 对象比较方法 ====================
    override fun equals(other: Any?): Boolean {
        // 检查对象是否是同一个引用
        if (this === other) return true

        // 检查类型是否相同
        if (other !is PointsEarnRuleInfo) return false

        // 逐个比较每个字段
        if (ratio != other.ratio) return false
        if (points != other.points) return false
        if (factor != other.factor) return false

        return true
    }

    // ==================== 哈希码计算 ====================
    override fun hashCode(): Int {
        // A null field adds 0, and each later field first multiplies the running value by 31, so
        // three null fields give 0.
        var result = ratio?.hashCode() ?: 0
        result = 31 * result + (points?.hashCode() ?: 0)
        result = 31 * result + (factor?.hashCode() ?: 0)
        return result
    }

    // ==================== 对象字符串表示 ====================
    override fun toString(): String {
        return "PointsEarnRuleInfo(ratio=$ratio, points=$points, factor=$factor)"
    }
}
