/*
 * Callback reporting a changed pair of secondary and tertiary choices.
 */
package com.belberio.norvatro.task.taskBar

/** Choice 配对回调 */
interface ChoicePairListener {
    fun onChoicePairChanged(
        secondaryChoice: TaskFilterChoiceItem,
        tertiaryChoice: TaskFilterChoiceItem
    )
}
