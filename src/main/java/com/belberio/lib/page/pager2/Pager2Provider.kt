/*
 * Holds a set of Pager2Item values by forwarding reads of set and calls to add to a collector from
 * SetCollectors. Construction is private, and the companion creates one instance lazily.
 */
package com.belberio.lib.page.pager2

import app.page.SetCollector
import app.page.SetCollectors

class Pager2Provider private constructor() : SetCollector<Pager2Item> {
    private val registry: SetCollector<Pager2Item> = SetCollectors.createSetCollector()
    override val set: Set<Pager2Item>
        get() = registry.set

    override fun add(value: Pager2Item) {
        registry.add(value)
    }

    companion object {
        private val instance by lazy { Pager2Provider() }
    }
}
