/*
 * Carries a form's url and its scheme JSON, which getPageBean parses into a Page.
 */
package com.belberio.norvatro.task.api.bean

import androidx.annotation.Keep
import com.belberio.norvatro.task.work_order.page.bean.Page
import com.google.gson.Gson
import java.io.Serializable

/**
 * 获取电子流信息
 */
@Keep
data class FormScheme(val url: String?, val scheme: String?) : Serializable {

    /**
     * Parses with a new Gson each call; malformed JSON or a null scheme yields null.
     */
    fun getPageBean(): Page? {
        return try {
            Gson().fromJson(scheme, Page::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
