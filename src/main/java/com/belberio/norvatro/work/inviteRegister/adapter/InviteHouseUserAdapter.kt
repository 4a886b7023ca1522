/*
 * Binds each resident of a house into a list row with name, role label, photo and registration
 * state. An unregistered resident gets an invite button that opens a share popup with that
 * resident's name, contact and house id, the contact prefixed by a region code found from the
 * phone type. The activity's loading indicator follows the popup's loading state.
 */
package com.belberio.norvatro.work.inviteRegister.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.inviteRegister.api.bean.HouseInfo
import com.belberio.norvatro.work.inviteRegister.view.SharePopupWindow
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.prependRegionCode
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import lookup.DocumentTypeLookup
import app.service.lazy.ProviderLazy
import app.report.ReportManager

class InviteHouseUserAdapter : BaseQuickAdapter<HouseInfo, BaseViewHolder>(R.layout.item_invite_house_user) {

    override fun convert(holder: BaseViewHolder, item: HouseInfo) {
        Logger.i("InviteHouse", item.toString())
        val custPhoto = item.custPhoto
        val custType = item.custType
        val custHouseId = item.custHouseId
        val custName = item.custName
        val contactInformation = item.contactInformation
        val isRegister = item.isRegister
        val phoneType = item.phoneType
        holder.setText(R.id.user_name, custName)
        val tvIdentity = holder.getView<TextView>(R.id.identity)
        // Customer types 0 to 3 pick their own role label; any other value, such as 7, falls back
        // to the owner label.
        tvIdentity.setText(
            when (custType) {
                0 -> R.string.user_share_owner
                1 -> R.string.user_share_others
                2 -> R.string.user_share_renter
                3 -> R.string.user_share_short_renter
                else -> R.string.user_share_owner
            }
        )
        // Both views are hidden first since rows are recycled; otherwise a row could keep a
        // previous entry's button, and an isRegister other than 0 or 1 leaves both hidden.
        holder.setVisible(R.id.invite_btn, false)
        holder.setVisible(R.id.invite_complete, false)
        if (isRegister == 0) {
            val inviteButton = holder.getView<Button>(R.id.invite_btn)
            inviteButton.visibility = View.VISIBLE
            // The listener is set on each bind, so it captures the values of the entry now in this
            // row.
            inviteButton.setOnClickListener {
                showSharePopup(
                    phoneType,
                    custName,
                    contactInformation,
                    custHouseId,
                    holder,
                    it
                )
            }
        } else if (isRegister == 1) {
            holder.setVisible(R.id.invite_complete, true)
        }
        val ivImg = holder.getView<ImageView>(R.id.civ_img)
        // When custPhoto is null no image load is started and the view is cleared.
        if (custPhoto == null) ivImg.setImageDrawable(null)
        custPhoto?.let {
            GlideUtil.loadImage(ivImg.context, ivImg, it)
        }
    }

    companion object {
        @SensorsDataInstrumented
        private fun showSharePopup(
            phoneType: Int,
            custName: String?,
            contactInformation: String?,
            custHouseId: String?,
            holder: BaseViewHolder,
            it: View
        ) {
            val communityService by ProviderLazy(null, ICommunityService::class)
            // The phone type is looked up as a string under the phoneType category of the
            // community service's document type list, and the result goes to prependRegionCode for
            // the contact.
            val search = DocumentTypeLookup.getWordName(
                communityService.getDocumentTypeList(),
                "phoneType",
                phoneType.toString()
            )
            ReportManager.trackEvent(it.context, "x10002001")
            // The item view's context must be a BaseActivity: it is the lifecycle owner for
            // observing the popup's loading state and shows or hides the loading indicator.
            SharePopupWindow(it.context)
                .setName(custName)
                .setRole(contactInformation.orEmpty().prependRegionCode(search))
                .setDescription(custHouseId)
                .showAtBottom(it).loadingState.observe(
                    holder.itemView.context as BaseActivity,
                    {
                        if (it) {
                            (holder.itemView.context as BaseActivity).showLoading()
                        } else {
                            (holder.itemView.context as BaseActivity).hideLoading()
                        }
                    }
                )
            // The click is reported to the Sensors analytics helper after the popup is shown.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
