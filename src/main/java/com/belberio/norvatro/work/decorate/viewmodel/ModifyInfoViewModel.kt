/*
 * Loads one decoration record's basic info, lists the house's contacts, marks the contact matching
 * that record, and saves edits back to the server. fetchDetail requests the record by decorateId,
 * so decorateId must be set first; on success it stores the record in detail and then calls
 * fetchContactsInfo. The detail LiveData is the state that validate, syncContactSelection and
 * submit all read or change. submit runs validate first and only sends the record when every check
 * passes.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ToastHelper
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.decorate.bean.DecorateServerModifyInfoBean
import com.belberio.norvatro.work.decorate.bean.ModifyContactsItemBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.EventBus
import kotlinx.coroutines.launch

class ModifyInfoViewModel : ViewModel() {
    /**
     * Created lazily, so no service exists until the first request.
     */
    private val apiService: DecorateApiService by lazy {
        NetworkCentral.get().createService(DecorateApiService::class.java)
    }
    val detail = MutableLiveData<DecorateServerModifyInfoBean>()
    val loading = MutableLiveData(false)

    /**
     * Stays null until a contacts response arrives, and a response with no list sets it back to
     * null.
     */
    var contactsItems: List<ModifyContactsItemBean>? = null

    var decorateId: String? = null

    companion object

    fun submit() {

        if (!validate()) {
            return
        }

        loading.value = true

        val detailBody = detail.value ?: return
        viewModelScope.launch {
            val result = apiCall {
                apiService.saveDecorateBasicInfo(detailBody)
            }
            // Cleared before the result is checked, so both success and failure stop the loading
            // state.
            loading.value = false
            if (result.isSuccess) {
                // The response data is a Boolean: true means saved and false shows the failure
                // text; null data shows no toast at all.
                result.data?.also {
                    if (it) {
                        ToastHelper.showToastWithError(StringUtils.getString(StringIds.modifySuccess))
                        // Tells listeners of this event that the decoration detail changed, so
                        // they can reload it.
                        EventBus.post("decorate_manager_detail_modified")

                    } else {
                        ToastHelper.showToastWithError(StringUtils.getString(StringIds.modifyFailure))
                    }
                }
            } else {
                Logger.error(
                    "ModifyInfoViewModel",
                    "fetchBuildingFailed failed:${result.message}"
                )
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

    /**
     * 同步联系人勾选状态（根据 houseContactName、houseContactPhone、houseContactPhoneType）
     */
    fun syncContactSelection(modifyType: Boolean = false) {
        var houseContactCustType: Int? = null
        var check = false
        contactsItems?.forEach {
            // An item is checked only when name, phone and phone type all equal the detail's house
            // contact; all other items are unchecked.
            it.isCheck = (it.name == detail.value?.houseContactName &&
                    it.phone == detail.value?.houseContactPhone &&
                    it.phoneTypeInt == detail.value?.houseContactPhoneType)
                .also { s ->
                    if (s) {
                        // If several items match, the loop keeps going and the last match's type
                        // wins.
                        houseContactCustType = it.type
                        check = true
                    }
                }
        }
        // With modifyType true only the check marks change, and the detail's houseContactCustType
        // keeps its value; fetchContactsInfo calls it this way.
        if (modifyType) {
            return
        }
        // When no contact matches, the customer type is cleared to null rather than left stale.
        if (!check) {
            detail.value?.houseContactCustType = null
        } else {
            detail.value?.houseContactCustType = houseContactCustType
        }
    }


    fun validate(): Boolean {
        detail.value?.also {
            // Only fitmentType 1 requires a company name; other types skip this check. For
            // example, a one-character name fails the 2..30 range and so does a 31-character one.
            if (it.fitmentType == 1) {
                //装修公司名称：最长30，最短2；必填
                if (TextUtils.isEmpty(it.fitmentCompany)) {
                    ToastHelper.showToastWithError("请输入装修公司名称")
                    return false
                } else if ((it.fitmentCompany?.length ?: 0) !in 2..30) {
                    ToastHelper.showToastWithError("装修公司名称长度为2-30")
                    return false
                }
            }
            //装修公司负责人姓名：最长30，最短2
            if (TextUtils.isEmpty(it.constructionWorker)) {
                ToastHelper.showToastWithError("请输入装修公司负责人姓名")
                return false
            } else if ((it.constructionWorker?.length ?: 0) !in 2..30) {
                ToastHelper.showToastWithError("装修公司负责人姓名长度为2-30")
                return false
            }
            //手机：必填
            if (TextUtils.isEmpty(it.constructionWorkerPhoneNumber)) {
                ToastHelper.showToastWithError("请输入装修公司负责人电话")
                return false
            }
            return true
        }
        // Reached only when detail is null, so submit sends nothing before a detail has loaded.
        return false
    }

    fun fetchContactsInfo() {
        viewModelScope.launch {
            val result = apiCall {
                // A missing community or house id is sent as an empty string.
                apiService.houseArchivesUsers(
                    detail.value?.communityId ?: "",
                    detail.value?.houseId ?: ""
                )
            }
            if (result.isSuccess) {
                result.data?.also {
                    contactsItems = it.list?.map { contact ->
                        ModifyContactsItemBean(contact)
                    }
                    syncContactSelection(
                        true
                    )
                }
            } else {
                Logger.error(
                    "ModifyInfoViewModel",
                    "fetchBuildingFailed failed:${result.message}"
                )
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

    fun fetchDetail() {

        Logger.debug("ModifyInfoViewModel", "request")
        loading.value = true
        viewModelScope.launch {
            val result = apiCall {
                apiService.getDecorateBasicInfo(decorateId.orEmpty())
            }
            loading.value = false
            if (result.isSuccess) {
                // If the data is null, detail keeps its earlier value, but the contacts are still
                // fetched.
                result.data?.also {
                    detail.value = it
                }
                // The contact request is started only after the detail request succeeds, and reads
                // the house from the detail set above.
                fetchContactsInfo()
            } else {
                // Unlike the other requests, a failure here is only logged and no toast is shown.
                Logger.error(
                    "ModifyInfoViewModel",
                    "fetchBuildingFailed failed:${result.message}"
                )
            }
        }
    }
}
