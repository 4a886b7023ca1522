/*
 * A ConstraintLayout card that lists parking card application records in a vertical RecyclerView.
 * Setting parkRecords stores the list and passes a copy to setRecords. setRecords hides the
 * progress container when the list is null or empty. It also wraps each record in a
 * ParkingCardStatus with its position flags before handing the list to MonthlyCardRecordAdapter.
 * bindViewModel hands the view model to the data-binding layout.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.card

import adapter.MonthlyCardRecordAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import parking.card.ParkingCardStatus
import com.belberio.norvatro.work.databinding.LayoutMonthlyCardProgressBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.ParkingCardApplyItem
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel

class MonthlyCardProgressCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: LayoutMonthlyCardProgressBinding by lazy {
        LayoutMonthlyCardProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val recordAdapter by lazy { MonthlyCardRecordAdapter() }

    init {
        viewBinding.recordList.layoutManager = LinearLayoutManager(context)
        viewBinding.recordList.adapter = recordAdapter
    }

    fun bindViewModel(viewModel: HandleMonthlyCardDetailModel) {
        viewBinding.viewModel = viewModel
        val ctx = context
        if (ctx is LifecycleOwner) {
            val owner: LifecycleOwner = ctx
        }
    }

    var parkRecords : List<ParkingCardApplyItem>? = null
        set(value) {
            field = value
            // toList makes a new list, so the adapter does not get the same list instance the
            // caller passed in.
            setRecords(value?.toList())
        }

    private fun setRecords(records: List<ParkingCardApplyItem>?) {
        viewBinding.clProgressView.isVisible = records.isNullOrEmpty().not()
        // Each record is given three flags: whether it is the only record, the first one, or the
        // last one. For three records, index 0 gets (false, true, false), index 1 gets (false,
        // false, false) and index 2 gets (false, false, true). A single record gets (true, true,
        // true), and a null list passes null to setList.
        recordAdapter.setList(records?.mapIndexed { index, it ->
            ParkingCardStatus(it, records.size == 1, index == 0, index == records.size - 1)
        })
    }
}
