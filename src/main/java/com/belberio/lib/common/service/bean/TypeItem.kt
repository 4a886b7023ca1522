/*
 * Holds one serializable type entry: an id, an optional catalogue code, a word code, a word name
 * and a description, compared by value. Two items are equal only when all five fields match, and
 * hashCode mixes the same five fields so it stays consistent with equals.
 */
package com.belberio.lib.common.service.bean

import java.io.Serializable

class TypeItem : Serializable {
    /**
     * Reading a lateinit field before it is set throws UninitializedPropertyAccessException, and
     * hashCode and toString read every field, so all four must be assigned first.
     */
    lateinit var id: String
    var  catalogueCode:String?=null
    lateinit var wordCode: String
    lateinit var wordName: String
    lateinit var description: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TypeItem) return false

        if (id != other.id) return false
        if (catalogueCode != other.catalogueCode) return false
        if (wordCode != other.wordCode) return false
        if (wordName != other.wordName) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null catalogue code adds 0 here, so two items that both have null still hash alike, as
        // equals requires.
        result = 31 * result + (catalogueCode?.hashCode() ?: 0)
        result = 31 * result + wordCode.hashCode()
        result = 31 * result + wordName.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "TypeItem(id=$id, catalogueCode=$catalogueCode, wordCode=$wordCode, wordName=$wordName, description=$description)"
    }


}
