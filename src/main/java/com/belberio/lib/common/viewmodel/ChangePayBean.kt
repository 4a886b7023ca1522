/*
 * Serializable texts and values for a fee form; by default the toggle is on, the amount is zero
 * and the remark is empty.
 */
package com.belberio.lib.common.viewmodel

import java.io.Serializable

class ChangePayBean(
    val needToggle: Boolean = true,
    val title: String = "服务费用",
    val amount: Float = 0f,
    val remarkTitle: String = "费用说明",
    val remarkSubTitle: String = "(选填)",
    val remarkHint: String = "请输入费用说明",
    val remark: String = "",
) : Serializable
