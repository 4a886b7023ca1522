package keyboard

/** Told the whole plate once the last box of an [com.belberio.lib.common.view.parking.InputParkingCardView] is filled. */
fun interface InputCompleteListener {
    fun onInputComplete(code: String)
}
