/*
 * Declares the empty store type that PageDataProvider delegates to.
 */
package com.belberio.lib.page.data

interface PageDataStore
