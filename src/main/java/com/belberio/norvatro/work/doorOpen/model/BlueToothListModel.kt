/*
 * Serializable named group of access devices whose equality and hash follow the name and the
 * device list.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

class BlueToothListModel : Serializable {
    var name: String? = null
    var deviceList: List<AccessDeviceBean>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlueToothListModel) return false

        if (name != other.name) return false
        if (deviceList != other.deviceList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null name hashes to 0 through Kotlin's nullable hashCode extension, the same way a
        // null deviceList is treated below.
        var result = name.hashCode()
        result = 31 * result + (deviceList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BlueToothListModel(name=$name, deviceList=$deviceList)"
    }
}
