/*
 * A content type function that ignores its argument and always returns null.
 */
package com.belberio.norvatro.work.doorOpen.sheets

object NullContentType : (Any?) -> Any? {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Any?): Any? = null
}
