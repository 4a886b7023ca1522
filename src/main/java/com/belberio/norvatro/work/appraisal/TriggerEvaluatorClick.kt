/*
 * Wraps onEvaluatorClick so that each invocation calls it once, with no arguments.
 */
package com.belberio.norvatro.work.appraisal

internal class TriggerEvaluatorClick(
    private val onEvaluatorClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvaluatorClick()
    }
}
