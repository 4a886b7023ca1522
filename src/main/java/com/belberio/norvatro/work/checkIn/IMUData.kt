/*
 * Holds one motion sample: its creation time plus three linear-acceleration axes and three
 * gyroscope rotation-rate axes. Sensor updates overwrite the arrays, and sampleFlags records which
 * half has been seen with no zero axis. Once both halves have, flushIfComplete writes the sample
 * as one tab-separated line and returns an empty replacement.
 */
package com.belberio.norvatro.work.checkIn

import com.belberio.lib.utils.Logger

import java.util.Arrays

data class IMUData(
    val timestamp: Long = System.currentTimeMillis(),
    val linearAcceleration: DoubleArray = DoubleArray(3),
    val gyroscope: DoubleArray = DoubleArray(3)
) {
    /**
     * 0xF0 marks the acceleration half, 0x0F the gyroscope half, and 0xFF both. Example:
     * acceleration (0.1, 0.2, 0.3) sets 0xF0, a gyroscope reading (0.0, 0.5, 0.1) leaves it at
     * 0xF0, and a later gyroscope reading (0.2, 0.5, 0.1) makes 0xFF. A flag stays set even if a
     * later reading has a zero axis.
     */
    private var sampleFlags = 0

    fun updateLinearAcceleration(values: FloatArray) {
        linearAcceleration[0] = values[0].toDouble()
        linearAcceleration[1] = values[1].toDouble()
        linearAcceleration[2] = values[2].toDouble()
        // A reading with any axis exactly 0.0 doesn't count as complete.
        if (sampleFlags and 0xF0 != 0xF0 && isLinearAccelerationComplete()) {
            sampleFlags = sampleFlags or 0xF0
        }
    }

    private fun isLinearAccelerationComplete(): Boolean =
        linearAcceleration.none { it == 0.0 }

    /**
     * Uncalibrated gyroscope events carry the rotation rate in indices 0 to 2 and the estimated
     * drift in indices 3 to 5; the rotation rate is stored here.
     */
    fun updateGyroscope(values: FloatArray) {
        gyroscope[0] = values[0].toDouble()
        gyroscope[1] = values[1].toDouble()
        gyroscope[2] = values[2].toDouble()
        if (sampleFlags and 0x0F != 0x0F && isGyroscopeComplete()) {
            sampleFlags = sampleFlags or 0x0F
        }
    }

    private fun isGyroscopeComplete(): Boolean =
        gyroscope.none { it == 0.0 }



    /**
     * Returns this unchanged until both flags are set; then it appends the line and returns a new
     * IMUData with a new timestamp and zeroed arrays.
     */
    fun flushIfComplete(imuCache: IMUFileCache) = if (sampleFlags and 0xFF == 0xFF) {
        Logger.verbose("IMUCollect", "writeTo $this")
        imuCache.appendData(this)
        IMUData()
    } else {
        this
    }

    /**
     * Compares the arrays by content; sampleFlags is left out of both equality and hashing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IMUData
        if (timestamp != other.timestamp) return false
        if (!Arrays.equals(linearAcceleration, other.linearAcceleration)) return false
        if (!Arrays.equals(gyroscope, other.gyroscope)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + Arrays.hashCode(linearAcceleration)
        result = 31 * result + Arrays.hashCode(gyroscope)
        return result
    }

    /**
     * Forms one line of the upload file: timestamp, acceleration x y z, then gyroscope x y z,
     * separated by tabs and ending in a newline.
     */
    override fun toString(): String {
        return StringBuilder("$timestamp\t")
            .append("${linearAcceleration[0]}\t")
            .append("${linearAcceleration[1]}\t")
            .append("${linearAcceleration[2]}\t")
            .append("${gyroscope[0]}\t")
            .append("${gyroscope[1]}\t")
            .append("${gyroscope[2]}\n")
            .toString()
    }

}
