package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.common.service.bean.Community
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Suspends until the flow delivers a project list, then pairs it with [community].
 */
suspend fun awaitAgentReportProjects(
    projectsFlow: Flow<List<Community>?>,
    community: Community
): AgentReportProjectsResult {
    // Null emissions are skipped and collection stops at the first non-null list; an empty list
    // still counts. If the flow completes without one, first() throws NoSuchElementException.
    val projects = projectsFlow.filterNotNull().first()
    return AgentReportProjectsResult(projects, community)
}
