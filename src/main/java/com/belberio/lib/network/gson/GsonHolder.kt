/*
 * Holds a caller's current Gson, which SafeGsonProvider replaces on each rebuild.
 */
package com.belberio.lib.network.gson

import com.google.gson.Gson

class GsonHolder(safeGson: Gson) {
    var gson = safeGson
        private set

    fun updateGson(newGson: Gson) {
        gson = newGson
    }
}
