/*
 * Keeps one shared Gson built from a lazily created builder that always carries
 * ResilientTypeAdapterFactory. Registering adapters mutates that builder and rebuilds the Gson.
 */
package com.belberio.lib.network.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 提供Gson共享实例的类.
 */
object SafeGsonProvider {

    val gsonBuilder by lazy {
        val factory = ResilientTypeAdapterFactory()
        GsonBuilder().registerTypeAdapterFactory(factory)
    }

    var safeGson = gsonBuilder.create()
        private set

    private val holders = ConcurrentLinkedQueue<GsonHolder>()

    fun newHolder(): GsonHolder {
        val holder = GsonHolder(safeGson)
        holders.add(holder)
        return holder
    }

    fun rebuildGson(): Gson {
        safeGson = gsonBuilder.create()
        // Every holder ever created receives the new instance, because holders are never removed
        // from the queue.
        for (h in holders) h.updateGson(safeGson)
        return safeGson
    }

    fun registerAdapters(adapters: Map<Type, Any>) {
        for ((t, adapter) in adapters) {
            gsonBuilder.registerTypeAdapter(t, adapter)
        }
        rebuildGson()
    }
}
