/*
 * Charge asset kinds as integer codes with Chinese labels: 1 and 3.
 */
package com.belberio.lib.common.constant

/**
 * ChargeAssetType:资产类型
 *
 */
enum class ChargeAssetType(val value: Int, val desc: String) {

    ENTITY(1, "房屋/车位"),
    VIRTUAL(3, "虚拟资产"),
    ;
}
