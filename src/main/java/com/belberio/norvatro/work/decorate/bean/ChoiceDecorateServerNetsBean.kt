/*
 * Selectable grid entry compared by name, id and unit description. isChecked is left out of equals
 * and hashCode, so toggling selection keeps an entry equal and its hash stable in sets and maps.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class ChoiceDecorateServerNetsBean(val meshName: String, val meshId: String, val unitNameListDesc: String?): Serializable {

    var isChecked = false

    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoiceDecorateServerNetsBean) return false

        if (meshName != other.meshName) return false
        if (meshId != other.meshId) return false
        if (unitNameListDesc != other.unitNameListDesc) return false

        return true
    }

    override
    fun hashCode(): Int {
        // meshName and meshId are non-null, so they hash directly; only a null unitNameListDesc
        // falls back to 0.
        var result = meshName.hashCode()
        result = 31 * result + meshId.hashCode()
        result = 31 * result + (unitNameListDesc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChoiceDecorateServerNetsBean(meshName=$meshName, meshId=$meshId, unitNameListDesc=$unitNameListDesc)"
    }


}
