package com.belberio.norvatro.work.meterRead.dialog

import androidx.lifecycle.Observer
import functions.OneArgFunction
import kotlin.jvm.internal.FunctionAdapter

// Observer that hands every change to the wrapped function; equal to any adapter wrapping the same function.
class FunctionObserver(private val function: OneArgFunction<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    /**
     * The wrapped function is the identity used by equals and hashCode, so removing an observer
     * works with any adapter around the same function.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Every value, null included, goes straight to the function with no filtering.
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}
