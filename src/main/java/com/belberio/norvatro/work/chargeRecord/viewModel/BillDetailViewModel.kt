/*
 * Parses a JSON bill-detail string and publishes the asset name as the title, the community name
 * as the remark, and the bill list to a lazily built adapter.
 */
package com.belberio.norvatro.work.chargeRecord.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.BillDetailAdapter
import com.belberio.norvatro.work.chargeRecord.model.BillDetailResponse
import com.belberio.lib.network.gson.SafeGsonAccess

class BillDetailViewModel : ViewModel() {

    val billTitle = MutableLiveData<String>("")

    val billRemark = MutableLiveData<String>("")

    val adapter: BillDetailAdapter by lazy { BillDetailAdapter() }

    fun loadBillDetail(response: String?) {
        // A null response is parsed as empty input, which Gson turns into a null result, so the
        // title, remark and list below all become null.
        val resp: BillDetailResponse? = SafeGsonAccess.getGson()
            .fromJson(response ?: "", BillDetailResponse::class.java)
        billTitle.value = resp?.assetName
        billRemark.value = resp?.communityName
        adapter.setList(resp?.billList)
    }
}
