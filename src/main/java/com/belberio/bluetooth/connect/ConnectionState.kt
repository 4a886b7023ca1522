/*
 * Four connection states, each carrying an int code, plus a lookup from a raw int back to its
 * state.
 */
package com.belberio.bluetooth.connect

enum class ConnectionState(private val state: Int) {
    Connected(2),
    Connecting(1),
    Disconnected(0),
    Disconnecting(3);

    companion object {
        /**
         * @throw IllegalArgumentException if a invalid state is passed in.
         */
        fun fromValue(value: Int): ConnectionState {
            // Codes 0 to 3 match the constructor values; any other value, such as 4 or -1, throws.
            return when (value) {
                0 -> Disconnected
                1 -> Connecting
                2 -> Connected
                3 -> Disconnecting
                else -> throw IllegalArgumentException("Illegal connection state $value")
            }
        }
    }
}
