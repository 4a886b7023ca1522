/*
 * Maps integer card types to card classes through the delegated Registry, and the lookup can be
 * overridden.
 */
package com.belberio.lib.page.card

import app.page.Registry
import app.page.RegistryFactory

open class CardTypeRegistry<T> : Registry<Int, Class<out T>> by RegistryFactory.createRegistry() {

    open fun findCardClass(cardType: Int): Class<out T>? {
        return get(cardType)
    }
}
