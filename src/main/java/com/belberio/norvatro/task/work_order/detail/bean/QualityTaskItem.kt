/*
 * Wraps a task's evaluation flag and records, deriving whether scoring is disabled and whether
 * records should be shown.
 */
package com.belberio.norvatro.task.work_order.detail.bean

import java.io.Serializable

data class QualityTaskItem(
    /**
     * 是否已评价，1 表示已评价
     */
    private val scoreFlag: Int = 0,

    /**
     * 品质评价记录，可能为空
     */
    val scoreList: List<QualityStatusDetail>? = null,
) : Serializable {
    fun isScoreDisabled(): Boolean {
        return this.scoreFlag != 1
    }

    fun hasScoreList(): Boolean {
        // True when scoreFlag is 1 or any record exists; the default flag 0 with a null or empty
        // list gives false.
        return !isScoreDisabled() || !scoreList.isNullOrEmpty()
    }
}
