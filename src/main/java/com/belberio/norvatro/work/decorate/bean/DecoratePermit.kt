/*
 * Bundles a permit's basic-info card, material list, construction card and audit results under a
 * private id. All five are nullable and set only within the class, and equality and hashing use
 * all of them.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class DecoratePermit : Serializable {
    private var id: String? = null
    var basicInfo: PermitBaseInfoCard? = null
        private set
    var materialList: List<MaterialItemBean>? = null
        private set
    var construction: ConstructionCardBean? = null
        private set
    var auditResults: List<AuditResultBean>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecoratePermit) return false

        if (id != other.id) return false
        if (basicInfo != other.basicInfo) return false
        // Two list properties are equal when both are null or when they hold equal elements in the
        // same order, so reordering the materials or audit results makes two permits unequal.
        if (materialList != other.materialList) return false
        if (construction != other.construction) return false
        if (auditResults != other.auditResults) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null property contributes 0, including the id through Kotlin's nullable hashCode.
        var result = id.hashCode()
        result = 31 * result + (basicInfo?.hashCode() ?: 0)
        result = 31 * result + (materialList?.hashCode() ?: 0)
        result = 31 * result + (construction?.hashCode() ?: 0)
        result = 31 * result + (auditResults?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DecoratePermit(id=$id, " +
                "basicInfo=$basicInfo, " +
                "materialList=$materialList, " +
                "construction=$construction, " +
                "auditResults=$auditResults)"
    }
}
