/*
 * Creates a new DefaultPageDataStore on each call to create.
 */
package com.belberio.lib.page.data

object PageDataStoreFactory {
	fun create(): PageDataStore = DefaultPageDataStore()
}
