/*
 * Draws one evaluator row in a lazy list: the evaluator found at the given index, followed by a
 * thin light divider.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class EvaluatorRowLambda(
    private val items: List<Evaluator>
) {
    @Composable
    fun renderEvaluatorRow(itemScope: LazyItemScope, index: Int) {
        showEvaluatorItem(items[index])
        // Each row draws its own divider, the last row included, and the 20 dp start padding keeps
        // the line short of the row's leading edge.
        Divider(
            modifier = Modifier.padding(start = 20.dp),
            thickness = 1.dp,
            color = Color(0xFFEDEDED)
        )
    }
}
