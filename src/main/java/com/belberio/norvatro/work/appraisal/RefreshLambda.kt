/*
 * Wraps a view model as a no-argument refresh action that restarts loading on each call.
 */
package com.belberio.norvatro.work.appraisal

private class RefreshLambda(
    private val viewModel: PerformanceAppraisalDetailViewModel
) : () -> Unit {
    override fun invoke() = refresh()

    private fun refresh() {
        viewModel.beginLoading()
    }
}
