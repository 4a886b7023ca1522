package com.belberio.norvatro.work.decorate.bean

/** One step of the fitment process (joy_customer/customer/fitment/status). */
data class DecorateStatusItem(
    val status: Int? = null,
    val name: String? = null,
    var checked: Boolean = false,
    var enable: Boolean = true,
)
