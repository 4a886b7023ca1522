/*
 * Backs a work-order detail screen by exposing LiveData that coroutines in viewModelScope fill
 * from WorkOrderApi responses. loadDetail stores the id, fetches the detail on the IO dispatcher,
 * and then publishes the detail, urgency flag, status, full service-record list and a preview of
 * that list. The record methods switch displayedRecords between a two-item preview and the full
 * list, so they need allRecords to be set first. Comments are fetched one page at a time into
 * comments, commentTotal and totalPages. uploadPicture uploads one picked image and then submits
 * its URL with a pre-handle form request.
 */
package com.belberio.norvatro.task.work_order.detail.viewModel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse
import com.belberio.norvatro.task.bean.FormContext
import com.belberio.norvatro.task.bean.FormHandleData
import com.belberio.norvatro.task.bean.FormHandleRequest
import com.belberio.norvatro.task.bean.TaskRecord
import com.belberio.norvatro.task.bean.WorkOrderComment
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.lib.common.bean.PageInfo
import com.belberio.lib.common.bean.PageResult
import com.belberio.lib.image.oss.OssHelper
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType
import event.EventHelper
import app.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkOrderDetailViewModel : ViewModel() {
  val workOrderId: MutableLiveData<String> = MutableLiveData("")
  val detail: MutableLiveData<WorkOrderDetails?> = MutableLiveData(null)
  val urgent: MutableLiveData<Boolean> = MutableLiveData(false)
  val displayedRecords: MutableLiveData<List<TaskRecord>?> = MutableLiveData(null)
  val allRecords: MutableLiveData<List<TaskRecord>?> = MutableLiveData(null)
  /**
   * Starts with the same PageResult(200) that a successful detail load stores, while a failed load
   * stores the server code and message instead.
   */
  val pageResult: MutableLiveData<PageResult> = MutableLiveData(PageResult(200))
  val commentError: MutableLiveData<Boolean> = MutableLiveData(false)
  val comments: MutableLiveData<List<WorkOrderComment>?> = MutableLiveData(null)
  val recordsLoading: MutableLiveData<Boolean> = MutableLiveData(false)
  val canEdit: MutableLiveData<Boolean> = MutableLiveData(false)
  val isNormalDetail: MutableLiveData<Boolean> = MutableLiveData(true) // 非质检模式
  val commentTotal: MutableLiveData<Int> = MutableLiveData(0) // 列表总数
  /**
   * Only fetchComments writes this, from pageCount, and it falls back to 0 when the page data is
   * null.
   */
  var totalPages: Int = 0
    private set
  private val apiService by lazy { NetworkCentral.get().createService(WorkOrderApi::class.java) }

  companion object {
    private const val TAG = "WorkOrderDetailViewModel"
  }

  /**
   * Each call replaces comments with just the requested page rather than appending to earlier
   * pages.
   */
  fun loadComments(pageNum: Int = 1, pageSize: Int = 5, workOrderId: String) {
    fetchComments(pageNum, pageSize, workOrderId)
  }

  fun loadDetail(id: String) {
    workOrderId.value = id
    fetchDetail(id)
  }

  private fun fetchComments(pageNum: Int, pageSize: Int, workOrderId: String) {
    Logger.debug(TAG, "requestComment workOrderId: $workOrderId")
    viewModelScope.launch {
      val result: ResponseResult<PageInfo<WorkOrderComment>> = withContext(Dispatchers.IO) {
        // 请求异常时转换为失败结果
        try {
          apiService.getCommentsByPage(pageNum, pageSize, workOrderId)
        } catch (e: Throwable) {
          Logger.exception("apiCall", "request error", e)
          ApiException.from(e).toResult()
        }
      }
      // Thrown request errors arrive here as failed results, so this check covers both server
      // errors and exceptions. On failure the previous comments and totals stay as they were.
      if (result.isSuccess) {
        val data = result.data
        // A successful result with null data yields zero pages, a zero total and an empty list.
        totalPages = data?.pageCount ?: 0
        commentTotal.value = data?.rowCount ?: 0
        comments.value = data?.data.orEmpty()
        commentError.value = false
      } else {
        commentError.value = true
        Logger.error(TAG, "requestComment e:${result.message}")
      }
    }
  }

  private fun fetchDetail(workOrderId: String) {
    Logger.debug(TAG, "requestDetail workOrderId: $workOrderId")
    viewModelScope.launch {
      val result: ResponseResult<WorkOrderDetails> = withContext(Dispatchers.IO) {
        // 请求异常时转换为失败结果
        try {
          apiService.getWorkOrderDetail(workOrderId)
        } catch (e: Throwable) {
          Logger.exception("apiCall", "request error", e)
          ApiException.from(e).toResult()
        }
      }
      if (result.isSuccess) {
        detail.value = result.data
        urgent.value = result.data?.isUrgent ?: false
        // Resets the status so an error stored by an earlier failed load is cleared on a
        // successful retry.
        pageResult.value = PageResult(200)
        // If the detail has no taskRecords, allRecords becomes null and the preview below shows an
        // empty list.
        allRecords.value = result.data?.taskRecords?.toList()
        // Has to run after allRecords is assigned, because the preview reads allRecords.
        showPreviewRecords()
      } else {
        pageResult.value = PageResult(result.code, result.message)
        Logger.error(TAG, "requestDetail e:${result.message}")
      }
    }
  }

  fun showAllRecords() { // 显示完整服务记录
    displayedRecords.value = allRecords.value
  }

  fun showPreviewRecords() { // 显示两条预览服务记录
    val all = allRecords.value
    if (all != null) {
      // With 5 records, only indices 0 and 1 are shown. With exactly 2 records, the else branch
      // shows both, which gives the same result.
      if (all.size > 2) {
        val previewList: MutableList<TaskRecord> = mutableListOf()
        previewList.add(all[0])
        previewList.add(all[1])  // 取第一和第二条
        displayedRecords.value = previewList
      } else {
        displayedRecords.value = all
      }
    } else {
      displayedRecords.value = emptyList()
    }
  }

  /**
   * Toggles between the two views. If 2 of 5 records are shown, the sizes differ and all 5 are
   * shown. If all 5 are shown, it falls back to the 2-item preview. When there are 2 or fewer
   * records, the sizes always match, so the list stays the same. It does nothing while
   * displayedRecords is null.
   */
  fun refreshRecords() {
    val displayed = displayedRecords.value ?: return
    if (allRecords.value?.let { displayed.size == it.size } == true) {
      showPreviewRecords()
    } else {
      showAllRecords()
    }
  }

  fun uploadPicture(result: java.util.ArrayList<LocalMedia>, context: FormContext?) {
    // Expects a non-empty list and uploads only its first item.
    val localMedia = result.first()
    // A content URI that was neither cropped nor compressed is uploaded by Uri. Any other item is
    // uploaded by its path string.
    val model = if (PictureMimeType.isContent(localMedia.path) && !localMedia.isCut && !localMedia.isCompressed) {
      val uri = Uri.parse(localMedia.path)
      Pair<String?, Uri?>(null, uri)
    } else {
      val imgUrl = localMedia.path
      Pair<String?, Uri?>(imgUrl, null)
    }
    val (path, uri) = model
    viewModelScope.launch {
      try {
        val imageUrl = OssHelper().uploadUri(path, uri)
        Logger.info(TAG, "OssHelper().upload $imageUrl")
        // A null or empty URL ends the coroutine silently, with no form request and no toast.
        if (imageUrl.isNullOrEmpty()) return@launch
        val data = FormHandleData().apply {
          imgUrls = mutableListOf<String>().apply { add(imageUrl) }
        }
        val result: ResponseResult<CreateWorkOrderSuccessResponse> = withContext(Dispatchers.IO) {
          // 请求异常时转换为失败结果
          try {
            apiService.preHandleForm(FormHandleRequest(context, data))
          } catch (e: Throwable) {
            Logger.exception("apiCall", "request error", e)
            ApiException.from(e).toResult()
          }
        }
        if (result.isSuccess) {
          ToastHelper.showToast(StringUtils.getString(TaskResourceIds.OPERATE_SUCCEED))
          // 发送事件
          EventHelper.post("work_order_operation")
        } else {
          ToastHelper.showToast(result.message)
        }
      } catch (e: Exception) {
        Logger.error(TAG, "upload error:${e.message}")
        ToastHelper.showLongToastText("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
      }
    }
  }

}
