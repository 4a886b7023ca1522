package com.belberio.norvatro.work.decorate.bean

/** The notice line shown at the head of the permit page. */
data class DecorateHeaderNotice(val notice: String)
