/*
 * Pairs an error message with a numeric code; the empty companion object can host extension
 * functions.
 */
package api.model

data class ApiError(val message: String, val code: Int) {
    companion object
}
