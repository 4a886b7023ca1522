/*
 * Groups optional device type, problem device and problem type settings into one serializable
 * value with field-by-field equality. isAnyRequired tells whether a form needs any of the three.
 */
package joy.workorder.form.bean

import java.io.Serializable

class FormDeviceInfo(
    val deviceType: DeviceType? = null,
    val problemDevice: ProblemDevice? = null,
    val problemType: ProblemType? = null
) : Serializable {

    fun isAnyRequired(): Boolean {
        // A null part counts as not required; for example, deviceType null, problemDevice
        // required=false and problemType required=true gives true.
        return (deviceType?.required == true) || (problemDevice?.required == true)
                || (problemType?.required == true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormDeviceInfo) return false
        if (deviceType != other.deviceType) return false
        if (problemDevice != other.problemDevice) return false
        if (problemType != other.problemType) return false
        return true
    }

    /**
     * A null part hashes as 0 before the 31-multiplier fold, which matches equals, since equals
     * compares each part with its own equals.
     */
    override fun hashCode(): Int {
        var result = deviceType?.hashCode() ?: 0
        result = 31 * result + (problemDevice?.hashCode() ?: 0)
        result = 31 * result + (problemType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormDeviceInfo(deviceType=$deviceType, problemDevice=$problemDevice, problemType=$problemType)"
    }
}
