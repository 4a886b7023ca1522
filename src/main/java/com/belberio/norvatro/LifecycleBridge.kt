/*
 * Gives a LifecycleOwner whose lifecycle is moved by hand: it starts in CREATED, and callers
 * advance it with resumeLifecycle and end it with destroyLifecycle. The source lifecycle is stored
 * but not observed here.
 */
package com.belberio.norvatro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * 桥接一个非 LifecycleOwner 的 Lifecycle
 */
class LifecycleBridge(val source: Lifecycle) : LifecycleOwner {

    /**
     * Moved to CREATED at construction, so observers never see INITIALIZED.
     */
    private val registry = LifecycleRegistry(this).also {
        it.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    fun destroyLifecycle() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun resumeLifecycle() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override val lifecycle: Lifecycle = registry
}
