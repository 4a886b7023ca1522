/*
 * Wraps an operation outcome as a numeric code with an optional message and extra value. Code 100
 * means success, and the companion holds fixed failure results with codes in the 200s, 300s and
 * 400s.
 */
package app.doorlock

class DoorLockResult(
    val code: Int,
    val message: String? = null,
    val extra: Int? = null
) {
    val isSuccess: Boolean
        get() = code == 100

    override fun toString(): String {
        return message.orEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoorLockResult) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (extra != other.extra) return false
        return true
    }

    /**
     * Mirrors equals field by field, with a null message or extra contributing 0, so an extra of 0
     * and a null extra hash alike but still compare unequal.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (extra ?: 0)
        return result
    }

    companion object {
        val matchDisabled: DoorLockResult = DoorLockResult(202, "匹配门禁停用")

        val bluetoothNotEnabled: DoorLockResult = DoorLockResult(303, "未开启蓝牙")

        val configError: DoorLockResult = DoorLockResult(203, "门禁配置错误")

        val lockNotFound: DoorLockResult = DoorLockResult(401, "门禁未搜到")

        val serialMismatch: DoorLockResult = DoorLockResult(402, "序列号未匹配到")
    }
}
