/*
 * Holds one selectable label, with its selection stored as an Int flag.
 */
package com.belberio.lib.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TagModel(
    @SerializedName("labelId") val labelId: String?,
    @SerializedName("labelName") val labelName: String?,
    var isSelect: Int = 0,
) : Serializable {

    /**
     * Only 0 becomes 1. Any other value, such as 2, becomes 0.
     */
    fun toggle() {
        this.isSelect = if (this.isSelect == 0) 1 else 0
    }

    /**
     * Only exactly 1 counts as selected, so selectReverse returns 1 for any other value.
     */
    val isSelected get() = isSelect == 1

    /**
     * 获取当前选中数据的反选状态
     * 返回1或0, 未选中时返回1, 选中时返回0
     */
    fun selectReverse() = if (isSelected) 0 else 1

}
