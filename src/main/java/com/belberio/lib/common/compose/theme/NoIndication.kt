package com.belberio.lib.common.compose.theme

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Indication that draws only the content, so clickable elements using it show no ripple or pressed
 * highlight.
 */
object NoIndication : Indication {
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        return remember(interactionSource) { Instance }
    }

    object Instance : IndicationInstance {
        override fun ContentDrawScope.drawIndication() {
            // Draws the content unchanged with no overlay, so press state is never visible.
            drawContent()
        }
    }
}
