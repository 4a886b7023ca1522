/*
 * Holds the state of a work order operation screen. requestConfig asks the server for the form
 * configuration of a CHECK task for the given order, sets loadingState around the call and
 * publishes the result in taskRequest. hasFormOfType then checks that result for a given form
 * type.
 */
package com.belberio.norvatro.task.work_order.operation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.api.WorkOrderApiService
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import joy.workorder.TaskRequest
import joy.workorder.WorkOrderTaskType
import joy.workorder.form.FormType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkOrderOperationViewModel : ViewModel() {
    val title = MutableLiveData("")

    // 请求中为 5，请求结束为 0
    val loadingState = MutableLiveData(0)

    /**
     * 后台获取任务表单配置信息
     **/
    var taskRequest = MutableLiveData<TaskRequest?>(null)

    var workOrderId: String = ""
    /**
     * Starts as ContractItem.EMPTY rather than null, so observers always receive a value.
     */
    val contractItem = MutableLiveData<ContractItem>(ContractItem.EMPTY)

    /**
     * 是否含指定类型的表单
     **/
    fun hasFormOfType(data: TaskRequest?, formType: FormType): Boolean {
        // Returns false when the data or its form list is null, and also when no form's type
        // equals formType.value.
        return data?.forms?.any { it.type == formType.value } ?: false
    }

    fun requestConfig(workOrderId: String) {
        viewModelScope.launch {
            loadingState.value = 5
            val result =
                withContext(Dispatchers.IO) {
                    apiCall {
                        // Uses the parameter, so the workOrderId field is left unchanged.
                        WorkOrderApiService.getInstance().taskFormConfig(
                            TaskRequest(WorkOrderTaskType.CHECK.value, workOrderId)
                        )
                    }
                }
            // Reset before the result is checked, so loading ends on success and on failure alike.
            loadingState.value = 0
            if (result.isSuccess()) {
                // A success without data sets this to null.
                taskRequest.value = result.getData()
            } else {
                // A failure is only logged, and taskRequest keeps its previous value.
                Logger.d("CreateWorkOrder", result.getMessage())
            }
        }
    }
}
