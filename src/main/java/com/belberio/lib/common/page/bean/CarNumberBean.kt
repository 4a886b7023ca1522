/*
 * Serializable plate holder that classifies its plate by carNumberType: null or 0 counts as
 * mainland, 1 as special, and any other value as neither.
 */
package com.belberio.lib.common.page.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CarNumberBean(
    val carNumberType: Int? = null,
    val carNumber: String? = null
) : Serializable {

    /**
     * 是否是大陆车牌
     * [carNumberType] == null || [carNumberType] == 0(大陆车牌)
     * */
    fun isMainLandCar(): Boolean = carNumberType == null || carNumberType == 0

    /**
     * 是否是特殊车牌
     * [carNumberType] == 1
     * */
    fun isSpecialPlate(): Boolean = carNumberType == 1
}
