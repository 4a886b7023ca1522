/*
 * Maps a lazy list index to the string key computed for the evaluator at that position.
 */
package com.belberio.norvatro.work.appraisal

private class EvaluatorKeyLambda(
    private val items: List<Evaluator>,
    private val key: (Evaluator) -> String
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
