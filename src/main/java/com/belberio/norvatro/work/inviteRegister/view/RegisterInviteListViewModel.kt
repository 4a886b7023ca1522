/*
 * Holds premise information for the invite list as LiveData. refreshRegisterRate fetches it
 * through the given ApiService for one community and posts it only when the call succeeds with
 * data. On failure it logs the message, and observers keep the previous value.
 */
package com.belberio.norvatro.work.inviteRegister.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belberio.norvatro.work.inviteRegister.api.bean.PremiseInfo
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger

import inviteapi.ApiService

class RegisterInviteListViewModel: ViewModel() {
    val premiseInfo = MutableLiveData<PremiseInfo>()
    suspend fun refreshRegisterRate(apiService: ApiService, communityId: String) {
        val info =
            apiCall {
                apiService.getPremiseInfo(communityId)
            }
        if (!info.isSuccess) {
            Logger.error("IMUCollect", "getPremiseInfo failed:${info.message}")
        }
        val success = info.takeIf { it.isSuccess }
        success?.data?.let {
            Logger.debug("RegisterInvite", it.toString())
            // postValue can be called from any thread, so callers need not switch to the main
            // dispatcher before this suspend function.
            premiseInfo.postValue(it)
        }
    }

}
