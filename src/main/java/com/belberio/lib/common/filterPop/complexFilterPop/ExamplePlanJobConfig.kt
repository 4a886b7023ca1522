/*
 * Serializable holder for three nullable lists (status, history status and type), compared and
 * hashed by the content of all three.
 */
package com.belberio.lib.common.filterPop.complexFilterPop

import com.belberio.norvatro.task.bean.planjob.Status
import java.io.Serializable

class ExamplePlanJobConfig : Serializable {
    /**
     * 状态列表
     */
    private var statusList: List<Status>? = null

    /**
     * 历史状态
     */
    private var historyStatusList: List<Status>? = null

    /**
     * 类型
     */
    var typeList: List<ExampleType>? = null
        /**
         * Readable from outside but assignable only inside this class.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExamplePlanJobConfig) return false

        if (statusList != other.statusList) return false
        if (historyStatusList != other.historyStatusList) return false
        if (typeList != other.typeList) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference gives 0, so a config with all three lists null
        // hashes to 0; lists compare by their elements, so two configs with equal lists are equal
        // and share a hash.
        var result = statusList.hashCode()
        result = 31 * result + historyStatusList.hashCode()
        result = 31 * result + typeList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExamplePlanJobConfig(statusList=$statusList, historyStatusList=$historyStatusList, typeList=$typeList)"
    }


}
