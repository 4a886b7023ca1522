/*
 * Wraps a toggle callback as a no-argument function that forwards each call unchanged.
 */
package com.belberio.norvatro.work.appraisal

private class InvokeOnToggleLambda(
    private val onToggle: () -> Unit
) : () -> Unit {
    override fun invoke() = onToggle()
}
