/*
 * Gson-mapped operation whose makeOperation hands type and content to the OperationProvider
 * singleton. A null or empty type returns null before any factory is asked.
 */
package com.belberio.lib.page.operation

import android.text.TextUtils
import androidx.annotation.Keep
import com.belberio.lib.page.report.ReportModel
import com.google.gson.annotations.SerializedName

@Keep
open class Operation(
    @SerializedName("type")
    val type: String?,
    @SerializedName("content")
    val content: HashMap<String, Any?>? = null,
    @SerializedName("reportInfo")
    val reportInfo: ReportModel? = null
) {
    fun makeOperation(): OperationItem? {
        if (TextUtils.isEmpty(type)) {
            return null
        }
        // type!! cannot throw here, because TextUtils.isEmpty returns true for null and the method
        // has already returned.
        return OperationProvider.getInstance().resolveOperation(type!!, content)
    }
}
