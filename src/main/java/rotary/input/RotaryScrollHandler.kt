/*
 * Declares the two rotary-scroll callbacks, pre and main, that a Compose node implements, each
 * returning Boolean.
 */
package rotary.input

import androidx.compose.ui.node.DelegatableNode

/**
 * A node that receives [RotaryScrollEvent]s.
 */
internal interface RotaryScrollHandler : DelegatableNode {
    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean

    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
