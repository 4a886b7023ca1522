/*
 * Callback that PlanJobPageHelper calls each time a recognised notice queues a tab jump.
 */
package com.belberio.norvatro.task.plan_job

interface PlanJobJumpListener {
    fun onJumpRequested()
}
