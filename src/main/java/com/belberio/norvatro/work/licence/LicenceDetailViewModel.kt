/*
 * A view model for a pass-licence detail screen. It holds the current record in LiveData and feeds
 * the record's progress list into an adapter. It reloads the record from LicenceRepository and
 * lets the user approve or reject it through a confirm dialog. openLicence first applies any
 * record handed in, then fetches by passId, and every fetched result goes through applyRecord.
 * checkArrears, confirmAudit and openGoodsAudit all read licenceRecord, so they depend on a record
 * having been applied first.
 */
package com.belberio.norvatro.work.licence

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.belberio.norvatro.work.LayoutIds
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.databinding.DialogTipBinding
import com.belberio.norvatro.work.licence.repository.ConfirmAuditRequest
import com.belberio.norvatro.work.licence.repository.LicenceRecord
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import event.EventBus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.LicenceRepository
import router.Router
import ui.setOnDebouncedClickListener
import app.util.AndroidUtil
import app.util.ToastHelper

class LicenceDetailViewModel : ViewModel() {

    val loading = MutableLiveData(false)

    /**
     * Lazy, so the service is only created on the first checkArrears call.
     */
    private val houseApi: HouseWorkApi by lazy {
        NetworkCentral.get().createService(HouseWorkApi::class.java)
    }

    /**
     * Set by fetchLicence: true only when a fetch fails while no record has been shown yet.
     */
    val emptyState = MutableLiveData(false)

    val refreshing = MutableLiveData(false)

    val licenceRecord = MutableLiveData<LicenceRecord?>()

    val hasPassProgress = MutableLiveData(false)

    val progressAdapter = PassProgressAdapter()

    /**
     * Empty until openLicence sets it, so fetchLicence must not run before openLicence.
     */
    var passId: String = ""

    fun openLicence(passId: String, record: LicenceRecord?) {

        // Applying the supplied record before the fetch lets the screen show it while the reload
        // runs; a null record leaves the current values untouched.
        applyRecord(record)

        this.passId = passId

        fetchLicence()

    }

    fun applyRecord(record: LicenceRecord?) {

        // Returning early on null means a missing record never clears data already shown.
        record ?: return

        licenceRecord.value = record

        progressAdapter.setList(record.passProgress)

        // Both a null list and an empty list give false.
        hasPassProgress.value = !record.passProgress.isNullOrEmpty()

    }

    fun fetchLicence() {

        LicenceRepository.instance.getLicenceRecord(passId)
            .bindLoading(refreshing)
            .onEach {
                if (!it.isSuccess) {
                    Logger.error(TAG, "getPassDetail failed:${it.errorMessage}")
                    ToastHelper.showToastWithError(it.message)
                }
            }
            .filter {
                val success = it.isSuccess
                // For example, if a refresh fails after a record is shown, emptyState stays false
                // and the old data remains; if the first load fails, it becomes true. Failed
                // results stop here, so only successes reach mapNotNull.
                emptyState.value = !success && licenceRecord.value == null
                success
            }
            .mapNotNull {
                // A success with null data is dropped, so the current record is kept.
                it.data
            }.collectIn(viewModelScope) {
                applyRecord(it)
            }
    }

    fun showTipDialog(
        context: Context,
        title: String?,
        content: String,
        leftText: String?,
        rightText: String?,
        leftCallBack: ((AlertDialog) -> Unit)?,
        rightCallBack: ((AlertDialog) -> Unit)?,
    ) {
        // The dialog is shown before its window width is changed, to 80% of the screen width; for
        // example, a 1080 px screen gives 864.
        val dialog = AlertDialog.Builder(context, LayoutIds.dialogStyle).create()
        dialog.show()
        val window = dialog.window
        var lp = window?.attributes
        lp?.width =
            (AndroidUtil.getScreenWidth(context) * 0.8).toInt()
        window?.attributes = lp

        val contentBinding =
            DialogTipBinding.inflate(LayoutInflater.from(context))
        // TextUtils.isEmpty treats null and "" alike, so either hides the title row.
        if (!TextUtils.isEmpty(title)) {
            contentBinding.tvTitle.visibility = View.VISIBLE
            contentBinding.tvTitle.text = title
        } else {
            contentBinding.tvTitle.visibility = View.GONE
        }
        contentBinding.tvContent.text = content
        contentBinding.tvLeft.text = leftText
        contentBinding.tvRight.text = rightText

        // Each callback gets the dialog and decides whether to dismiss it; with a null callback, a
        // click leaves the dialog open.
        contentBinding.tvLeft.setOnDebouncedClickListener {
            leftCallBack?.invoke(dialog)
        }
        contentBinding.tvRight.setOnDebouncedClickListener {
            rightCallBack?.invoke(dialog)
        }
        dialog.setContentView(contentBinding.root)
    }

    fun showAgreeDialog(v: View) {

        val context = v.context

        // this dialog is built but never shown
        val contentDialog = AlertDialog.Builder(context, LayoutIds.dialogStyle).create()

        contentDialog.setContentView(LayoutResIds.dialogAgree)

        // The right button sends the AGREE status and then dismisses. confirmAudit only starts
        // collecting, so the dialog closes before any result arrives.
        showTipDialog(context, null, "通过后将生成物品放行条", "再考虑一下", "同意",
            leftCallBack = {
                it.dismiss()
            },
            rightCallBack = {
                confirmAudit(LicenceAgreeStatus.AGREE.type)
                it.dismiss()
            }
        )

    }

    /**
     * 检查欠费并跳转到查询欠费
     */
    fun checkArrears() {
        // Cleared once apiCall returns, whether it succeeded or failed.
        loading.value = true

        viewModelScope.launch {

            val result = apiCall {
                // Missing ids are sent as empty strings rather than skipping the call.
                houseApi.fetchArrearsPushList(
                    licenceRecord.value?.communityId ?: "",
                    licenceRecord.value?.houseId ?: ""
                )
            }

            loading.value = false

            if (result.isSuccess) {
                val dataModel = result.data

                // The ids come from the response, but the house name comes from the current
                // record, and customerId is left empty.
                Router.getInstance().build("/work/arrears/go/bill/detail")
                    .withSerializable(
                        "houseData", IntentHouseInfo(
                            communityId = dataModel?.communityId,
                            communityMsId = dataModel?.communityMsId,
                            customerId = "",
                            houseId = dataModel?.houseId,
                            houseMsId = dataModel?.houseMsId,
                            houseName = licenceRecord.value?.houseAddress,
                            assetType = AssetsType.HOUSE.value
                        )
                    ).navigation()
            } else {
                ToastHelper.showToastWithError("查询欠费失败")
            }
        }
    }

    /**
     * 确认审核
     */
    fun confirmAudit(status: Int) {
        // With no record, nothing is sent. The request uses the record's passId, not the passId
        // field.
        licenceRecord.value?.let { bean ->
            LicenceRepository.instance.confirmAudit(ConfirmAuditRequest(bean.passId ?: "", status))
                .onEach {
                    if (!it.isSuccess) {
                        Logger.error(TAG, "getPassDetail failed:${it.errorMessage}")
                    }
                }
                .mapNotNull {
                    it.data
                }.collectIn(viewModelScope) {
                    // Posted only for a successful result with non-null data; failures are just
                    // logged.
                    EventBus.post("event_licence_status_change")
                }
        }
    }

    /**
     * 前往审核物品放行条
     */
    fun openGoodsAudit(v: View) {
        // Passes the current record, which may be null, and sets intentLicenceAudit to false.
        Router.getInstance().build("/work/go/goods/audit")
            .withSerializable(
                "key_licence_record",
                licenceRecord.value
            )
            .withBoolean("intentLicenceAudit", false)
            .navigation(v.context)
    }

    fun showDisAgreeDialog(v: View) {

        // Works the same way as the agree flow, but the right button sends the DISAGREE status.
        showTipDialog(
            v.context,
            null,
            "拒绝后将不生成放行条，是否拒绝？",
            "再考虑一下",
            "拒绝",
            leftCallBack = {
                it.dismiss()
            },
            rightCallBack = {
                confirmAudit(LicenceAgreeStatus.DISAGREE.type)
                it.dismiss()
            }
        )
    }

    companion object {

        private const val TAG = "LicenceDetailViewModel"
    }
}
