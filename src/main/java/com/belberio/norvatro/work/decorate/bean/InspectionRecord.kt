/*
 * Summarises an inspection record: a title, done, missed and problem counts, and an optional list
 * of InspectionItem entries, compared by value over all five fields.
 */
package com.belberio.norvatro.work.decorate.bean

import java.io.Serializable

/**
- "title": "巡检记录",
- "countDone": 30,
- "countMiss"
- :1,
- "countProblem":
- 1,
- "records":
 */
class InspectionRecord: Serializable {
    /**
     * lateinit, so title must be set before equals, hashCode or toString runs.
     */
    lateinit var title: String
    /**
     * The counts default to 0 and are stored as received; nothing here ties them to the size of
     * records.
     */
    var countDone: Int = 0// 已巡
    var countMiss: Int = 0// 漏检
    var countProblem: Int = 0// 有问题
    var records: List<InspectionItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectionRecord) return false

        if (title != other.title) return false
        if (countDone != other.countDone) return false
        if (countMiss != other.countMiss) return false
        if (countProblem != other.countProblem) return false
        if (records != other.records) return false

        return true
    }

    override fun hashCode(): Int {
        var i = title.hashCode()
        i = i * 31 + countDone
        i = i * 31 + countMiss
        i = i * 31 + countProblem
        // A null records list adds 0, the same as an empty one adds 1, so the two hash differently
        // and are unequal.
        i = i * 31 + records.hashCode()
        return i
    }

    override fun toString(): String {
        return "InspectionRecord(title=$title, countDone=$countDone, countMiss=$countMiss, countProblem=$countProblem, records=$records)"
    }
}
