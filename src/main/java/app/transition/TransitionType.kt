/*
 * Names a transition as an inline string wrapper whose toString yields the name itself.
 */
package app.transition

@JvmInline
value class TransitionType(val type: String) {

    override fun toString(): String = type

    companion object {
        val enter = TransitionType("Enter")

        val exit = TransitionType("Exit")
    }
}
