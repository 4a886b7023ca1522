/*
 * Adapts a lambda into a LiveData Observer. Equality and hashing follow the wrapped function, so
 * two wrappers around the same lambda compare equal.
 */
package com.belberio.norvatro.work.evaluation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class EvaluationFunctionObserver : Observer<Any?>, FunctionAdapter {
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
        // The other object must be both an Observer and a FunctionAdapter, or it is never equal.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Kept consistent with equals, so hash-based collections treat wrappers of one lambda as
        // one key.
        return getFunctionDelegate().hashCode()
    }
}
