/*
 * Carries the five text fields of one contact entry and compares, hashes and prints instances by
 * all of them.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

class DecorateContactItem : Serializable {
    /**
     * All five properties are lateinit with private setters, and none is assigned in this class.
     * Reading any of them before it is filled throws UninitializedPropertyAccessException.
     */
    lateinit var name: String
        private set
    lateinit var typeName: String
        private set
    lateinit var appPicture: String
        private set
    lateinit var phoneType: String
        private set
    lateinit var phone: String
        private set

    /**
     * Equals, hashCode and toString read every property, so each of them throws on an instance
     * whose fields were never filled.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecorateContactItem) return false

        if (name != other.name) return false
        if (typeName != other.typeName) return false
        if (appPicture != other.appPicture) return false
        if (phoneType != other.phoneType) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + typeName.hashCode()
        result = 31 * result + appPicture.hashCode()
        result = 31 * result + phoneType.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }

    override fun toString(): String {
        return "DecorateContactItem(name=$name, typeName=$typeName, appPicture=$appPicture, phoneType=$phoneType, phone=$phone)"
    }
}
