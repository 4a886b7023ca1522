/*
 * Holds an avatar and user name, plus an optional untyped payload.
 */
package app.form

data class FormUserImage(
    var avatar: String,
    var userName: String,
    var data: Any? = null
)
