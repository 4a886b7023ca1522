/*
 * Summarises the local cache of a set of plan jobs as one numeric status from 0 to 6, plus a count
 * of entries whose cache is current. The factories pick the status in different ways: fixed codes
 * for in-progress and counting, a check for stale entries, or a result computed over a job list.
 * statusText and toString turn the status into a short label such as "[缓存中 2/5]".
 */
package com.belberio.norvatro.task.bean.planjob

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 计划工单的本地缓存状态
 */
@Keep
data class PlanJobCache(val cacheStatus: Int, val caches: List<PlanJobCacheItem>?, val countCached: Int) : Serializable {
    companion object Factory {
        internal fun createInProgress(planJobs: List<PlanJobCacheItem>?): PlanJobCache {
            // 缓存中
            return PlanJobCache(3, planJobs, planJobs?.count { it.isNewCache } ?: 0)
        }

        internal fun createWithCount(planJobs: List<PlanJobCacheItem>?): PlanJobCache {
            // 统计 CachedItem 数量
            return PlanJobCache(2, planJobs, planJobs?.count { it.isNewCache } ?: 0)
        }

        /**
         * 缓存状态由 jobs 计算，数量由 planJobs 统计
         */
        fun createWithStatus(planJobs: List<PlanJobCacheItem>?, jobs: List<PlanJobCacheItem>?): PlanJobCache {
            // Status and count may describe different lists. For example, jobs [new, old] gives
            // status 6 while the count still comes from planJobs.
            val status = computeStatus(jobs)
            // 统计 CachedItem 数量
            return PlanJobCache(status, planJobs, planJobs?.count { it.isNewCache } ?: 0)
        }

        /**
         * 计算缓存状态
         */
        private fun computeStatus(planJobs: List<PlanJobCacheItem>?): Int {
            // 失败的缓存状态
            if (planJobs == null) return 6
            // 全新缓存成功，否则都不是，失败
            // 缓存完成
            return when {
                // An empty list passes all and so reports 4.
                planJobs.all { it.isNewCache } -> {
                    4
                }

                planJobs.all { it.isOldCache } -> {
                    // 全部缓存失败
                    5
                }

                else -> {
                    // 部分缓存失败
                    6
                }
            }
        }

        /**
         * Returns 1 as soon as any entry is not current, else 0; a null list gives status 0 and a
         * count of 0.
         */
        fun createWithCacheState(planJobs: List<PlanJobCacheItem>?): PlanJobCache {
            // 是否有过期缓存
            val statusWithOld = if (planJobs?.any { it.isOldCache } == true) {
                // 需要缓存（过期缓存）
                1
            } else {
                // 无需缓存
                0
            }
            // 统计 CachedItem 数量
            return PlanJobCache(statusWithOld, planJobs, planJobs?.count { it.isNewCache } ?: 0)
        }
    }

    val statusText
        get() = when (cacheStatus) {
            0 -> "无需缓存"
            1 -> "需要缓存"
            2 -> ""
            3 -> "缓存中"
            4 -> "缓存完成"
            5 -> "缓存失败"
            6 -> "部分缓存失败"
            else -> ""
        }

    override fun toString(): String {
        // When caches is null, the size prints as "null".
        return "[$statusText $countCached/${caches?.size}]"
    }
}
