/*
 * Shows the header of a month card application: plate number, status, applicant, address, source,
 * times, card counts and registration photos. Setting monthlyCardDetail passes the item to
 * updateHeaderView, which writes it onto the inflated layout binding. The photo grid is fed by a
 * lazily built image adapter, and tapping an image opens a full preview. bindViewModel attaches a
 * detail view model to the same binding.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.card

import adapter.ImageAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.LayoutMonthlyCardDetailHeaderBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel
import com.belberio.lib.common.media.MediaUtils
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch

class MonthlyCardHeaderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A null value is stored, but the views keep whatever was last drawn.
     */
    var monthlyCardDetail: MonthlyCardDetailItem? = null
        set(value) {
            field = value
            updateHeaderView(value)
        }

    /**
     * Inflation attaches the layout to this view, and the init block forces it so the views exist
     * before any data arrives.
     */
    val viewBinding by lazy {
        LayoutMonthlyCardDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val imageAdapter by lazy {
        ImageAdapter(mutableListOf<String>()).apply {
            // The preview runs only when the context is a LifecycleOwner; it gets every URL
            // currently in the adapter and opens at the tapped position.
            setOnItemClickListener { _, _, position ->
                (context as? LifecycleOwner)?.lifecycleScope?.launch {
                    val pictureSelectorHelper = PictureSelectorHelper()
                    pictureSelectorHelper.previewSelectedMedia(
                        context, data.map { MediaUtils.buildMedia(it) }, position
                    )
                }
            }
        }
    }

    init {
        viewBinding.gridView.adapter = imageAdapter
    }

    // Maps the apply source code to its display text
    fun getSourceText(source: Int): String {
        // Codes other than 0, 1 and 2 give empty text.
        return when (source) {
            0 -> context.getString(StringIds.sourceWechat)
            1 -> context.getString(StringIds.sourceIm)
            2 -> context.getString(StringIds.sourceHand)
            else -> ""
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun updateHeaderView(monthlyCardDetail: MonthlyCardDetailItem?) {
        Logger.info(TAG, "updateHeaderView:$monthlyCardDetail")
        if (monthlyCardDetail == null) return

        viewBinding.textTitle.text = monthlyCardDetail.custCarNumber
        viewBinding.textTaskStatus.text = monthlyCardDetail.getStatusDescription()
        // Shown for any source other than 0, including a null source.
        viewBinding.tvRecord.isVisible = monthlyCardDetail.applySource != 0
        viewBinding.textTaskStatus.setTextColor(monthlyCardDetail.getStatusColor())
        viewBinding.textStatusDesc.isVisible = !monthlyCardDetail.getStatusLabel().isNullOrEmpty()
        viewBinding.textStatusDesc.text = monthlyCardDetail.getStatusLabel()
        viewBinding.textPerson.text = monthlyCardDetail.applyUserName
        // The end-side icon appears only when contact information is present, while the start-side
        // icon is always set.
        val iconName = if(!monthlyCardDetail.contactInformation.isNullOrEmpty()) monthlyCardDetail.getSecondaryIcon() else null
        viewBinding.textPerson.setCompoundDrawablesRelativeWithIntrinsicBounds(monthlyCardDetail.getPrimaryIcon(), null, iconName, null)
        viewBinding.textAddress.text = monthlyCardDetail.houseAddr
        // A null source sets null text rather than calling getSourceText.
        viewBinding.textSource.text = monthlyCardDetail.applySource?.let{ getSourceText(it) }
        viewBinding.textTime.text = monthlyCardDetail.applyTime
        viewBinding.textExceptMonthCardTime.isVisible = !monthlyCardDetail.expectEffectiveDate.isNullOrEmpty()
        viewBinding.textExceptMonthCard.isVisible = !monthlyCardDetail.expectEffectiveDate.isNullOrEmpty()
        viewBinding.textExceptMonthCardTime.text = monthlyCardDetail.expectEffectiveDate

        // When customerCardVO is null, these views keep their earlier text and visibility.
        monthlyCardDetail.customerCardVO?.let {
            viewBinding.textCard.text = it.validCardNumText
            // The card count and its label need both non-empty available text and a non-null
            // validCardNum, while the remaining-count views need only the available text.
            viewBinding.textCard.isVisible = it.availableCardNumText.isNotEmpty() &&  it.validCardNum != null
            viewBinding.textRemainCard.text = it.availableCardNumText
            viewBinding.textMonthlyCard.isVisible = it.availableCardNumText.isNotEmpty() &&  it.validCardNum != null
            viewBinding.textRemainMonthlyCard.isVisible = it.availableCardNumText.isNotEmpty()
            viewBinding.textRemainCard.isVisible = it.availableCardNumText.isNotEmpty()
        }

        // A null or empty list hides the grid. Entries with a null url are dropped, so the grid
        // can show fewer images than there are registrations. When the grid is hidden, the adapter
        // keeps its old list.
        monthlyCardDetail.carRegistration?.takeIf { it.isNotEmpty() }?.let {
            viewBinding.gridView.isVisible = true
            imageAdapter.setList(it.mapNotNull { item -> item.url })
        } ?: run {
            viewBinding.gridView.isVisible = false
        }
    }

    fun bindViewModel(viewModel: HandleMonthlyCardDetailModel) {
        viewBinding.viewModel = viewModel
    }

    companion object {
        private const val TAG = "MonthlyCardHeaderCard"
    }
}
