/*
 * A click action that selects one unit by writing its id into the shared selection state,
 * replacing any earlier choice.
 */
package com.belberio.norvatro.work.doorOpen.sheets

import androidx.compose.runtime.MutableState
import com.belberio.norvatro.work.doorOpen.model.ElevatorUnitRow

internal class SelectUnitAction(
    private val unit: ElevatorUnitRow,
    private val selectedUnitIdState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedUnitIdState.value = unit.id
    }
}
