/*
 * Carries a nullable flag that turns grayscale display on or off.
 */
package com.belberio.lib.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ResConfig(
    // 是否变灰
    val grayTurnOn:Boolean?
) : Serializable
