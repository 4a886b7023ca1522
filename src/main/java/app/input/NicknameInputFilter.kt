package app.input

import android.text.InputFilter

/** Lets only Chinese characters and letters into a name field; the length cap is the caller's own filter. */
class NicknameInputFilter : InputFilter by CharClassInputFilter(
    CharClassInputFilter.ALLOW_CHINESE or CharClassInputFilter.ALLOW_LETTERS, 0
)
