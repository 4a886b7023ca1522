/*
 * Drives a licence pass audit screen in one of two modes. updateAuditMode sets the title, tip text
 * and, in help mode, two select options. onConfirm uploads images through the bound
 * UploadImagesViewModel, then sends either a help-pass request with an audit value or a plain
 * confirm-pass request, using the passId from recordLiveData. So bindUploadImageModel and
 * recordLiveData must be set before onConfirm. On success it posts a status-change event and sets
 * finishedLiveData; on failure it shows a toast; loadingLiveData is cleared on every path.
 */
package com.belberio.norvatro.work.licence

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.licence.repository.ConfirmPassRequest
import com.belberio.norvatro.work.licence.repository.HelpPassRequest
import com.belberio.norvatro.work.licence.repository.LicenceRecord
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import event.EventBus
import kotlinx.coroutines.launch
import repository.LicenceRepository
import router.Router
import app.util.ToastHelper

class LicenceAuditViewModel : ViewModel() {

    private val tag = "LicenceAuditViewModel"

    /**
     * Resolved through Router only on first access, because of lazy.
     */
    val communityService by lazy {
        Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }
    /**
     * If this stays null, onConfirm stops before any request is made.
     */
    var uploadImageModel: UploadImagesViewModel? = null
    var helpMode = false
    val options = ArrayList<FormGroupSelectBean>()

    fun bindUploadImageModel(uploadImageModel: UploadImagesViewModel) {
        this.uploadImageModel = uploadImageModel
    }

    private fun initOptions() {
        options.add(FormGroupSelectBean(true, "同意放行", true))
        options.add(FormGroupSelectBean(false, "拒绝放行", false))
    }

    val tipText = MutableLiveData<String>()
    val titleText = MutableLiveData<String>()
    val auditModeLiveData = MutableLiveData<Boolean>(false)
    val recordLiveData = MutableLiveData<LicenceRecord>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * The helpMode stored here later picks which request onConfirm sends.
     */
    fun updateAuditMode(helpMode: Boolean) {
        this.helpMode = helpMode
        if (helpMode) {
            initOptions()
            titleText.value = "协助业主审核"
            tipText.value = "为免纠纷，请确保业主已知晓本次申请内容并同意授权你进行处理"
        } else {
            titleText.value = "确认放行"
            tipText.value = "为社区安全请确认你已认真核对过物品放行信息"
        }
        auditModeLiveData.value = helpMode
    }

    val finishedLiveData = MutableLiveData(false)

    /**
     * loadingLiveData goes true first and must go false on every exit, or the screen stays in its
     * loading state.
     */
    fun onConfirm(view: View) {
        viewModelScope.launch {
            loadingLiveData.value = true
            // When no upload model is bound, the run block clears loading and then the coroutine
            // returns, so upload is never called.
            val model =
                (uploadImageModel ?: return@launch run {
                    loadingLiveData.value = false
                }).upload()
            // A false result from upload means no paths to submit, so nothing is sent.
            if (!model) {
                loadingLiveData.value = false
                return@launch
            }
            if (helpMode) {
                confirmHelpPass(uploadImageModel?.uploadPaths)
            } else {
                confirmPass(uploadImageModel?.uploadPaths)
            }

        }
    }

    /**
     * Starts true, so a help audit sends 1 unless setAgreeToPass(false) is called.
     */
    private var agreeToPass = true
    fun setAgreeToPass(agreeToPass: Boolean) {
        this.agreeToPass = agreeToPass
    }

    private fun confirmHelpPass(pics: List<String>?) {
        // 1 = agree to pass, 0 = refuse
        val audit = if (agreeToPass) 1 else 0
        // A null record clears loading and sends nothing; a null passId is sent as an empty
        // string.
        viewModelScope.launch {
            val record = recordLiveData.value
            if (record == null) {
                loadingLiveData.value = false
                return@launch
            }
            val request = HelpPassRequest(record.passId.orEmpty(), audit, pics)
            val result = LicenceRepository.instance.helpPass(request)
            // The event is posted before finishedLiveData turns true, so listeners hear of the
            // change before the screen reacts to finishing.
            if (result.isSuccess()) {
                EventBus.post("event_licence_status_change")
                loadingLiveData.value = false
                finishedLiveData.value = true
            } else {
                ToastHelper.showToast("确认失败，请稍后再试")
                loadingLiveData.value = false
            }
        }
    }

    /**
     * Same flow as confirmHelpPass, but the request has no audit value; being public, it can also
     * be called without going through the upload step.
     */
    fun confirmPass(pics: List<String>?) {
        viewModelScope.launch {
            val record = recordLiveData.value
            if (record == null) {
                loadingLiveData.value = false
                return@launch
            }
            val request = ConfirmPassRequest(record.passId.orEmpty(), pics)
            val result = LicenceRepository.instance.confirmPass(request)
            if (result.isSuccess()) {
                EventBus.post("event_licence_status_change")
                loadingLiveData.value = false
                finishedLiveData.value = true
            } else {
                ToastHelper.showToast("确认失败，请稍后再试")
                loadingLiveData.value = false
            }
        }
    }
}
