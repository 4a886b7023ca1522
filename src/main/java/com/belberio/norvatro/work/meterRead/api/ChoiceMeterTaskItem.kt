/*
 * Holds one meter-reading task as a mutable, serializable record that a task-choice list can carry
 * between screens. Most task fields are nullable and stay null until assigned. isChecked sits
 * alongside the task data and counts toward equality like any other field. equals, hashCode and
 * toString are written by hand over the same sixteen properties, so a property added later must be
 * added to all three to keep them consistent.
 */
package com.belberio.norvatro.work.meterRead.api

import java.io.Serializable

/**
 * Every property is a var, so the value of equals and hashCode can change after construction; an
 * instance mutated while it sits in a HashSet or as a HashMap key can no longer be found there.
 */
class ChoiceMeterTaskItem : Serializable {
    var planJobId: Int? = null
    var startTime: String? = null
    var planId: Int? = null
    var planName: String? = null
    var status: Int? = null
    var statusType: String = ""
    var typeId: Int? = null
    var type: String? = null
    var timeoutTime: String? = null
    var doneTime: String? = null
    var expireTime: String? = null
    var closeTime: String? = null
    var taskSituationType: Int = 0
    var taskSituationDesc: String? = null
    var jobSource: Int = 0
    /**
     * A selection flag kept with the task data; because equals and hashCode read it, checking or
     * unchecking an item makes it unequal to its earlier copy.
     */
    var isChecked: Boolean = false
    /**
     * Returns true at once for the same reference, false for any other type, and otherwise
     * compares the properties in declaration order, returning false at the first mismatch;
     * nullable fields compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoiceMeterTaskItem) return false

        if (planJobId != other.planJobId) return false
        if (startTime != other.startTime) return false
        if (planId != other.planId) return false
        if (planName != other.planName) return false
        if (status != other.status) return false
        if (statusType != other.statusType) return false
        if (typeId != other.typeId) return false
        if (type != other.type) return false
        if (timeoutTime != other.timeoutTime) return false
        if (doneTime != other.doneTime) return false
        if (expireTime != other.expireTime) return false
        if (closeTime != other.closeTime) return false
        if (taskSituationType != other.taskSituationType) return false
        if (taskSituationDesc != other.taskSituationDesc) return false
        if (jobSource != other.jobSource) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    /**
     * Folds each property into an Int by multiplying the running result by 31 and adding the next
     * hash, with null contributing 0; for example, planJobId 2 with startTime null gives 2, then
     * 31 * 2 + 0 = 62.
     */
    override fun hashCode(): Int {
        var result = planJobId?.hashCode() ?: 0
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (planId?.hashCode() ?: 0)
        result = 31 * result + (planName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + statusType.hashCode()
        result = 31 * result + (typeId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (timeoutTime?.hashCode() ?: 0)
        result = 31 * result + (doneTime?.hashCode() ?: 0)
        result = 31 * result + (expireTime?.hashCode() ?: 0)
        result = 31 * result + (closeTime?.hashCode() ?: 0)
        // Int properties are added as their own value, which is the same as their hashCode.
        result = 31 * result + taskSituationType
        result = 31 * result + (taskSituationDesc?.hashCode() ?: 0)
        result = 31 * result + jobSource
        result = 31 * result + isChecked.hashCode()
        return result
    }

    /**
     * Lists every property by name, including isChecked, which is useful in logs.
     */
    override fun toString(): String {
        return "ChoiceMeterTaskItem(planJobId=$planJobId, startTime=$startTime, planId=$planId, planName=$planName, status=$status, statusType=$statusType, typeId=$typeId, type=$type, timeoutTime=$timeoutTime, doneTime=$doneTime, expireTime=$expireTime, closeTime=$closeTime, taskSituationType=$taskSituationType, taskSituationDesc=$taskSituationDesc, jobSource=$jobSource, isChecked=$isChecked)"
    }


}
