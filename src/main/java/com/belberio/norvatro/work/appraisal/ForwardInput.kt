/*
 * Callback that passes each received string unchanged to the view model's updateComment method.
 */
package com.belberio.norvatro.work.appraisal

internal class ForwardInput(
    private val viewModel: PerformanceAppraisalDetailViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.updateComment(input)
    }
}
