/*
 * View extensions that lazily store one ListenerHolder in a view tag, add and remove listeners
 * through it, and read an attached flag from a second tag.
 */
package app.view.listener

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ancestors

private val listenerTagKey = PageEmptyView.listenerHolderTag
private val attachedTagKey = PageEmptyView.attachedTag

@SuppressLint("ExecutorRegistration")
fun View.addListener(listener: AttachListener) {
    getListenerHolder().addListener(listener)
}

fun View.getListenerHolder(): ListenerHolder {
    // Creates and tags a holder on first use, so later calls on the same view share it.
    return (getTag(listenerTagKey) as? ListenerHolder) ?: ListenerHolder().also {
        setTag(listenerTagKey, it)
    }
}


val View.isAttached: Boolean get() = (getTag(attachedTagKey) as? Boolean) ?: false

fun View.hasAttachedParent(): Boolean {
    // True when any ancestor view has its attached tag set to true; ancestors that are not views
    // are skipped.
    return ancestors.firstOrNull { it is View && it.isAttached } != null
}

@SuppressLint("ExecutorRegistration")
fun View.removeListener(listener: AttachListener) {
    getListenerHolder().removeListener(listener)
}
