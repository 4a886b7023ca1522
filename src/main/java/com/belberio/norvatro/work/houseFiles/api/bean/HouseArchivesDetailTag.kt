/*
 * Holds one tag link for a house as a house id and a dictionary id. equals, hashCode and toString
 * cover exactly these two fields, so lists of tags compare element by element.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

class HouseArchivesDetailTag : Serializable {
    var houseId: String = ""

    var dictionaryId: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HouseArchivesDetailTag) return false

        if (houseId != other.houseId) return false
        if (dictionaryId != other.dictionaryId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = houseId.hashCode()
        result = 31 * result + dictionaryId
        return result
    }

    override fun toString(): String {
        return "HouseArchivesDetailTag(houseId=$houseId, dictionaryId=$dictionaryId)"
    }
}
