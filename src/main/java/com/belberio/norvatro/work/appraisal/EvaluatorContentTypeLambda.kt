/*
 * Maps a lazy list index to a content type by applying the given function to the evaluator at that
 * position.
 */
package com.belberio.norvatro.work.appraisal

private class EvaluatorContentTypeLambda(
    private val contentType: (Evaluator) -> Any?,
    private val items: List<Evaluator>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
