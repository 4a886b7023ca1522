/*
 * A ConstraintLayout card that lists an equipment item's manufacturer rows in a RecyclerView
 * backed by InfoAdapter. Setting equipmentDetail logs the item and passes its manufacturerInfo
 * list to the adapter. bindViewModel hands the view model to the data-binding layout, and it can
 * be called at any point.
 */
package com.belberio.norvatro.work.equipment.card

import adapter.InfoAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberio.norvatro.work.databinding.LayoutEquipmentDetailManufatureBinding
import com.belberio.norvatro.work.equipment.model.EquipmentDetailItem
import com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel
import com.belberio.lib.utils.Logger

class EquipmentManufacturerCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout inflates straight into this card (attach is true). The init block reads it, so
     * inflation happens during construction and not on first outside access.
     */
    val viewBinding by lazy {
        LayoutEquipmentDetailManufatureBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val adapter by lazy {
        InfoAdapter()
    }

    init {
        viewBinding.recyclerView.adapter = adapter
    }

    var equipmentDetail: EquipmentDetailItem? = null
        set(value) {
            field = value
            updateView(value)
        }

    private fun updateView(item: EquipmentDetailItem?) {
        Logger.info(TAG, "updateView:$item")
        // A null item returns early, so the rows from the previous item stay on screen.
        item ?: return
        viewBinding.apply {

        }
        // A null manufacturerInfo clears the list instead of keeping stale rows.
        adapter.setList(item.manufacturerInfo ?: emptyList())
    }

    fun bindViewModel(viewModel: EquipmentDetailViewModel) {
        viewBinding.viewModel = viewModel
    }

    companion object {
        private const val TAG = "EquipmentManufacturerCard"
        const val DEFAULT_COUNT = 8
    }
}
