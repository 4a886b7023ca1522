/*
 * Bridges a one-argument function into a LiveData Observer, where each onChanged value, null
 * included, goes straight to the function.
 */
package com.belberio.norvatro.work.tempCharge

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer]; equality follows the wrapped function.
 */
public class FunctionObserver<T>(
  public val function: Function1<T?, Unit>,
) : Observer<T?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = function

  public override fun equals(other: Any?): Boolean =
      if (other is Observer<*> && other is FunctionAdapter) {
    // Two wrappers around the same function compare equal, matching hashCode below, so a separate
    // wrapper counts as the same observer.
    getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
  } else false

  public override fun hashCode(): Int = getFunctionDelegate().hashCode()

  public override fun onChanged(value: T?): Unit {
    function.invoke(value)
  }
}
