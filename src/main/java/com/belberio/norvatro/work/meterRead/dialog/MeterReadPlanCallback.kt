/*
 * Wraps an optional no-argument callback as a function object.
 */
package com.belberio.norvatro.work.meterRead.dialog

class MeterReadPlanCallback(
    private val planCallback: (() -> Unit)?
) : (() -> Unit) {

    override fun invoke() {
        planCallback?.invoke()
    }
}
