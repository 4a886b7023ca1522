package platform

import kotlin.random.Random
import kotlin.random.asKotlinRandom

/** Makes the default random source; subclasses choose another where the platform offers one. */
open class BaseRandom {
    open fun createRandom(): Random = java.util.Random().asKotlinRandom()
}
