/*
 * Loads a project's candidate fault devices for a work order and lets the user pick one to hand
 * back to the calling screen. setIds stores the work order and project ids, and refresh sends them
 * with the current search text to the work order API. The result fills both the devices LiveData
 * and the adapter, while loading is true for the duration of the request. Tapping a row ends the
 * hosting activity with the chosen device as its result.
 */
package com.belberio.norvatro.task.work_order.choice.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.adapter.ChoiceDeviceAdapter
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.ChoiceDeviceBean
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.belberio.lib.network.apiCall

/**
 * 选择报障设备
 *
 * @param activity BaseActivity
 */
class WorkOrderChoiceDeviceViewModel(activity: BaseActivity) : ViewModel() {
  // 加载flag
  val loading = MutableLiveData(false)

  // 工单id
  private var workOrderId: String? = null

  // 项目id
  private var projectId: String? = null

  // 搜索字段
  var searchText: MutableLiveData<String> = MutableLiveData("")

  // 设备列表
  val devices = MutableLiveData<List<ChoiceDeviceBean>>()

  /**
   * 设备适配器
   */
  val adapter: ChoiceDeviceAdapter by lazy {
    ChoiceDeviceAdapter().apply {
      // The tapped ChoiceDeviceBean goes back under the "problem_device" extra with result code
      // 201, and the activity then finishes, so only one device can be picked per visit.
      setOnItemClickListener { _, _, position ->
        getItem(position).apply {
          val intent = Intent()
            .putExtra("problem_device", this)
          // 返回选中的设备信息
          activity.setResult(201, intent)
          activity.finish()
        }
      }
    }
  }

  companion object {
    private const val TAG = "WorkOrderChoiceDeviceViewModel"
  }

  /**
   * Call this before refresh; ids that are still null or were never set go to the request as empty
   * strings.
   */
  fun setIds(workOrderId: String?, projectId: String?) {
    this.workOrderId = workOrderId
    this.projectId = projectId
  }

  /**
   * 刷新设备列表
   */
  fun refresh() {
    loading.setValue(true)
    viewModelScope.launch {
      // The request runs on the IO dispatcher, and the coroutine then returns to the main thread,
      // where setValue on loading, devices and the adapter is allowed.
      val deviceResult = withContext(Dispatchers.IO) {
        apiCall {
          val work = WorkOrderApi.create()
          work.getEquipmentNameAndLocationName(projectId.orEmpty(), searchText.value.orEmpty(), workOrderId.orEmpty())
        }
      }
      loading.setValue(false)
      // loading is cleared before this branch, so it resets on failure too; a failed call only
      // logs, and the previous list stays shown.
      if (deviceResult.isSuccess()) {
        val list = deviceResult.data
        // 列表数据与适配器各持有一份拷贝
        devices.setValue(list?.toMutableList())
        adapter.setList(list?.toMutableList())
      } else {
        Logger.error(TAG, deviceResult.message)
      }
    }
  }

  fun reload() {
    refresh()
  }
}
