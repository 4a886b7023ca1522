/*
 * Key-value storage that PermissionGuard uses for its last request time.
 */
package com.belberio.lib.base.permission

interface PermissionStore<T> {

  fun putValue(key: String, value: T)

  fun getValue(key: String): T
}
