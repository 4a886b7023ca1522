package app.bridge

import jsbridge.ApiRegistrar

/**
 * One JS bridge API: the name a page calls it by and its handler.
 */
interface ModuleProvider {
    val apiName: String

    fun register(): ApiRegistrar
}
