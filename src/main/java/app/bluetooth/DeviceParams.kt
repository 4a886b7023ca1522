/*
 * Holds device parameters with value equality and a semicolon-separated text form, which BleEntity
 * uses as a packet payload. The builder validates the numeric inputs and zero-pads them before
 * storing them as strings.
 */
package app.bluetooth

class DeviceParams(
    val productId: String?,
    val deviceName: String?,
    val itemId: String?,
    val deviceNumbers: List<String>?
) {
    /**
     * Each field is compared null-aware, so two nulls count as equal. This agrees with hashCode,
     * which maps null to 0.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DeviceParams) return false
        if (if (productId != null) productId != o.productId else o.productId != null) return false
        if (if (deviceName != null) deviceName != o.deviceName else o.deviceName != null) return false
        if (if (itemId != null) itemId != o.itemId else o.itemId != null) return false
        return if (deviceNumbers != null) deviceNumbers == o.deviceNumbers else o.deviceNumbers == null
    }

    override fun hashCode(): Int {
        var result = productId?.hashCode() ?: 0
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (deviceNumbers?.hashCode() ?: 0)
        return result
    }

    /**
     * For example, productId "P", deviceName null, itemId "000042" and numbers ["007","120"] give
     * "P;;000042;007,120;". Every field is followed by a semicolon, and null fields become empty.
     */
    override fun toString(): String {
        var deviceNums: String? = null
        if (deviceNumbers != null) {
            // Each number is prefixed with a comma and the first comma is dropped afterwards. An
            // empty list therefore yields "", the same output as a null list.
            var concatDeviceNums = ""
            for (devices in deviceNumbers) {
                concatDeviceNums += ",$devices"
            }
            deviceNums = concatDeviceNums.drop(1)
        }
        return "${productId ?: ""};${deviceName ?: ""};${itemId ?: ""};${deviceNums ?: ""};"
    }


    class Builder {
        private var productId: String? = null
        private var deviceName: String? = null
        private var itemId: String? = null
        private var deviceNumbers: MutableList<String>? = null
        fun build(): DeviceParams {
            return DeviceParams(productId, deviceName, itemId, deviceNumbers)
        }

        /**
         * 设置项目id
         *
         * @param id 项目id，限制在0-999999
         */
        fun setItemId(id: Int): Builder {
            // Accepts 0 to 999999 only, so the padded result is always six digits.
            require(!(id < 0 || id >= 1000000)) { "项目id仅限 0-999999!" }
            // 42 becomes "000042".
            this.itemId = String.format("%06d", id)
            return this
        }

        fun setDeviceNumbers(vararg numbers: Int): Builder {
            // Every number is checked before the list is replaced, so invalid input throws and
            // leaves any earlier list in place.
            for (number in numbers) {
                require(!(number < 0 || number >= 1000)) { "设备编号应该在0-999范围中!" }
            }
            // Each call replaces the previous list. Calling it with no numbers stores an empty
            // list.
            deviceNumbers = ArrayList()
            for (number in numbers) {
                // 7 becomes "007".
                deviceNumbers!!.add(String.format("%03d", number))
            }
            return this
        }

    }
}
