/*
 * Supplies the default PageDataStore implementation, which adds no members of its own.
 */
package com.belberio.lib.page.data

class DefaultPageDataStore : PageDataStore
