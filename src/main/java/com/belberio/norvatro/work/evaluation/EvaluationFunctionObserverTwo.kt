/*
 * Wraps a lambda as a LiveData Observer. Two instances count as equal when they wrap the same
 * function delegate.
 */
package com.belberio.norvatro.work.evaluation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class EvaluationFunctionObserverTwo : Observer<Any?>, FunctionAdapter {
    @JvmField
    val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this.function = function
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not both an Observer and a FunctionAdapter is rejected before the
        // delegates are compared.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashes the delegate, so any two objects equal under equals share a hash code.
        return getFunctionDelegate().hashCode()
    }
}
