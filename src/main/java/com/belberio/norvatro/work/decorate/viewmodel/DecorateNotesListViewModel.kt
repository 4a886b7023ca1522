/*
 * Loads a decoration record's notes into a paged card list and posts new notes to it. bind has to
 * run first, because it stores the API service, the record id and the page helper, and installs
 * the card factory. request fetches the whole note list on the IO dispatcher, copies it into notes
 * and reports it to the listener as one page. submitMemo sends a note and, if the server answers
 * true, calls refresh, which clears the helper's params and reloads its data source.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.decorate.bean.AddNewRemarkRequest
import com.belberio.norvatro.work.decorate.bean.DecorateNotesItemBean
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.data.PageParam
import com.belberio.lib.page.data.PageResultListener
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.Logger
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.page.nested.NestedPageHelper
import app.service.lazy.ProviderLazy
import app.util.ToastHelper

class DecorateNotesListViewModel : ViewModel() {

    class CardViewFactory : CardFactory {
        /**
         * Every card type other than 1 returns null, so those types get no item built here.
         */
        override fun createItem(
            cardModel: CardModel<*>,
            groupViewModel: CardGroupViewModel
        ): CardItem<CardModel<*>>? =
            when (cardModel.cardType) {
                // card type 1 is a decoration note item
                1 -> DecorateNotesItemFactory.create(
                    cardModel,
                    groupViewModel
                ) as CardItem<CardModel<*>>

                else -> null
            }
    }

    val tag = "DecorateNotesListViewModel"

    /**
     * Only bind sets this. The !! uses in request and submitMemo sit inside their try blocks, so
     * calling them before bind gives an error result instead of a crash.
     */
    var apiService: DecorateApiService? = null
        private set

    /**
     * A null id is sent to both API calls as an empty string.
     */
    var decorateId: String? = null
        private set

    private var pageController: NestedPageHelper? = null

    /**
     * request clears and refills the same list in place instead of assigning a new value.
     */
    val notes = MutableLiveData(arrayListOf<DecorateNotesItemBean>())

    private val dateFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)

    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

    /**
     * Does nothing until bind has stored a page helper.
     */
    fun refresh() {
        pageController?.let {
            it.params.clear()
            it.dataSource.refresh()
        }
    }

    fun bind(pageController: NestedPageHelper, apiService: DecorateApiService, decorateId: String?) {
        this.decorateId = decorateId
        this.apiService = apiService
        this.pageController = pageController
        // Installs the factory so that note cards of type 1 are turned into note items.
        pageController.dataProvider.cardFactory = CardViewFactory()
    }

    fun request(param: PageParam, response: PageResultListener) {
        viewModelScope.launch {
            // The network call runs on the IO dispatcher. The code after this block runs back in
            // viewModelScope, so notes is changed on the main thread.
            val result: ResponseResult<List<DecorateNotesItemBean>> = withContext(Dispatchers.IO) {
                try {
                    apiService!!.listDecorateRemarks(decorateId ?: "")
                } catch (e: Throwable) {
                    // any failure is turned into an error result
                    Logger.e("apiCall", "request error", e)
                    ApiException.fromThrowable(e).toResponseResult()
                }
            }
            if (result.isSuccess) {
                result.data?.let {
                    notes.value?.clear()
                    notes.value?.addAll(it)
                    // The whole list comes back as one page numbered 1; a null data field on
                    // success is answered below with an empty page.
                    response.onSuccess(PageModel.createPage(it, 1))
                }
                // When a success carries data, only the let block above answers the listener. When
                // it carries null, only this branch does, so the listener is called exactly once
                // either way.
                if (result.data == null) {
                    response.onSuccess(PageModel.createPage(emptyList<DecorateNotesItemBean>(), 1))
                }
            } else {
                // On failure the listener gets the error, so the page shows its error state.
                Logger.error(tag, "fetchBuildingFailed failed:${result.msg}")
                // A null msg becomes the text "null" through toString, both here and in the log
                // line above.
                response.onError(param.error(result.code, result.msg.toString()))
            }
        }
    }

    fun submitMemo(text: String, dialog: MaterialDialog) {
        // Only an empty string is refused here. Text made only of spaces is still sent.
        if (TextUtils.isEmpty(text)) {
            ToastHelper.showToastMessage(StringUtils.getString(StringIds.memoEmpty))
        } else {
            viewModelScope.launch {
                val result: ResponseResult<Boolean> = withContext(Dispatchers.IO) {
                    try {
                        apiService!!.addDecorateRemark(AddNewRemarkRequest(decorateId ?: "", text))
                    } catch (e: Throwable) {
                        // any failure is turned into an error result
                        Logger.e("apiCall", "request error", e)
                        ApiException.fromThrowable(e).toResponseResult()
                    }
                }
                // A true result shows a success toast, reloads the list and then closes the
                // dialog. A false result shows a failure toast and leaves the dialog open. A
                // success with null data shows nothing.
                if (result.isSuccess) {
                    result.data?.let {
                        if (it) {
                            ToastHelper.showToastMessage(StringUtils.getString(StringIds.memoSubmitSuccess))
                            refresh()
                            dialog.dismiss()
                        } else {
                            ToastHelper.showToastMessage(StringUtils.getString(StringIds.memoSubmitFailed))
                        }
                    }
                } else {
                    // A failed call is only logged: no toast appears and the dialog stays open.
                    Logger.error(tag, "fetchBuildingFailed failed:${result.msg}")
                }
            }
        }

    }

}
