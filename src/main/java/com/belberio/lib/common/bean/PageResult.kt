package com.belberio.lib.common.bean

import java.io.Serializable

/**
 * 分页返回结果
 */
data class PageResult(val code: Int, val message: String? = null) : Serializable
