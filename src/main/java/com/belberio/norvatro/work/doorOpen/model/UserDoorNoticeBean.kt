/*
 * Serializable door notice with value equality over id, title and message, unlike NoticeBean,
 * which has the same fields but identity equality.
 */
package com.belberio.norvatro.work.doorOpen.model

import java.io.Serializable

class UserDoorNoticeBean : Serializable {
	//公告ID
	private val id: String? = null
	
	//标题
	private val title: String? = null
	
	//内容
	private val message: String? = null
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		
		if (other !is UserDoorNoticeBean) {
			return false
		}
		
		val that: UserDoorNoticeBean = other
		
		if (id != that.id) {
			return false
		}
		
		if (title != that.title) {
			return false
		}
		
		return (message == that.message)
	}
	
	override fun hashCode(): Int {
		// Null fields hash as 0, whether through the extension on id and message or the elvis on
		// title, so equal notices hash alike.
		var result: Int = id.hashCode()
		result = 31 * result + (title?.hashCode() ?: 0)
		result = 31 * result + message.hashCode()
		return result
	}
	
	override fun toString(): String {
		return "UserDoorNoticeBean(id=$id, title=$title, message=$message)"
	}
}
