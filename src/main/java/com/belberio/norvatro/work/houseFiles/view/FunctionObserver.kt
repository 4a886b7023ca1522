/*
 * Adapts a Kotlin function into a LiveData Observer that passes each onChanged value to f;
 * equality and hash come from the wrapped function.
 */
package com.belberio.norvatro.work.houseFiles.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val f: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = f

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, so two
        // wrappers of one lambda compare equal.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        f.invoke(t)
    }
}
