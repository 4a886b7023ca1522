/*
 * Completes a worker's SettableFuture with a fixed result: the metered helpers set failure and the
 * unmetered ones set retry. The extension properties are not plain reads, because each access
 * calls set; the returned Boolean is true only when that call completed the future, and false if
 * it was already done.
 */
package work.constraints

import androidx.work.Logger
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/**
 * Log tag for WorkManager output, built through Logger.tagWithPrefix.
 */
internal val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Hands [ListenableWorker.Result.failure] to [future].
 */
internal fun isMeteredConstrained(future: SettableFuture<ListenableWorker.Result>): Boolean = future.hasMeteredNetwork

/**
 * Hands [ListenableWorker.Result.retry] to [future].
 */
internal fun isUnmeteredConstrained(future: SettableFuture<ListenableWorker.Result>): Boolean = future.hasUnmeteredNetwork

/**
 * Hands [ListenableWorker.Result.failure] to the future.
 */
internal val SettableFuture<ListenableWorker.Result>.hasMeteredNetwork: Boolean
    get() = set(
        ListenableWorker.Result.failure()
    )

/**
 * Hands [ListenableWorker.Result.retry] to the future.
 */
internal val SettableFuture<ListenableWorker.Result>.hasUnmeteredNetwork: Boolean
    get() = set(
        ListenableWorker.Result.retry()
    )
