/*
 * Contract for reading and saving one cached value under a strategy code.
 */
package com.belberio.lib.common.cache

interface CacheStrategy<T> {

    fun getStrategy(): Int

    fun read(): CacheTarget<T>?

    fun save(value: T)
}
