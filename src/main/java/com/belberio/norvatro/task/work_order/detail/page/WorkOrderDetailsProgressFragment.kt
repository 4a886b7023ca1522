/*
 * Lists a work order's progress records. newInstance puts the id in the arguments, unbind copies
 * it into workOrderId, and bind2 sets up the list and calls fresh. fresh loads the full work order
 * details off the main thread and turns any thrown error into a failed result. It then hands the
 * task records to updateRecords, which wraps each one with position flags for the adapter.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.lib.utils.extensions.logTag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.TaskRecord
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.norvatro.task.databinding.RecyclerViewBinding
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkOrderDetailsProgressFragment : BaseFragment<RecyclerViewBinding>() {
    companion object {
        /**
         * The id travels in the arguments bundle under "work_order_id", which is the key unbind
         * reads back.
         */
        fun newInstance(workOrderId: String) = WorkOrderDetailsProgressFragment().apply {
            arguments = Bundle().apply {
                putString("work_order_id", workOrderId)
            }
        }
    }

    private val apiService by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    val recordAdapter by lazy { WorkOrderRecordAdapter() }

    private var workOrderId: String = ""

    private fun fresh() {
        Logger.d(logTag, "fresh")

        // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // ends.
        lifecycleScope.launch {
            val result: ResponseResult<WorkOrderDetails> = withContext(Dispatchers.IO) {
                try {
                    apiService.getWorkOrderDetail(workOrderId)
                } catch (t: Throwable) {
                    Logger.e("apiCall", "request error", t)
                    ApiException.from(t).toResult()
                }
            }

            if (result.isSuccess()) {
                // Null data or null records clear the list through setList(null). A failure is
                // only logged and leaves the current list as it is.
                updateRecords(result.data?.taskRecords?.toList())
            } else {
                Logger.d(logTag, result.message)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        onContainer: ViewGroup?
    ): RecyclerViewBinding {
        return RecyclerViewBinding.inflate(inflater, onContainer, false)
    }

    override fun unbind() {
        arguments?.let {
            // A missing key gives an empty id. fresh sends whatever value is set here, so the id
            // stays empty if this has not run before bind2.
            workOrderId = it.getString("work_order_id") ?: ""
        }
    }

    override fun bind2() {
        binding.contentList.layoutManager = LinearLayoutManager(getActivity())

        binding.contentList.adapter = recordAdapter

        fresh()
    }

    fun updateRecords(records: List<TaskRecord>?) {
        recordAdapter.setList(
            records?.map {
                // The flags come from indexOf, which finds the first equal record. For three
                // distinct records they are (false, true, false), (false, false, false) and
                // (false, false, true). A record equal to an earlier one gets the earlier record's
                // flags.
                RecordListItem(
                    it,
                    records.size == 1,
                    records.indexOf(it) == 0,
                    records.indexOf(it) == records.size - 1
                )
            }
        )
    }
}
