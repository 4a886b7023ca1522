/*
 * Holds the display names for one device and joins them into a three-line summary. Equality and
 * hashing are defined over the same three names.
 */
package com.belberio.norvatro.work.meterRead

import java.io.Serializable

class RequestExtraInfo(
    val deviceName: String?,
    val communityName: String?,
    val deviceCode: String?
) : Serializable {
    /**
     * Lines go in the order community, device name, code, with null written as empty text, so the
     * result always has two newlines; a null community with name "Pump A" and code "C-01" gives
     * "\nPump A\nC-01".
     */
    fun buildSummary(): String {
        val sb = StringBuilder()
        sb.append(communityName ?: "")
            .append('\n')
            .append(deviceName ?: "")
            .append('\n')
            .append(deviceCode ?: "")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestExtraInfo) return false

        if (deviceName != other.deviceName) return false
        if (communityName != other.communityName) return false
        if (deviceCode != other.deviceCode) return false

        return true
    }

    /**
     * hashCode on a nullable String uses Kotlin's Any?.hashCode, which returns 0 for null, so info
     * with all names null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = deviceName.hashCode()
        result = 31 * result + communityName.hashCode()
        result = 31 * result + deviceCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestExtraInfo(deviceName=$deviceName, communityName=$communityName, deviceCode=$deviceCode)"
    }
}
