/*
 * A state view holder factory that also accepts a prompt string.
 */
package com.belberio.lib.state

interface StateController : StateHolderFactory {
    fun setPrompt(prompt: String?)
}
