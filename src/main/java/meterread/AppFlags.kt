/*
 * Holds one process-wide mutable flag that is false until something assigns it.
 */
package meterread

object AppFlags{
    var enabled: Boolean =  false
}
