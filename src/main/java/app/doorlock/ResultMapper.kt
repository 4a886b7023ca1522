/*
 * Maps a network response to a DoorLockResult, turning any success into code 100.
 */
package app.doorlock

import com.belberio.lib.network.ResponseResult

fun <T> ResponseResult<T>.toDoorLockResult(): DoorLockResult {
    return DoorLockResult(if (isSuccess()) 100 else code, msg)
}
