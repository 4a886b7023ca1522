/*
 * Lifts the visibility check so the code can create Kotlin's internal fallback random. It also
 * looks up Throwable.addSuppressed once through reflection so that a suppressed exception can be
 * attached, and the call does nothing where the method is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import java.lang.reflect.Method
import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random

open class ExceptionSuppressor {
    
    private object SuppressMethodCache {
        val addSuppressedMethod: Method? = Throwable::class.java.methods.find { 
            it.name == "addSuppressed" && it.parameterTypes.lastOrNull() == Throwable::class.java
        }

        val getSuppressedMethod: Method? = Throwable::class.java.methods.find { 
            it.name == "getSuppressed"
        }
    }

    open fun createRandom(): Random {
        return FallbackThreadLocalRandom()
    }

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        SuppressMethodCache.addSuppressedMethod?.invoke(cause, exception)
    }
}
