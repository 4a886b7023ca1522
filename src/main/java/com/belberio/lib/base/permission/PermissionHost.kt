/*
 * Host side that checks and requests permissions for a PermissionGuard.
 */
package com.belberio.lib.base.permission

interface PermissionHost {

  fun checkSelfPermission(permission: String): Int

  fun requestPermissions(guard: PermissionGuard, permissions: Array<String>)
}
