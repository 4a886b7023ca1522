package keyboard

/** Told when the plate input gains or loses the keyboard focus. */
fun interface InputListener {
    fun onFocusChange(focused: Boolean)
}
