/*
 * Loads a customer's asset list for a paged view and turns each successful response into LiveData
 * state plus the two asset lists that the receipt and prestore click handlers pass on. Failed
 * responses are reported through the callback and dropped. setPageController must run before a
 * response arrives for the mobile number to reach the shared context.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrears.ArrearsApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptAssetModel
import com.belberio.lib.common.utils.AesCipher
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import app.page.nested.NestedPageHelper
import app.report.ReportManager

class ArrearsOneKeyViewModel : ViewModel() {

    val showAllButton = MutableLiveData(0)

    val multiAsset = MutableLiveData(false)

    val encryptedMobile = MutableLiveData<String?>(null)

    val mobile = MutableLiveData("")

    private var pageController: NestedPageHelper? = null

    fun setPageController(pageController: NestedPageHelper) {
        this.pageController = pageController
    }

    var customerId: String? = null

    var communityId: String? = null

    private val receiptAssets = arrayListOf<ReceiptAssetModel>()

    private val prestoreAssets = arrayListOf<ReceiptAssetModel>()

    /**
     * Sends whatever receiptAssets holds at click time, so a click before the first successful
     * response passes an empty list.
     */
    fun onReceiptClick(view: View) {
        ReportManager.trackEvent(view.context, "x15002011")
        ARouter.getInstance()
            .build("/work/arrears/go/receipt")
            .withString("communityId", communityId)
            .withString("customer_id", customerId)
            .withParcelableArrayList("assetList", receiptAssets)
            .navigation()
    }

    fun onPrestoreClick(view: View) {
        ARouter.getInstance()
            .build("/work/arrears/prestore/go/list")
            .withParcelableArrayList("assetList", prestoreAssets)
            .withString("customer_id", customerId)
            .navigation()
    }

    fun request(pageParam: PageParam, callback: PageResultListener) {
        val flow = ArrearsApi
            .instance
            .fetchCustomerAssetList(pageParam.pageContext)
            .filter {
                // Failed responses are reported to the page and not passed on
                val isSuccess = it.isSuccess()
                if (!isSuccess) {
                    // A non-network failure with a code other than 80002 gets type 1, for example
                    // code 500; a network error or code 80002 gets type 2.
                    val type = if (!it.isNetworkError && it.code != 80002) 1 else 2
                    val error = pageParam.error(it.code, it.message.toString(), type)
                    callback.onError(error)
                }
                isSuccess
            }.onEach {
                // Both lists are emptied on every successful response so a reload replaces the
                // previous assets instead of appending duplicates; every item goes into
                // receiptAssets, and only items with a non-empty paymentAssetId also go into
                // prestoreAssets.
                receiptAssets.clear()
                prestoreAssets.clear()
                it.data?.list?.forEach {
                    receiptAssets.add(ReceiptAssetModel(it.assetType, it.assetId))
                }
                it.data?.list?.filter { !it.paymentAssetId.isNullOrEmpty() }
                    ?.forEach {
                        prestoreAssets.add(ReceiptAssetModel(it.assetType, it.assetId))
                    }
                showAllButton.value = it.data?.showAllArrearsButton()
                // With null data, multiAsset falls back to false.
                multiAsset.value = it.data?.let { !it.singleAsset() } ?: false
                // Holds the result of decrypting encryptMobile, or null when data or that field is
                // null.
                encryptedMobile.value = it.data?.encryptMobile?.let {
                    AesCipher.decrypt(it)
                }
                mobile.value = it.data?.mobile
                // Only a non-empty number is written under customer_mobile, so an empty one leaves
                // any earlier entry in place.
                if (mobile.value.isNullOrEmpty().not()) {
                    pageController?.dataProvider?.sharedContext?.put(
                        "customer_mobile",
                        mobile.value!!
                    )
                }
            }
        flow.collectIn(viewModelScope) {
            val page = it.data
            // Pages use size 10, and null data still delivers an empty page.
            callback.onSuccess(PageModel.createPage(page?.list ?: emptyList(), 10))
        }
    }
}
