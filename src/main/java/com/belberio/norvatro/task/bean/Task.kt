/*
 * Answers which action a task allows by comparing its key with fixed step names and, for most
 * actions, its private identity with assignee or candidate.
 */
package com.belberio.norvatro.task.bean

import java.io.Serializable

data class Task(
    val id: String?,
    val key: String?,
    val name: String?,
    private val title: String?,
    private val identity: String?,
    val timeoutTime: String?
) : Serializable {
    /**
     * A null identity matches neither role, so every role-gated check returns false.
     */
    fun isAssignee() = identity == "assignee"

    fun isCandidate() = identity == "candidate"

    fun isFinished() = key == "Complete" || key == "Close"

    fun isAssigneeOrCandidate() = isAssignee() || isCandidate()

    /**
     * For example, key Approve with identity candidate yields true, but with a null identity it
     * yields false.
     */
    fun canApprove() = key == "Approve" && isAssigneeOrCandidate()

    fun canAudit() = key == "Audit" && isAssigneeOrCandidate()

    fun canCheckAccept() = key == "CheckAccept" && isAssigneeOrCandidate()

    fun canDispatch() = key == "Dispatch" && isAssigneeOrCandidate()

    fun canHandle() = key == "Handle" && isAssigneeOrCandidate()

    fun canReturnVisit() = key == "ReturnVisit" && isAssigneeOrCandidate()

    fun canRespondAsAssignee() = key == "Respond" && isAssignee()

    fun canRespondAsCandidate() = key == "Respond" && isCandidate()

    /**
     * Unlike the can checks, this and isPay ignore identity.
     */
    fun isSnatch() = key == "Snatch"
    fun canSuspend() = key == "Suspend" && isAssigneeOrCandidate()

    fun canTake() = key == "Take" && isAssigneeOrCandidate()

    fun isPay() = key == "Pay"

}
