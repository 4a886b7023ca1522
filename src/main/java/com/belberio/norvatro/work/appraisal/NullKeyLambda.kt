/*
 * Gives every item a null key or content type, whatever the item is.
 */
package com.belberio.norvatro.work.appraisal

private object NullKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
