/*
 * Forwards each rotary callback to an optional lambda and returns false when that lambda is null;
 * both lambdas are vars, so they can be replaced on an existing node.
 */
package rotary.input

import androidx.compose.ui.Modifier

private class RotaryScrollNode(
    var preRotaryHandler: ((RotaryScrollEvent) -> Boolean)?,
    var rotaryHandler: ((RotaryScrollEvent) -> Boolean)?
) : Modifier.Node(), RotaryScrollHandler {

    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean =
        preRotaryHandler?.invoke(event) ?: false

    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean =
        rotaryHandler?.invoke(event) ?: false
}
