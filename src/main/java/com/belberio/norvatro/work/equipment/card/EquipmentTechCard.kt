/*
 * A ConstraintLayout card that shows an equipment item's technical info. Static properties appear
 * as a titled list in an InfoAdapter-backed RecyclerView, and dynamic properties appear as a title
 * plus one joined line of text. Assigning equipmentDetail runs updateView, and bindViewModel
 * passes the view model to the binding.
 */
package com.belberio.norvatro.work.equipment.card

import adapter.InfoAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberio.norvatro.work.databinding.LayoutEquipmentDetailTechBinding
import com.belberio.norvatro.work.equipment.model.EquipmentDetailItem
import com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel
import com.belberio.lib.utils.Logger

class EquipmentTechCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding by lazy {
        LayoutEquipmentDetailTechBinding.inflate(LayoutInflater.from(context), this, true)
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
        // Null input keeps the texts and rows from the previous item.
        item ?: return
        viewBinding.apply {
            val technicalInfo = item.technicalInfo
            // A missing technicalInfo or property group falls back to an empty string, so old text
            // is overwritten, not kept.
            textTechTips.text = technicalInfo?.staticProperties?.title ?: ""
            textDynamicLeft.text = technicalInfo?.dynamicProperties?.title ?: ""
            // The entries are joined with "、", so ["A","B"] shows as "A、B".
            textDynamicRight.text = technicalInfo?.dynamicProperties?.getListText() ?: ""
            adapter.setList(
                item.technicalInfo?.staticProperties?.list ?: emptyList()
            )
        }
    }

    fun bindViewModel(viewModel: EquipmentDetailViewModel) {
        viewBinding.viewModel = viewModel
    }

    companion object {
        private const val TAG = "EquipmentTechCard"
        const val DEFAULT_COUNT = 8
    }
}
