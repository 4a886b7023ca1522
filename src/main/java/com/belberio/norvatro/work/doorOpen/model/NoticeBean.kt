/*
 * Serializable notice with optional id, title and message; equality stays identity-based, with no
 * override.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

/**
 * 门禁公告
 */
class NoticeBean : Serializable {
	//公告ID
	private val id: String? = null
	
	//标题
	private val title: String? = null
	
	//内容
	private val message: String? = null
	
	companion object {
	}
}
