/*
 * Marks Int values as door statuses; describe maps 0 to 4 to status labels and any other value,
 * including null, to UNKNOWN.
 */
package com.belberio.norvatro.work.doorOpen

@Retention(AnnotationRetention.RUNTIME)
annotation class DoorStatus {
    companion object {
        fun describe(@DoorStatus status: Int?): String {
            return when (status) {
                0 -> "ON"
                1 -> "EMPTY"
                2 -> "OFF"
                3 -> "ERROR"
                4 -> "LOADING"
                else -> "UNKNOWN"
            }
        }
    }
}
