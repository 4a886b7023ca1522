/*
 * Marker type shared by the operation results; it declares no members.
 */
package com.belberio.lib.page.operation

interface OperationItem
