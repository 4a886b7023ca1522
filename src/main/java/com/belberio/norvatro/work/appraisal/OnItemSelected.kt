/*
 * Works like ForwardInput: it passes each received string unchanged to the view model's
 * updateComment.
 */
package com.belberio.norvatro.work.appraisal

internal class OnItemSelected(
    private val viewModel: PerformanceAppraisalDetailViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.updateComment(it)
    }
}
