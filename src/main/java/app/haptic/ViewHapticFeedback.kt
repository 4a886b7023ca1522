/*
 * Maps a haptic code to a view's feedback call: tap and error codes play LONG_PRESS or
 * TEXT_HANDLE_MOVE, and any other code does nothing.
 */
package app.haptic

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticFeedback(val view: View) : HapticTarget {
    override fun performHaptic(code: Int) {
        when {
            Haptics.isSame(code, Haptics.getTapCode()) -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            Haptics.isSame(code, Haptics.getErrorCode()) -> view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            else -> {}
        }
    }
}
