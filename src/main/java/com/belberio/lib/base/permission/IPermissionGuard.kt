package com.belberio.lib.base.permission

// The permission host is PermissionHost; its callers also name it IPermissionGuard.
typealias IPermissionGuard = PermissionHost
