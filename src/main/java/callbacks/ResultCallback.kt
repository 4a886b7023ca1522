package callbacks

/**
 * Hands back the result of a load; null when it failed or was cleared.
 */
fun interface ResultCallback<T> {
    fun onResult(result: T?)
}
