/*
 * A banner that shows arrears information for a licence record. setDetail decides whether the
 * banner is visible and which of two containers appears: the debt one or the no-fee one. Callers
 * attach the tap action and the tip text separately.
 */
package com.belberio.norvatro.work.licence.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.belberio.norvatro.work.databinding.LicenceDebtTipViewBinding
import com.belberio.norvatro.work.licence.repository.LicenceRecord
import ui.setOnDebouncedClickListener

class LicenceDebtTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding = LicenceDebtTipViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val showLoadingDialog = MutableLiveData(false)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * The banner is shown only when both the record and its arrearage are non-null. isArrears then
     * picks the container: true shows the debt container, false the no-fee one. In every other
     * case the whole view is hidden. The converted arrearage number serves only as this null
     * check.
     */
    fun setDetail(record: LicenceRecord?) {
        record?.apply {
            arrearage?.toInt()?.apply {
                this@LicenceDebtTipView.visibility = VISIBLE
                isArrears.apply {
                    if (this) {
                        showDebtContainer()
                    } else {
                        showNoFeeContainer()
                    }
                }
            } ?: apply {
                this@LicenceDebtTipView.visibility = GONE
            }
        }?:apply {
            this@LicenceDebtTipView.visibility = GONE
        }
    }

    /**
     * The two containers are kept mutually exclusive, and each show method hides the other.
     */
    fun showDebtContainer() {
        viewBinding.NoFeeContainer.visibility = GONE
        viewBinding.debtShowContainer.visibility = VISIBLE
    }

    fun showNoFeeContainer() {
        viewBinding.NoFeeContainer.visibility = VISIBLE
        viewBinding.debtShowContainer.visibility = GONE
    }

    /**
     * The tap is debounced, and each call replaces the previous handler on the tip text.
     */
    fun setDebtClickListener(func: () -> Unit) {
        viewBinding.tvTips.setOnDebouncedClickListener(
            click = {
                with(func) {
                    this.invoke()
                }
            })
    }

    /**
     * Takes a string resource id, not literal text.
     */
    fun setTips(tipsResId: Int) {
        viewBinding.tvTips.setText(tipsResId)
    }
}
