package com.belberio.norvatro.work.licence.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belberio.norvatro.work.databinding.ViewLicenceDetailLayoutBinding

/**
 * Inflates the licence detail layout into itself. It exposes the binding and a nullable view
 * model, which this class never sets or passes to the binding.
 */
class LicenceDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val viewBinding = ViewLicenceDetailLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var viewModel: LicenceChildDetailViewModel? = null
}
