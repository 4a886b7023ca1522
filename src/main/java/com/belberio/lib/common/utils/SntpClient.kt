/*
 * Makes one SNTP exchange over UDP per requestTime call: it stamps the local send time into the
 * request, reads the server's three stamps from the reply, and derives the server time at the
 * reply's arrival. That time is stored with the elapsedRealtime reading taken at the same moment,
 * so a caller adds the ticks elapsed since to get the current time. Both fields stay 0 until a
 * call succeeds and keep their last values after a failed one.
 */
package com.belberio.lib.common.utils

import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * Asks an NTP server for the time (SNTP, RFC 4330). After a successful [requestTime] the time is
 * [getNtpTime] at the moment [getNtpTimeReference] of SystemClock.elapsedRealtime().
 */
class SntpClient {
    /**
     * Milliseconds since 1970; ntpTimeReference is the elapsedRealtime at which this value held.
     */
    private var ntpTime = 0L
    private var ntpTimeReference = 0L

    fun requestTime(host: String, timeout: Int): Boolean {
        return try {
            // use closes the socket whether the exchange returns or throws.
            DatagramSocket().use { socket ->
                socket.soTimeout = timeout
                val buffer = ByteArray(NTP_PACKET_SIZE)
                val request = DatagramPacket(buffer, buffer.size, InetAddress.getByName(host), NTP_PORT)
                // Mode sits in the low three bits and version in the next three: 3 or (3 shl 3) is
                // 3 + 24 = 27.
                buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()
                val requestTime = System.currentTimeMillis()
                // Monotonic ticks time the round trip, so a wall-clock change during the wait does
                // not skew it.
                val requestTicks = SystemClock.elapsedRealtime()
                // The server echoes this transmit stamp as its originate stamp, which is read back
                // at offset 24.
                writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime)
                socket.send(request)
                // The reply overwrites the request buffer; a timeout throws here and the call
                // returns false.
                socket.receive(DatagramPacket(buffer, buffer.size))
                val responseTicks = SystemClock.elapsedRealtime()
                // Arrival on the local clock: sent at 1000 and received 40 ticks later gives 1040.
                val responseTime = requestTime + (responseTicks - requestTicks)
                val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
                val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
                val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)
                // Mean of the two one-way differences, e.g. originate 1000, receive 1520, transmit
                // 1530, response 1040 gives (520 + 490) / 2 = 505 ms.
                val clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2
                ntpTime = responseTime + clockOffset
                ntpTimeReference = responseTicks
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    fun getNtpTime(): Long = ntpTime

    fun getNtpTimeReference(): Long = ntpTimeReference

    /**
     * Reads four bytes big-endian as an unsigned value; the 0xFF mask stops a negative byte from
     * sign-extending into the result.
     */
    private fun read32(buffer: ByteArray, offset: Int): Long =
        (0 until 4).fold(0L) { acc, i -> (acc shl 8) or (buffer[offset + i].toLong() and 0xFF) }

    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)
        // The fraction counts units of 2^-32 s, so 0x80000000 gives 500 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun writeTimeStamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1000L + OFFSET_1900_TO_1970
        // The reverse scale: 250 ms becomes 0x40000000.
        val fraction = (time % 1000L) * 0x100000000L / 1000L
        for (i in 0 until 4) buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
        for (i in 0 until 4) buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
    }

    private companion object {
        const val NTP_PORT = 123
        const val NTP_PACKET_SIZE = 48
        const val NTP_MODE_CLIENT = 3
        const val NTP_VERSION = 3
        const val ORIGINATE_TIME_OFFSET = 24
        const val RECEIVE_TIME_OFFSET = 32
        const val TRANSMIT_TIME_OFFSET = 40
        /**
         * Seconds from 1900 to 1970: 70 years of 365 days plus 17 leap days, 2,208,988,800.
         */
        const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L
    }
}
