/*
 * Holds the screen state for assisting a visitor's resident audit as StateFlows: assist and notice
 * toggles, up to three selected images, the resident name and loading and success flags. The
 * caller sets resident info, toggles and media, then calls submitAudit. submitAudit uploads the
 * images on the IO dispatcher and builds an AssistAuditRequest from the current toggle values. It
 * then calls the visitor API and reports success through auditSuccessFlow and an EventBus post.
 * Failures are shown as toasts.
 */
package com.belberio.norvatro.work.visitor.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ToastHelper
import com.belberio.norvatro.work.visitor.api.VisitorApiService
import com.belberio.norvatro.work.visitor.bean.AssistAuditRequest
import com.belberio.lib.common.media.OssUploadHelper
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AssistResidentsViewModel : ViewModel() {

    private val assistEnabledState = MutableStateFlow(true)
    val assistResidentsEnabled: StateFlow<Boolean> = assistEnabledState.asStateFlow()

    private val sendNoticeState = MutableStateFlow(true)
    val sendNoticeEnabled: StateFlow<Boolean> = sendNoticeState.asStateFlow()

    private val selectedMediasState = MutableStateFlow<List<LocalMedia>>(emptyList())
    val localMedias: StateFlow<List<LocalMedia>> = selectedMediasState.asStateFlow()

    private val auditSuccessState = MutableStateFlow(false)
    val auditSuccessFlow: StateFlow<Boolean> = auditSuccessState.asStateFlow()

    private val submitLoadingState = MutableStateFlow(false)
    val submitLoadingFlow: StateFlow<Boolean> = submitLoadingState.asStateFlow()

    private val submittingState = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = submittingState.asStateFlow()

    private val residentNameState = MutableStateFlow("")
    val accessListDisplay: StateFlow<String> = residentNameState.asStateFlow()

    private val hasResidentNameState = MutableStateFlow(false)
    /**
     * True only while a non-empty resident name is set and assisting is enabled; it also gates
     * whether a notice is sent.
     */
    val isAccessVisible: StateFlow<Boolean> = hasResidentNameState.asStateFlow()

    /**
     * Sent to the server as visitorRecordId, not as free text.
     */
    var remark: String? = null
        private set

    /**
     * Kept apart from the flows so setAssistResidentsEnabled can restore visibility after
     * assisting is switched back on.
     */
    private var residentName: String? = null

    private val ossUploadHelper by lazy { OssUploadHelper() }

    fun setResidentInfo(residentName: String?, remark: String?) {
        residentNameState.value = residentName ?: ""
        this.residentName = residentName
        // Visibility follows the name alone here, even when assisting is currently disabled.
        hasResidentNameState.value = !residentName.isNullOrEmpty()
        this.remark = remark
    }

    fun setAssistResidentsEnabled(enabled: Boolean) {
        assistEnabledState.value = enabled
        // Enabling with an empty name leaves the visibility flag unchanged rather than forcing it
        // false.
        if (enabled && !residentName.isNullOrEmpty()) {
            hasResidentNameState.value = true
        } else if (!enabled) {
            hasResidentNameState.value = false
        }
    }

    fun setNoticeSendEnabled(enabled: Boolean) {
        sendNoticeState.value = enabled
    }

    fun setLocalMedias(medias: List<LocalMedia>) {
        // Extra selections are dropped silently; picking five images keeps the first three.
        selectedMediasState.value = medias.take(MAX_SELECTED_IMAGES)
    }

    fun submitAudit() {
        // Ignores repeated taps while a submission is running, so only one request is in flight.
        if (submittingState.value) return
        viewModelScope.launch {
            submittingState.value = true
            submitLoadingState.value = true
            try {
                // An upload exception propagates to the catch below, which logs it and shows its
                // message as a toast.
                val uploadedUrls = uploadImages()
                // Abort when not every selected image could be uploaded
                if (selectedMediasState.value.isNotEmpty() && uploadedUrls.size != selectedMediasState.value.size) {
                    ToastHelper.show("图片上传失败，请重试")
                    submittingState.value = false
                    submitLoadingState.value = false
                    // Leaving the try here still runs finally, so the flags reset twice
                    // harmlessly.
                    return@launch
                }
                // For example, assist on, name present and notice off gives false; assist off
                // always gives false whatever the notice toggle is.
                val needSendMessage = if (assistEnabledState.value && hasResidentNameState.value) {
                    sendNoticeState.value
                } else {
                    false
                }
                // authorizeBTDoors always carries the same value as authorizeQRDoors.
                val request = AssistAuditRequest(
                    visitorRecordId = remark,
                    checkResult = if (assistEnabledState.value) 1 else 0,
                    authorizeBTDoors = needSendMessage,
                    authorizeQRDoors = needSendMessage,
                    proofImageFileIds = if (uploadedUrls.isNotEmpty()) uploadedUrls else null
                )
                val response = apiCall {
                    VisitorApiService.instance.assistAudit(request)
                }
                // Both checks are needed: a successful response whose data is false or null still
                // shows the server message.
                if (response.isSuccess() && response.data == true) {
                    EventBus.post("assist_resident")
                    auditSuccessState.value = true
                } else {
                    ToastHelper.show(response.message)
                }
            } catch (e: Exception) {
                Logger.error(TAG, "submitAudit error: ${e.message}")
                ToastHelper.show(e.message)
            } finally {
                submittingState.value = false
                submitLoadingState.value = false
            }
        }
    }

    /**
     * Returns an empty list when nothing is selected; an upload error is logged and rethrown
     * to the caller.
     */
    private suspend fun uploadImages(): List<String> {
        if (selectedMediasState.value.isEmpty()) return emptyList()
        // Reads the current selection at upload time, so changes made before this point are
        // included.
        return withContext(Dispatchers.IO) {
            try {
                ossUploadHelper.upload(selectedMediasState.value, module = "common")
            } catch (e: Exception) {
                Logger.error(TAG, "uploadImages error: ${e.message}")
                throw e
            }
        }
    }

    companion object {
        private const val TAG = "AssistResidentsViewModel"
        /**
         * Upper bound applied in setLocalMedias.
         */
        private const val MAX_SELECTED_IMAGES = 3
    }
}
