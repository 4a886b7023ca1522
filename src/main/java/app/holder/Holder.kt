/*
 * Hands out one shared EmptyHolder object, the same instance on every call.
 */
package app.holder

object Holder {

    private val emptyHolder: EmptyHolder = EmptyHolder

    fun getEmptyHolder() = emptyHolder

    object EmptyHolder

}
