/*
 * Pairs bind with unbind so items can attach and release their data.
 */
package ui

interface Bindable {

    fun bind()

    fun unbind()

}
