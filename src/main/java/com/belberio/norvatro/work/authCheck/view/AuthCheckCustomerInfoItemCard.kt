/*
 * Shows a single title and description row. The title can come from the title XML attribute and be
 * replaced later by setTitle, while setTextDesc fills the description.
 */
package com.belberio.norvatro.work.authCheck.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belberio.norvatro.work.AttrIds
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.AuthCheckCustomerInfoItemBinding

/**
 * @Desc: customer info desc view
 */
class AuthCheckCustomerInfoItemCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AuthCheckCustomerInfoItemBinding

    init {
        val itemView = inflate(context, LayoutResIds.auth_check_customer_info_item_card, null)
        this.binding = AuthCheckCustomerInfoItemBinding.bind(itemView)
        this.addView(itemView)

        context.obtainStyledAttributes(attrs, AttrIds.AuthCheckCustomerInfoItemCard).apply {
            // getString returns null when the attribute is absent, so the title stays empty until
            // setTitle is called.
            val title = getString(AttrIds.AuthCheckCustomerInfoItemCard_title)
            binding.textTwo.text = title

            // The typed array is recycled only after the title has been read from it.
            recycle()
        }
    }

    fun setTextDesc(desc: String?) {
        binding.textOne.text = desc
    }

    fun setTitle(title: String?) {
        binding.textTwo.text = title
    }
}
