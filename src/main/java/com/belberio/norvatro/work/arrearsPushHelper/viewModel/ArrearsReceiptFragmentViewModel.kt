/*
 * Loads arrears items for a nested page and preselects them in a selection manager stored under
 * the key receipt in the page's shared context. bindPageController sets the controller and starts
 * a refresh at once, so cardAdapter and ownerOnly should be set before binding. Each response then
 * records hasItems, rebuilds the selection and delivers grouped cards.
 */
package com.belberio.norvatro.work.arrearsPushHelper.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrears.ArrearsApi
import com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptSelectionManager
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptModel
import com.belberio.norvatro.work.arrearsPushHelper.view.ReceiptRemarkProvider
import com.belberio.norvatro.work.arrearsPushHelper.view.ReceiptRemarkView
import com.belberio.lib.common.constant.ChargeObjectType
import com.belberio.lib.common.network.filterPageModelError
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.onEach
import app.page.fillGroups
import app.page.nested.NestedPageHelper

class ArrearsReceiptFragmentViewModel : ViewModel() {

    private var pageController: NestedPageHelper? = null

    var cardAdapter: ReceiptRemarkView? = null

    var ownerOnly = false

    var hasItems = false

    private val checkedState = MutableLiveData(false)

    /**
     * Without a page controller, each read returns a new manager that is not stored anywhere, so
     * selections made through it are lost on the next read.
     */
    val receiptCard
        get() = pageController?.dataProvider?.sharedContext?.getOrPut("receipt") {
            ReceiptSelectionManager()
        } as ReceiptSelectionManager? ?: ReceiptSelectionManager()

    /**
     * Null when no page controller is set; otherwise it holds only the non-null remarks of card
     * view models that are ReceiptRemarkProvider.
     */
    val receiptRemarks
        get() = pageController?.dataProvider?.cardSingleViewModes()
            ?.filterIsInstance<ReceiptRemarkProvider>()
            ?.mapNotNull {
                it.getReceiptRemark()
            }

    fun bindPageController(pageController: NestedPageHelper) {
        this.pageController = pageController
        pageController.dataSource.refresh()
    }

    fun request(pageParam: PageParam, callback: PageResultListener) {
        val flow =
            ArrearsApi.instance
                .fetchArrearsItemList(pageParam.pageContext)
                .onEach {
                    // This runs before the error filter, so hasItems is updated for every
                    // response, including ones the filter drops.
                    hasItems = it.data?.items.isNullOrEmpty().not()
                }
                .filterPageModelError(callback, pageParam)
                .bindLoading(checkedState)
        flow.collectIn(viewModelScope) {
            val selection = receiptCard
            selection.apply {
                listener = cardAdapter
                // Clearing first stops selections from a previous load from carrying over.
                clearSelection()
                // In owner-only mode, items are preselected only for the owner charge object
                if (ownerOnly &&
                    pageController?.params?.get("chargeObjectType") as? String != ChargeObjectType.OWNER.value
                ) {
                    // This exits only the apply block, so the selection stays empty but the page
                    // is still delivered below; for example, ownerOnly with any chargeObjectType
                    // other than the owner value preselects nothing.
                    return@apply
                }
                it.data?.items?.forEach { cardModel ->
                    (cardModel.item as? ReceiptModel)?.apply {
                        // Each receipt item's check state is reset to selectEnabled and reported
                        // to the manager, so disabled items are passed as unselected.
                        isChecked = selectEnabled
                        updateSelection(isChecked, cardModel as CardModel<ReceiptModel>)
                    }
                }
            }
            Logger.d("arrears", "orderList size $selection")
            callback.onSuccess(it.data?.fillGroups())
        }
    }
}
