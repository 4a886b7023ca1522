/*
 * Loads a form page scheme for the given form context and exposes the page and its first two
 * footer buttons as LiveData for a screen to bind. initData stores the page data provider and
 * starts the request. updateButtonState later reads that provider to enable or disable both
 * buttons. The click handlers drop rapid repeat clicks and forward to the current button's own
 * onClick. Call initData before updateButtonState; until then no provider is set and canSubmit
 * returns true.
 */
package com.belberio.norvatro.task.work_order.operation

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AndroidUtil
import app.util.ToastHelper
import com.belberio.norvatro.task.api.WorkOrderApiService
import com.belberio.norvatro.task.api.bean.FormScheme
import com.belberio.norvatro.task.bean.FormContext
import com.belberio.norvatro.task.work_order.page.bean.ButtonBean
import com.belberio.norvatro.task.work_order.page.bean.Page
import com.belberio.lib.common.page.form.PageDataCollector
import com.belberio.lib.common.page.form.filterInterceptors
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkOrderOperationNewViewModel : ViewModel() {

  /**
   * Set by initData; while it is null, canSubmit finds no items and returns true.
   */
  private var dataProvider: PageDataProvider<CardGroupAdapter>? = null
  /**
   * Set to 5 while the scheme request is in flight and back to 0 when it ends, whether it
   * succeeded or failed.
   */
  val loadingState = MutableLiveData(0)
  val page = MutableLiveData<Page?>(null)
  val buttonOne = MutableLiveData<ButtonBean?>(null)
  val buttonTwo = MutableLiveData<ButtonBean?>(null)

  fun onClickBtnOne(view: View) {
    if (AndroidUtil.isFastClick()) {
      return
    }
    Logger.debug(TAG, "onClickBtnOne")
    buttonOne.value?.onClick()
  }

  fun onClickBtnTwo(view: View) {
    if (AndroidUtil.isFastClick()) {
      return
    }
    Logger.debug(TAG, "onClickBtnTwo")
    buttonTwo.value?.onClick()
  }

  fun requestConfig(context: FormContext?) {
    Logger.debug(TAG, "requestConfig $context")
    viewModelScope.launch {
      loadingState.value = 5
      // Request runs off the main thread; any failure is turned into an error result
      val result: ResponseResult<FormScheme?> = withContext(Dispatchers.IO) {
        try {
          WorkOrderApiService.getInstance().getFormScheme(context?.formId)
        } catch (e: Throwable) {
          Logger.error("apiCall", "request error", e)
          ApiException.create(e).toResponseResult()
        }
      }
      loadingState.value = 0
      if (result.isSuccess) {
        // A success with no data or no page bean falls through to the error toast and leaves page
        // and buttons unchanged.
        result.data?.getPageBean()?.let {
          page.value = it
          // getOrNull keeps a footer with fewer than two items from throwing, and a missing slot
          // leaves that button null; for example, one footer item gives buttonTwo = null.
          buttonOne.value = it.footer?.items?.getOrNull(0)
          buttonTwo.value = it.footer?.items?.getOrNull(1)
          Logger.info(TAG, "requestConfig success: ${page.value}")
        } ?: ToastHelper.showToastWithError("\u89e3\u6790\u9875\u9762\u914d\u7f6e\u5931\u8d25")
      } else {
        ToastHelper.showToastWithError(result.message)
        Logger.debug(TAG, result.message)
      }
    }
  }

  fun initData(context: FormContext?, dataProvider: PageDataProvider<CardGroupAdapter>) {
    this@WorkOrderOperationNewViewModel.dataProvider = dataProvider
    requestConfig(context)
  }

  fun updateButtonState() {
    val canSubmit = canSubmit()
    // Both buttons get the same enable flag, which is recomputed from the current page data on
    // each call.
    buttonOne.value =
      ButtonBean.withEnableIfSubmit(buttonOne.value, canSubmit)
    buttonTwo.value =
      ButtonBean.withEnableIfSubmit(buttonTwo.value, canSubmit)
  }

  private fun canSubmit(): Boolean {
    var canSubmit = true
    val dataList: List<PageDataCollector.CollectConfig>? =
      dataProvider?.filterInterceptors()
    dataList?.let {
      // Submitting is blocked by the first item that needs a value but has none
      for (data in it) {
        if (data.isAvailable() && !data.isEnabled()) {
          Logger.debug(TAG, "$data valueFill false")
          canSubmit = false
          // Stops at the first blocking item, because one is enough to disable submission.
          break
        }
      }
    }
    Logger.debug(TAG, "canSubmit $canSubmit")
    return canSubmit
  }

  companion object {
    const val TAG = "WorkOrderOperationNewViewModel"
  }
}
