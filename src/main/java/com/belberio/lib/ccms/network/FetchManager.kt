/*
 * Keeps locally cached node data in step with a server while the app is in the foreground, on a
 * period that is saved across launches. `init` sets up the Retrofit service, SharedPreferences and
 * a process lifecycle observer. Coming to the foreground, a timer firing or `fetch` all go through
 * `triggerFetch`. When forced or when the period has elapsed, `triggerFetch` runs `checkDiff` on
 * an IO coroutine and then re-arms a one-shot timer. `checkDiff` sends local module commit ids,
 * derives node diffs, fetches and validates node details, saves them to the DB and reports through
 * `callback`. `init` must run before `fetch`, since the lateinit fields are read there.
 */
package com.belberio.lib.ccms.network

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.belberio.lib.ccms.CCMSConfig
import com.belberio.lib.ccms.cache.CacheManager
import com.belberio.lib.ccms.db.DBCacheManager
import com.belberio.lib.ccms.network.base.ApiException
import com.belberio.lib.ccms.network.base.RspResult
import com.belberio.lib.ccms.network.bean.NodeDetails
import com.belberio.lib.ccms.network.bean.NodeDiff
import com.belberio.lib.ccms.network.bean.NodeSummary
import com.belberio.lib.ccms.network.bean.api.CheckDiffReq
import com.belberio.lib.ccms.network.bean.api.CheckDiffRsp
import com.belberio.lib.ccms.network.bean.api.NodeDetailsReq
import okhttp3.logging.HttpLoggingInterceptor
import com.belberio.lib.ccms.utils.CcmsLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import diff.NodeDiffCandidate

import retrofit2.converter.gson.GsonConverterFactory

import mock.ConstantMockInterceptor
import com.belberio.lib.ccms.network.interceptor.mock.RetrofitMock

import interceptor.ConfigInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.math.max

internal object FetchManager {
    private lateinit var preferences: SharedPreferences

    /**
     * Default of one hour in milliseconds. `init` replaces it from preferences and `recordFetch`
     * replaces it from the server.
     */
    private var timePeriod = 60 * 60 * 1000L
    /**
     * Zero means never fetched, so with a positive period the first foreground check always counts
     * as timed out.
     */
    private var lastFetchTime = 0L

    /**
     * Receives true only after a successful DB save. It receives false on any error and also when
     * there was nothing to update.
     */
    private lateinit var callback: (Boolean) -> Unit
    /**
     * Holds at most one pending one-shot task. `scheduleTimer` cancels it before creating the next
     * one.
     */
    private var timer: Timer? = null
    private lateinit var apiService: SdkDataApi

    /**
     * Written by the lifecycle callbacks and read on the timer thread. While it is false,
     * `triggerFetch` neither fetches nor reschedules, so the timer chain stops until the next
     * `onStart`.
     */
    private var foreground = false
    private lateinit var config: CCMSConfig

    /**
     * Each call adds another lifecycle observer, so calling it twice makes every foreground event
     * trigger twice.
     */
    fun init(context: Context, config: CCMSConfig, callback: (Boolean) -> Unit) {
        CcmsLog.debug("CCMS", "FetchManager init")
        this.config = config
        this.callback = callback
        // The mock switch (ConstantMockInterceptor) is on in a debug build: it answers the paths
        // of the mock file.
        if (config.isDebug) RetrofitMock.init(context, "mock_demo.json")
        this.apiService = createApiService(config)
        this.preferences = context.getSharedPreferences("ccms_sp", Context.MODE_PRIVATE)
        // Both values are restored before the observer is added, so the first `onStart` compares
        // against what the last run persisted.
        timePeriod = getTimePeriod()
        lastFetchTime = getLastFetchTime()
        CcmsLog.verbose("CCMS", "timePeriod=${timePeriod / 1000}s lastFetchTime=${formatTime(lastFetchTime)}")

        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                CcmsLog.debug("CCMS", "onAppForeground")

                foreground = true
                triggerFetch()
            }

            override fun onStop(owner: LifecycleOwner) {
                CcmsLog.debug("CCMS", "onAppBackground")

                foreground = false
            }
        })
    }

    /**
     * Forcing bypasses only the timeout check. A call made while the app is in the background
     * still does nothing.
     */
    fun fetch(isForce: Boolean) {
        CcmsLog.debug("CCMS", "fetch isForce=${isForce}")
        triggerFetch(isForce)
    }

    private fun isFetchTimeout(): Boolean {
        // Example: with a period of 3,600,000 ms and a last fetch 3,000,000 ms ago, this returns
        // false. A period of zero or less disables the timeout entirely.
        return timePeriod > 0 && (Date().time - lastFetchTime >= timePeriod)
    }

    private fun createApiService(config: CCMSConfig): SdkDataApi {
        val client = createHttpClient(config)
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(config.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(SdkDataApi::class.java)
    }

    /**
     * Synchronized because it is called from IO coroutines and from the timer thread. `delayTime`
     * is in seconds, and the default 60 only re-checks the timeout, which is not a fetch every
     * minute.
     */
    @Synchronized
    private fun scheduleTimer(delayTime: Int = 60) {
        timer?.cancel()
        timer = null
        if (timePeriod > 0L) {
            CcmsLog.debug(
                "CCMS",
                "start timer ${delayTime}s schedule for check ${timePeriod / 1000}s timePeriod at ${
                    formatTime(
                        Date().time
                    )
                }"
            )
            timer = Timer()
            // Converting with `1000L` makes the product a Long, so 60 becomes 60,000 ms and 3600
            // becomes 3,600,000 ms.
            timer?.schedule(FetchTimerTask(), delayTime * 1000L)
        } else {
            CcmsLog.debug("CCMS", "no timePeriod")
        }
    }

    /**
     * `run` executes on the Timer's own background thread, not the main thread.
     */
    private class FetchTimerTask : TimerTask() {
        override fun run() {
            triggerFetch()
        }
    }

    private fun triggerFetch(isForce: Boolean = false) {
        if (foreground) {
            if (isForce || isFetchTimeout()) {
                if (isForce) {
                    CcmsLog.debug("CCMS", "triggerFetch by force")
                } else {
                    CcmsLog.debug("CCMS", "triggerFetch by timeout")
                }
                // A fresh scope is created on each call and is not tied to any lifecycle, so going
                // to the background does not cancel a running check.
                CoroutineScope(Dispatchers.IO).launch {
                    // A false result means a request failed, so the next check waits an hour. A
                    // true result keeps the one-minute re-check, which then skips until the period
                    // has elapsed.
                    if (checkDiff()) {
                        scheduleTimer()
                    } else {
                        CcmsLog.debug("CCMS", "service was error, waiting for long time...")
                        scheduleTimer(60 * 60)
                    }
                }
            } else {
                CcmsLog.debug("CCMS", "triggerFetch skip for not timeout")
                scheduleTimer()
            }
        } else {
            CcmsLog.debug("CCMS", "triggerFetch skip for onAppBackground")
        }
    }

    /**
     * Returns false only when a request or its response fails. An empty diff or invalid details
     * still return true after recording the fetch.
     */
    private suspend fun checkDiff(): Boolean {
        val localModules = DBCacheManager.loadModuleDiffs()
        CcmsLog.debug("CCMSDiff", "start checkDiffs with $localModules")
        val result = withContext(Dispatchers.IO) {
            try {
                // Sends a map of moduleId to commitId. If moduleIds repeat, `associate` keeps the
                // last commitId. The properties provider is optional and is invoked only if set.
                apiService.fetchDiff(CheckDiffReq(config.getProperties?.invoke(), localModules.associate { it.moduleId to it.commitId }))
            } catch (e: Throwable) {
                CcmsLog.error("CCMSHttp", "apiCall error", e)
                // Exceptions are turned into an error RspResult, so the `hasData` check below
                // handles thrown errors and error responses the same way.
                ApiException.fromThrowable(e).toRspResult()
            }
        }
        // No `recordFetch` on this path, so `lastFetchTime` stays old and the retry after the
        // backoff still counts as timed out.
        if (!result.hasData()) {
            CcmsLog.error("CCMS", "checkDiff error:${result.formatMessage()}")
            callback(false)
            return false
        }
        val nodeDiffs = computeNodeDiffs(result)
        // Nothing to download still counts as a completed fetch, so the time and any new interval
        // are recorded.
        if (nodeDiffs.isEmpty()) {
            CcmsLog.debug("CCMSDiff", "nothing need to diff")
            callback(false)
            recordFetch(result.getData()?.updateInterval)
            return true
        }
        CcmsLog.debug("CCMS", "start get ${nodeDiffs.size} nodeDetails")
        val rsp = withContext(Dispatchers.IO) {
            try {
                apiService.fetchNodeDetails(NodeDetailsReq(nodeDiffs))
            } catch (e: Throwable) {
                CcmsLog.error("CCMSHttp", "apiCall error", e)
                ApiException.fromThrowable(e).toRspResult()
            }
        }
        if (!rsp.hasData()) {
            CcmsLog.error("CCMS", "get nodeDetails error:${rsp.formatMessage()}")
            callback(false)
            return false
        }
        val nodes = rsp.getData()?.nodes
        // Invalid details are not saved. The fetch is still recorded below, so there is no retry
        // until the period elapses again.
        if (!isNodeDetailsValid(nodes, nodeDiffs)) {
            CcmsLog.error("CCMS", "checkDataValid error")
            callback(false)
        } else {
            // The module list comes from the diff response and the node details from the second
            // response.
            DBCacheManager.saveDB(result.getData()?.modules, nodes) { success ->
                if (success) {
                    CcmsLog.debug("CCMSDB", "saveDB success")
                    // Clearing the in-memory cache after a successful save stops readers from
                    // being served the previous data.
                    CacheManager.clear()
                    callback(true)
                } else {
                    CcmsLog.error("CCMSDB", "saveDB error")
                    callback(false)
                }
            }
        }
        recordFetch(result.getData()?.updateInterval)
        return true
    }

    private fun getLastFetchTime(): Long {
        return preferences.getLong("lastFetchTime", 0)
    }

    private fun getTimePeriod(): Long {
        return preferences.getLong("timePeriod", 60 * 60 * 1000L)
    }

    /**
     * `updateInterval` is in seconds and is raised to at least one hour. For example, 1800 gives
     * 3,600,000 ms and 7200 gives 7,200,000 ms. Zero or a negative value gives one hour, and null
     * leaves the period as it is.
     */
    private fun recordFetch(updateInterval: Int?) {
        lastFetchTime = Date().time
        preferences.edit().putLong("lastFetchTime", lastFetchTime).apply()
        CcmsLog.verbose("CCMS", "lastFetchTime: ${formatTime(lastFetchTime)}")
        if (updateInterval != null) {
            CcmsLog.debug("CCMS", "setTimePeriod:${updateInterval}s")
            timePeriod = if (updateInterval > 0) {
                max(updateInterval, 60 * 60) * 1000L
            } else {
                60 * 60 * 1000L
            }
            preferences.edit().putLong("timePeriod", timePeriod).apply()
            CcmsLog.verbose("CCMS", "timePeriod:${timePeriod / 1000}s")
        }
    }

    // Pairs remote node summaries with local ruled nodes and keeps the diffs matching the hit rules.
    private fun computeNodeDiffs(result: RspResult<CheckDiffRsp>): List<NodeDiff> {
        val diffCandidates = mutableListOf<NodeDiffCandidate>()
        val remoteNodesSummary = result.getData()?.modules?.let { modules ->
            val list = mutableListOf<NodeSummary>()
            modules.forEach { item ->
                val nodes = item.nodes ?: emptyList()
                list.addAll(nodes)
            }
            list
        }
        remoteNodesSummary?.forEach { remote ->
            val localNode = DBCacheManager.findNodeByHash(remote.nodeHash)
            // The remote summary takes the rule of the stored node with the same hash, or null if
            // no local node has that hash.
            val local = localNode?.nodeSummary?.toNodeSummary(localNode.node.rule)
            remote.rule = local?.rule
            diffCandidates.add(NodeDiffCandidate(remote, local))
        }
        CcmsLog.verbose("CCMSDiff", "diffs from network: $diffCandidates")

        val localNodesSummaryRuled = DBCacheManager.loadNodeSummaries()
        CcmsLog.verbose("CCMSDiff", "all local ruled nodes: $localNodesSummaryRuled")
        localNodesSummaryRuled?.forEach { local ->
            if (diffCandidates.isEmpty() || diffCandidates.none { it.summary?.nodeId == local.nodeSummary.nodeId }) {
                diffCandidates.add(
                    NodeDiffCandidate(
                        null,
                        local.nodeSummary.toNodeSummary(local.node.rule)
                    )
                )
            }
        }
        CcmsLog.verbose("CCMSDiff", "all diffs: $diffCandidates")

        val filteredDiffs = mutableListOf<NodeDiffCandidate>()
        diffCandidates.forEach diff@{ diff ->
            if (diff.matches(result.getData()?.hitRules)) {
                filteredDiffs.add(diff)
            }
        }
        val diffNodes = filteredDiffs.mapNotNull { it.toNodeDiff(result.getData()?.hitRules) }
        CcmsLog.debug("CCMSDiff", "all diffNodes: $diffNodes")
        return diffNodes
    }

    /**
     * Details are valid when their count equals the diff count and each one names a diff nodeId
     * with the same hash. For example, two diffs and one returned detail fail on size.
     */
    private fun isNodeDetailsValid(
        remote: List<NodeDetails>?,
        diffs: List<NodeDiff>
    ): Boolean {
        if (remote == null || remote.size != diffs.size) {
            CcmsLog.error("CCMS", "wrong size from nodeDetails")
            return false
        }
        remote.forEach { details ->
            val same = diffs.firstOrNull { it.nodeId == details.nodeId }
            if (same == null) {
                CcmsLog.error("CCMS", "${details.nodeId} is wrong nodeId from nodeDetails")
                return false
            }
            if (details.nodeHash != same.nodeHash) {
                CcmsLog.error("CCMS", "${details.nodeId} is wrong nodeHash:${details.nodeHash} from nodeDetails")
                return false
            }
        }
        return true
    }

    private fun formatTime(time: Long): String {
        // Uses the device locale and time zone and is used only for log text.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))
    }

    /**
     * OkHttp runs application interceptors in the order they are added: the mock, then the config,
     * then the logger. Bodies are logged only in debug builds, and release builds use level NONE.
     */
    private fun createHttpClient(config: CCMSConfig): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addInterceptor(ConstantMockInterceptor(config.isDebug))
            .addInterceptor(ConfigInterceptor(config))
        builder.addInterceptor(HttpLoggingInterceptor(::logHttp).apply {
            setLevel(if (config.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        })
        return builder.build()
    }

    private fun logHttp(msg: String) {
        CcmsLog.debug("CCMSHttp", msg)
    }
}
