/*
 * Submits the scores through the view model, and once the response arrives it opens the result
 * route with the response's title and subtitle, then finishes the current activity.
 */
package com.belberio.norvatro.work.appraisal

import android.app.Activity
import android.content.Context
import router.Router

private class SubmitScoreLambda(
    private val viewModel: PerformanceAppraisalDetailViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() = submitScore()

    private fun submitScore() {
        // A null title or subtitle in the response is passed to the result route as an empty
        // string.
        viewModel.submitScores { response ->
            Router.getInstance().build("/work/go/performance_review/result")
                .withString("title", response.title.orEmpty())
                .withString("subTitle", response.subTitle.orEmpty())
                .navigation(context)
            // The activity is finished only after the navigation call, and only if the context is
            // an Activity.
            val activity = context as? Activity
            activity?.finish()
        }
    }
}
