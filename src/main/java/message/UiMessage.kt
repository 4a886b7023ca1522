package message

/** A message for the user: type 1 a check on the device failed, 2 a request failed. */
data class UiMessage(val text: String, val type: Int)
