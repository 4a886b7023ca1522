package com.belberio.lib.common.bean.monthlycard

import java.io.Serializable

// 产品收费项目
data class ProductChargeItem(
    private val chargeCode: String? = null, //	是	CHAR	二级费项代码
    private val chargeName: String? = null, //	是	STRING	二级费项名称
    private val chargeItemPaymoney: Double? = null //	是	DOUBLE	金额(元)
) : Serializable
