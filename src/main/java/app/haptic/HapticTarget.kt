package app.haptic

/** Something that plays the haptic feedback of a code from [Haptics]. */
interface HapticTarget {
    fun performHaptic(code: Int)
}
