/*
 * Serializable holder for a delivery source's department id and name.
 */
package com.belberio.lib.common.bean.workorder

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HospDeliverySourceBean(
    val deptId: String?, val deptName: String?
) : Serializable
