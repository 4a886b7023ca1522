/*
 * Wraps the process-record list of a work-order detail response with value equality over that
 * list.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

/**
 * 工单详情接口返回的流程记录
 */
class DetailServerPreviousBean: Serializable {
     /**
      * Must be assigned before equals, hashCode or toString runs, because reading an unset
      * lateinit throws.
      */
     lateinit var traceList: List<ProcessRecordItem>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailServerPreviousBean) return false

        if (traceList != other.traceList) return false

        return true
    }

    override fun hashCode(): Int {
        return traceList.hashCode()
    }

    override fun toString(): String {
        return "DetailServerPreviousBean(traceList=$traceList)"
    }


}
