/*
 * Searches device categories by the current search text and returns the one the user taps to the
 * calling screen. refresh sends the text to the work order API on the IO dispatcher and toggles
 * loading around the call. On success it fills the lazily built adapter directly. No separate
 * LiveData list is kept.
 */
package com.belberio.norvatro.task.work_order.choice.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.adapter.DeviceTypeSearchAdapter
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.belberio.lib.network.apiCall

/**
 * 设备类型搜索
 *
 * @param activity BaseActivity
 */
class WorkOrderDeviceTypeSearchViewModel(activity: BaseActivity) : ViewModel() {
  // 搜索字段
  var searchText = MutableLiveData("")

  // 加载flag
  val loading = MutableLiveData(false)

  /**
   * 列表适配器
   */
  val adapter: DeviceTypeSearchAdapter by lazy {
    DeviceTypeSearchAdapter().apply {
      // The tapped category is returned under the "device_type_and_search" extra with result code
      // 201, and the activity finishes immediately.
      setOnItemClickListener { _, _, position ->
        getItem(position).apply {
          val intent = Intent()
            .putExtra("device_type_and_search", this)
          // 返回选中的设备类型
          activity.setResult(201, intent)
          activity.finish()
        }

      }
    }
  }

  companion object {
    private const val TAG = "WorkOrderDeviceTypeSearchViewModel"
  }

  /**
   * 刷新列表
   */
  fun refresh() {
    loading.setValue(true)
    viewModelScope.launch {
      val typeResult = withContext(Dispatchers.IO) {
        apiCall {
          val work = WorkOrderApi.create()
          // The search text is read when the request runs, and null becomes an empty query.
          work.findDeviceCategory(searchText.value.orEmpty())
        }
      }
      loading.setValue(false)
      // On failure only the message is logged; the adapter keeps its earlier rows.
      if (typeResult.isSuccess()) {
        adapter.setList(typeResult.data?.toMutableList())
      } else {
        Logger.error(TAG, typeResult.message)
      }
    }
  }

  fun reload() {
    refresh()
  }
}
