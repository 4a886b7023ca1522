package com.belberio.norvatro.task.taskBar

/**
 * What a filter panel tells to have the list reloaded; the panels hold one but call nothing on it.
 */
interface TaskRefreshHandler
