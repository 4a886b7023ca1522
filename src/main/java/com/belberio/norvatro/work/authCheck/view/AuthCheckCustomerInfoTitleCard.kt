/*
 * Shows a header card with an avatar, a name, a subtitle and a call button for a mobile number.
 * bindData stores the number that the debounced click handler reads later, so the button does
 * nothing until bindData has supplied a non-null number.
 */
package com.belberio.norvatro.work.authCheck.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.res.DrawableRes
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.AuthCheckCustomerInfoTitleBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.image.glide.GlideUtil
import ui.setOnDebouncedClickListener

/**
 * @Desc: customer info title view
 */
class AuthCheckCustomerInfoTitleCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AuthCheckCustomerInfoTitleBinding

    private var mobile: String? = null

    init {
        val itemView = inflate(context, LayoutResIds.auth_check_customer_info_title_card, null)
        this.binding = AuthCheckCustomerInfoTitleBinding.bind(itemView)
        this.addView(itemView)

        // Both branches use ACTION_DIAL, which opens the dialer with the number filled in and does
        // not place the call. Inside a BaseActivity the intent is started only from the
        // CheckPermission.checkActionDial callback.
        binding.callButton.setOnDebouncedClickListener {
            mobile?.let { mobile ->
                if (context is BaseActivity) {
                    CheckPermission.checkActionDial(context) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$mobile")
                        context.startActivity(intent)
                    }
                } else {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$mobile")
                    context.startActivity(intent)
                }
            }
        }
    }

    fun bindData(avatarUrl: String?, name: String?, subtitle: String?, mobile: String?) {
        this.mobile = mobile
        // A null URL leaves the avatar that was shown before, and a failed load falls back to the
        // default avatar.
        avatarUrl?.let { url ->
            GlideUtil.loadImageWithPlaceholder(context, binding.userAvatar, url, errorResId = DrawableRes.default_avatar)
        }
        // The button is hidden for an empty number as well as for null, so it is only offered when
        // there is something to dial.
        binding.callButton.visibility = if(mobile.isNullOrEmpty()) { View.GONE } else { View.VISIBLE }
        binding.nameText.text = name
        binding.subtitleText.text = subtitle
    }

    fun setName(name: String?) {
        // Unlike bindData, a null name keeps the current text instead of clearing it.
        name?.let {
            binding.nameText.text = name
        }
    }
}
