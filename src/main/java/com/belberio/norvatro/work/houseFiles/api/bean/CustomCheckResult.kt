/*
 * Answer to a customer existence check, giving the exists flag and the customer id.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import java.io.Serializable

data class CustomCheckResult(
   var exist: Boolean,
   var custId: String
): Serializable
