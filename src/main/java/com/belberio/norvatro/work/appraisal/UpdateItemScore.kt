/*
 * Three-argument callback that passes the item id, option id and score unchanged to the view
 * model's setItemScore.
 */
package com.belberio.norvatro.work.appraisal

internal class UpdateItemScore(
    private val viewModel: PerformanceAppraisalDetailViewModel
) : (String, Int, Int) -> Unit {
    override fun invoke(itemId: String, optionId: Int, score: Int) {
        viewModel.setItemScore(itemId, optionId, score)
    }
}
