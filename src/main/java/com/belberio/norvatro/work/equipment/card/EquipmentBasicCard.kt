/*
 * A card that inflates its data-bound layout into itself and shows an equipment item's name, its
 * status text in the item's status colour, and a list of base-info rows. Assigning equipmentDetail
 * stores the value and redraws through updateView, while bindViewModel passes a view model to the
 * binding. The init block reads the binding, so inflation and adapter hookup happen during
 * construction.
 */
package com.belberio.norvatro.work.equipment.card

import adapter.InfoAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberio.norvatro.work.databinding.LayoutEquipmentDetailBasicBinding
import com.belberio.norvatro.work.equipment.model.EquipmentDetailItem
import com.belberio.norvatro.work.equipment.viewModel.EquipmentDetailViewModel
import com.belberio.lib.utils.Logger

class EquipmentBasicCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated lazily with attachToParent true, so the first read adds the layout's children to
     * this card; init makes that read happen in the constructor.
     */
    val viewBinding: LayoutEquipmentDetailBasicBinding by lazy {
        LayoutEquipmentDetailBasicBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    var equipmentDetail: EquipmentDetailItem? = null
        set(value) {
            field = value
            // Every assignment redraws, even when the same item is assigned again.
            updateView(value)
        }

    private val adapter by lazy {
        InfoAdapter()
    }

    init {
        viewBinding.recyclerView.adapter = adapter
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun updateView(equipmentDetail: EquipmentDetailItem?) {
        Logger.info("EquipmentBasicCard", "updateView:$equipmentDetail")

        // A null item leaves whatever was shown before unchanged.
        if (equipmentDetail == null) {
            return
        }
        viewBinding.apply {
            textTitle.text = equipmentDetail.equipmentName
            textStatus.text = equipmentDetail.equipmentStatusName
            textStatus.setTextColor(equipmentDetail.statusColor)

            // orEmpty turns a null baseInfo into an empty list, so the rows are cleared rather
            // than left over from an earlier item.
            adapter.setList(equipmentDetail.baseInfo.orEmpty())

        }

    }

    fun bindViewModel(viewModel: EquipmentDetailViewModel) {
        viewBinding.viewModel = viewModel
    }

    companion object {
        const val GONE = View.GONE
    }
}
