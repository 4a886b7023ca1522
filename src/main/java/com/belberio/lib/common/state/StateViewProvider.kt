/*
 * Acts as the state controller. It registers renderers by integer key and builds the view holders
 * they draw into. Keys 2 and 3 map to empty-state renderers and key 1 maps to the network-error
 * renderer. createHolder picks a layout by view type and gives every holder the full renderer map.
 */
package com.belberio.lib.common.state

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belberio.lib.common.databinding.ImageButtonBinding
import com.belberio.lib.common.databinding.SingleLayoutBinding
import com.belberio.lib.state.StateController
import com.belberio.lib.state.StateRenderer
import com.belberio.lib.state.StateViewHolder
import com.belberio.lib.state.setGravity
import com.belberio.lib.state.setMargins

import app.page.Registry
import app.page.RegistryFactory
import app.util.ToastHelper

internal class StateViewProvider(private val topMargin: Int, promptProvider: (() -> String)?) :
    StateController, Registry<Int, StateRenderer> {
    private val delegates = RegistryFactory.createRegistry<Int, StateRenderer>()

    init {
        // Keys 3 and 2 each get their own empty-state instance, and both instances share the same
        // promptProvider.
        put(3, EmptyStateDelegate(promptProvider))
        put(2, EmptyStateDelegate(promptProvider))
        put(1, NetworkErrorStateDelegate())
    }

    /**
     * put, get and getMap forward to the internal registry, so the Registry interface is backed by
     * delegates.
     */
    override fun put(key: Int, value: StateRenderer) {
        delegates.put(key, value)
    }

    override fun get(key: Int): StateRenderer? {
        return delegates.get(key)
    }

    override fun getMap(): Map<Int, StateRenderer> {
        return delegates.getMap()
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val view = when (viewType) {
            1 -> {
                val binding = SingleLayoutBinding.inflate(LayoutInflater.from(parent.context))
                binding.root.setGravity(Gravity.CENTER)
            }
            2 -> {
                val binding = ImageButtonBinding.inflate(LayoutInflater.from(parent.context))
                binding.root.apply {
                    // A non-zero topMargin pushes the view down from the top. A zero margin
                    // instead centers it at full width and wrapped height, using FrameLayout
                    // params.
                    if (topMargin != 0) {
                        setMargins(marginTop = topMargin)
                    } else {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER
                        )
                    }
                }
            }
            else -> {
                // Any other view type gets an empty plain View.
                View(parent.context)
            }
        }
        return StateViewHolder(view, getMap())
    }

    override fun setPrompt(prompt: String?) {
        // Prompts are shown as an error toast rather than inside a state view.
        ToastHelper.showToastWithError(prompt)
    }
}
