/*
 * Renders one auth-check list entry. bindViewHolder turns the AuthCheckItem into display strings
 * held in LiveData fields, then binds the card itself as the layout's viewModel and loads the
 * avatar. Tapping the card opens the detail route and passes the item along as a serializable
 * extra. The fields are filled before the binding is set, so the executePendingBindings call shows
 * the new values at once.
 */
package com.belberio.norvatro.work.authCheck

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ItemAuthCheckBinding
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.extensions.maskPhone
import app.status.ConstantMapper
import app.status.ItemLabelResolver
import app.res.DrawableRes
import java.text.SimpleDateFormat
import java.util.Date

class AuthCheckCard(cardModel: CardModel<AuthCheckItem?>, groupViewModel: CardGroupViewModel) : CardItem<CardModel<AuthCheckItem?>>(cardModel, groupViewModel) {

    /**
     * These fields start empty and are set only when model.item is non-null, so a null item leaves
     * the initial values in place.
     */
    val typeText = MutableLiveData("")
    val addressText = MutableLiveData("")
    val contactText = MutableLiveData("")
    val timeText = MutableLiveData("")
    /**
     * Holds the status code from the item; the same code picks which time line timeText shows.
     */
    val authStatus = MutableLiveData(0)
    val statusText = MutableLiveData("");
    /**
     * Stays at -1 until an item is bound, then mirrors authTimeOut.
     */
    val timeOutFlag = MutableLiveData(-1);


    /**
     * 卡片点击事件
     */
    override fun onItemClick(view: View, action: Int) {
        // model.item is nullable, so the detail screen may receive a null extra.
        ARouter.getInstance().build("/work/auth_check/go/detail")
            .withSerializable("auth_check_item", model.item)
            .navigation()
    }


    override fun getLayoutId(): Int = LayoutResIds.item_auth_check

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        val binding = viewHolder.bind<ItemAuthCheckBinding>() ?: return
        val context = binding.root.context

        model.item?.let { item ->
            typeText.value = (ConstantMapper.getCustTypeLabel(item.authType)
                    + context.getString(StringIds.auth_type_suffix))
            // isHouse chooses which prefix goes before addressInfo; the address text itself is the
            // same in both branches.
            addressText.value = if (item.isHouse) {
                context.getString(StringIds.house_address_prefix) + item.addressInfo
            } else {
                context.getString(StringIds.other_address_prefix) + item.addressInfo
            }
            authStatus.value = item.authStatus
            statusText.value = ItemLabelResolver.resolveLabel(context,item.authStatus)
            // When userName is null, contactText keeps its previous value. Otherwise a non-empty
            // mobile number is masked and wrapped in full-width parentheses after the name, giving
            // the form name（masked number）.
            item.userName?.let {
                contactText.value = if (!item.mobileNumber.isNullOrEmpty()) {
                    it +"（" + item.mobileNumber?.let { phone -> maskPhone(phone) } + "）"
                } else {
                    it
                }
            }
            timeOutFlag.value = item.authTimeOut
            // Status 1 shows the timeout text. An authTimeOut of 1 picks the expired format, and
            // any other value picks the pending one. Statuses 2 and 3 show the review time, 4
            // shows the apply time, and every other status shows an empty string.
            timeText.value = when (item.authStatus) {
                1 -> {
                    if (item.authTimeOut != 1) {
                        context.getString(StringIds.auth_timeout_pending_format, item.timeOutContent)
                    } else {
                        context.getString(StringIds.auth_timeout_expired_format, item.timeOutContent)
                    }
                }
                2, 3 -> {
                    item.updateTimeGmt?.let {
                        // The value is read as epoch milliseconds and formatted in the device's
                        // default time zone and locale. A null timestamp gives an empty string.
                        val date = Date(it.toLong())
                        val format = SimpleDateFormat("yyyy/MM/dd HH:mm").format(date)
                        context.getString(StringIds.auth_review_time_format, format)
                    } ?: ""
                }
                4 -> {
                    item.applyTimeGmt?.let {
                        val date = Date(it.toLong())
                        val format = SimpleDateFormat("yyyy/MM/dd HH:mm").format(date)
                        context.getString(StringIds.auth_apply_time_format, format)
                    } ?: ""
                }
                else -> ""
            }
        }

        // Set after the LiveData values so that executePendingBindings pushes them into the views
        // now, not on the next frame.
        binding.viewModel = this;
        binding.executePendingBindings()
        // The avatar is loaded only when custPhoto is non-null; otherwise the placeholder is shown.
        val photo = model.item?.custPhoto
        if (photo != null) {
            GlideUtil.loadImageWithPlaceholder(context,binding.ivAvatar,photo,errorResId = DrawableRes.avatar_placeholder)
        } else {
            binding.ivAvatar.setImageResource(DrawableRes.avatar_placeholder)
        }
    }

}
