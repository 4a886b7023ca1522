package com.belberio.norvatro.task.work_order.create

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import le.OneArgFunction

internal class FunctionObserver(private val function: OneArgFunction) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Two observers wrapping the same function compare equal, so removing an observer
            // works with a fresh wrapper.
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hash follows the wrapped function so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
