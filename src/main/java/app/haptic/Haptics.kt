/*
 * Static helpers for haptic codes: identity and equality checks, plus getters that forward to
 * HapticCodes for the tap and error codes.
 */
package app.haptic

import androidx.annotation.Keep

@Keep
class Haptics(){


    companion object{

        fun identity(code: Int): Int {
            return code
        }

        fun isSame(code: Int, other: Int): Boolean {
            return code == other
        }

        fun getTapCode(): Int {
            return HapticCodes.getTapCode()
        }

        fun getErrorCode(): Int {
            return HapticCodes.getErrorCode()
        }


    }}
