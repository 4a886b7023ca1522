/*
 * Holds a starting value and a target value, covariant in T.
 */
package app.transition

data class TargetState<out T>(val initial: T, val target: T)
