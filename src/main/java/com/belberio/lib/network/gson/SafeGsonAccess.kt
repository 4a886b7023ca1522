package com.belberio.lib.network.gson

import com.google.gson.Gson

/**
 * Read again on every access, so it follows rebuilds, unlike a value copied once into a field.
 */
val currentGson: Gson get() = SafeGsonProvider.safeGson

/**
 * The shared instance for callers that ask through an object.
 */
object SafeGsonAccess {
    fun getGson(): Gson = currentGson
}

/** The safe Gson under the names its callers also use. */
fun safeGson(): Gson = currentGson

object GsonProvider {
    fun from(): Gson = currentGson
}
