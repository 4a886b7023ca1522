/*
 * Holds the tap and error codes as Android haptic constants, passed unchanged through
 * Haptics.identity.
 */
package app.haptic

import android.view.HapticFeedbackConstants

object HapticCodes {
    private val tapCode = Haptics.identity(HapticFeedbackConstants.LONG_PRESS)
    private val errorCode = Haptics.identity(HapticFeedbackConstants.TEXT_HANDLE_MOVE)

    fun getTapCode(): Int = tapCode

    fun getErrorCode(): Int = errorCode
}
