/*
 * Function object that returns null for any input, whatever its type.
 */
package com.belberio.norvatro.work.doorOpen.sheets

internal object FloorNullKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
