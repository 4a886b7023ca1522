/*
 * Describes a community project by its required name and number, plus an optional province, city
 * and last update time. Every setter is private, and only the name and number can be read from
 * outside. Equality, the hash and toString read every field, so both lateinit fields must be set
 * before any of them is called.
 */
package com.belberio.norvatro.task.bean.transfer

import java.io.Serializable
import java.time.LocalDateTime

class CrlandCommunityInfo : Serializable {
    /**
     * Reading projname or projnum before it is set throws an error. This applies to every call to
     * equals, hashCode or toString.
     */
    lateinit var projname  /* 项目名称 */: String
        private set
    lateinit var projnum  /* 项目编号 */: String
        private set
    private var province  /* 省 */: String? = null
    private var provinceName  /* 省名 */: String? = null
    private var city  /* 市 */: String? = null
    private var cityName  /* 城市名 */: String? = null
    private var lastUpdateDate  /* 最后修改时间 */: LocalDateTime? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrlandCommunityInfo) return false
        if (projnum != other.projnum) return false
        if (projname != other.projname) return false
        if (province != other.province) return false
        if (provinceName != other.provinceName) return false
        if (city != other.city) return false
        if (cityName != other.cityName) return false
        if (lastUpdateDate != other.lastUpdateDate) return false
        return true
    }

    /**
     * Each nullable field adds 0 when it is null, which keeps the hash in step with equals and its
     * null-to-null comparisons.
     */
    override fun hashCode(): Int {
        var result = projnum.hashCode()
        result = 31 * result + projname.hashCode()
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (provinceName?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CrlandCommunityInfo(projnum=$projnum, projname=$projname, province=$province, provinceName=$provinceName, city=$city, cityName=$cityName, lastUpdateDate=$lastUpdateDate)"
}
