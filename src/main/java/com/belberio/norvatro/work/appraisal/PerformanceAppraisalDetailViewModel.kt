/*
 * Holds one appraisal task's detail for an editing screen and turns edits into a score submission.
 * loadDetail fetches and maps the task, then stores the result both as the live detail and as
 * baselineDetail. The toggle, comment and score methods replace the detail with modified copies,
 * and the comment and score edits recompute hasChanges against that baseline. submitScores
 * requires every item to be scored and reports back through a callback. cancelEdit restores the
 * baseline. Every edit method returns early while no detail is loaded, so a successful loadDetail
 * must come first.
 */
package com.belberio.norvatro.work.appraisal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.appraisal.api.AppraisalApiService
import com.belberio.norvatro.work.appraisal.api.AppraisalUiMapper
import com.belberio.norvatro.work.appraisal.api.ItemScoreEntry
import com.belberio.norvatro.work.appraisal.api.SubmitAppraisalScoreRequest
import com.belberio.norvatro.work.appraisal.api.SubmitAppraisalScoreResponse
import com.belberio.lib.common.compose.ui.StateViewModel
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import message.UiMessage

class PerformanceAppraisalDetailViewModel : StateViewModel() {

    private val _detail = MutableLiveData<PerformanceAppraisalDetail>()
    val detailData: LiveData<PerformanceAppraisalDetail> = _detail

    private val _loading = MutableLiveData(false)
    val loadingData: LiveData<Boolean> = _loading

    private val _hasChanges = MutableLiveData(false)
    val hasChangesData: LiveData<Boolean> = _hasChanges

    private val _message = MutableLiveData<UiMessage?>(null)
    val messageData: LiveData<UiMessage?> = _message

    /**
     * Set only by a successful load. Edits produce copies, so this snapshot keeps the loaded
     * values for cancelEdit and the comparison in updateHasChanges.
     */
    private var baselineDetail: PerformanceAppraisalDetail? = null

    private fun updateHasChanges() {
        val current = _detail.value
        val baseline = baselineDetail
        if (current == null || baseline == null) {
            _hasChanges.value = false
            return
        }
        // Any scored item counts as a change, whatever the baseline held.
        val hasScored = current.items.any { it.currentScore != null }
        // A null comment means it was never edited. Typing back the loaded text ("ok" loaded, "ok"
        // typed) gives no change.
        val commentChanged = current.currentComment != null && current.currentComment != baseline.comment
        _hasChanges.value = hasScored || commentChanged
    }

    /**
     * 提交打分（需每条考核项都已评分）
     */
    fun submitScores(onSuccess: (SubmitAppraisalScoreResponse) -> Unit) {
        viewModelScope.launch {
            _message.value = null
            val detail = _detail.value ?: return@launch
            // A task id such as "12a" fails to parse, so the error message is shown and no request
            // is sent.
            val taskId = detail.taskId.toIntOrNull()
            if (taskId == null) {
                _message.value = UiMessage("任务ID无效", 1)
                return@launch
            }
            // Items whose id is not numeric, or that have no score, are left out of the entries
            // sent.
            val items = detail.items.mapNotNull { item ->
                val itemId = item.id.toIntOrNull() ?: return@mapNotNull null
                val score = item.currentScore ?: return@mapNotNull null
                ItemScoreEntry(itemId, score)
            }
            // This check runs on the full item list. One unscored item blocks submission, and so
            // does an empty list.
            if (detail.items.isEmpty() || detail.items.any { it.currentScore == null }) {
                _message.value = UiMessage("存在个别考核项未评分，请检查", 1)
                return@launch
            }

            progressState.value = true
            val request = SubmitAppraisalScoreRequest(
                taskId = taskId,
                appraisalComment = detail.currentComment?.takeIf { it.isNotBlank() },
                itemScores = items
            )
            val result = apiCall { AppraisalApiService.getInstance().submitScore(request) }
            progressState.value = false
            val response = result.data
            if (result.isSuccess && response != null) {
                _loading.value = false
                _hasChanges.value = false
                onSuccess(response)
            } else {
                Logger.error("PerformanceAppraisal", "提交打分失败: ${result.message}")
                // Falls back to the default text when the server message is null or empty.
                _message.value = UiMessage(result.message.orEmpty().ifEmpty { "提交失败，请重试" }, 2)
            }
        }
    }

    fun loadDetail(taskId: String?) {
        viewModelScope.launch {
            loadingState.value = true
            emptyState.value = false
            try {
                // Null and empty ids both end here without a request. The finally block still
                // clears loadingState.
                val id = taskId ?: ""
                if (id.isEmpty()) {
                    emptyState.value = true
                    return@launch
                }
                val result = apiCall { AppraisalApiService.getInstance().getTaskDetail(id) }
                val data = result.data
                if (result.isSuccess && data != null) {
                    // The same mapped instance becomes both the live value and the baseline. This
                    // is safe only because edits never mutate it.
                    val ui = AppraisalUiMapper.toTaskDetailUi(data, id)
                    _detail.value = ui
                    baselineDetail = ui
                    _hasChanges.value = false
                } else {
                    Logger.error("PerformanceAppraisal", "加载详情失败: ${result.message}")
                    emptyState.value = true
                }
            } catch (e: Exception) {
                Logger.error("PerformanceAppraisal", "加载详情失败: ${e.message}")
                emptyState.value = true
            } finally {
                loadingState.value = false
            }
        }
    }

    fun toggleItemExpanded(itemId: String) {
        val current = _detail.value ?: return
        val newItems = current.items.map {
            // Only the expanded flag flips, and hasChanges is not recomputed, so expanding an item
            // is never an edit.
            if (it.id == itemId) it.copy(expanded = !it.expanded) else it
        }
        _detail.value = current.copy(items = newItems)
    }

    fun updateComment(comment: String) {
        val current = _detail.value ?: return
        _detail.value = current.copy(currentComment = comment)
        updateHasChanges()
    }

    fun setItemScore(itemId: String, newScore: Int, maxScore: Int) {
        val current = _detail.value ?: return
        // With maxScore 10, a score of 12 becomes 10 and -3 becomes 0.
        val clamped = when {
            newScore > maxScore -> maxScore
            newScore < 0 -> 0
            else -> newScore
        }
        val newItems = current.items.map {
            if (it.id == itemId) it.copy(currentScore = clamped) else it
        }
        _detail.value = current.copy(items = newItems)
        updateHasChanges()
    }

    /**
     * Recomputed from the current detail on every read, with unscored items counted as 0.
     */
    val totalScore: Int
        get() = _detail.value?.items?.sumOf { it.currentScore ?: 0 } ?: 0

    fun clearMessage() {
        _message.value = null
    }

    /**
     * _loading is set true here and set false again after a successful submit or by cancelEdit.
     */
    fun beginLoading() {
        _loading.value = true
        _hasChanges.value = false
    }

    fun cancelEdit() {
        _loading.value = false
        // With no baseline loaded, only the _loading flag is reset.
        val baseline = baselineDetail ?: return
        _detail.value = baseline
        _hasChanges.value = false
    }
}
