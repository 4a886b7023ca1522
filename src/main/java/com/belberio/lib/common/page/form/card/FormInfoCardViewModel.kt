/*
 * Renders a read-only info card for a form. On bind it inflates the info layout into the holder's
 * item view, parses the card's extra-info JSON into FormInfoData, and shows its text on a warning
 * or normal background. getFormView returns the inflated root, so onBindViewHolder must run before
 * it is called.
 */
package com.belberio.lib.common.page.form.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belberio.lib.common.databinding.LayoutFormInfoBinding
import com.belberio.lib.network.gson.SafeGsonAccess
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import joy.workorder.form.Form
import joy.workorder.form.FormInfoData
import joy.workorder.form.InfoType
import app.res.DrawableRes
import app.res.LayoutResourceIds

class FormInfoCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    FormCardViewModel(cardModel, groupViewModel) {

    lateinit var infoBinding: LayoutFormInfoBinding

    override fun getFormView(): View = infoBinding.root

    override fun isAvailable(): Boolean {
        return false
    }

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        val card = model.item ?: return

        // Inflated before the data checks, so infoBinding is set even when the config has no extra
        // info and the method returns early.
        infoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewHolder.itemView.context),
            LayoutResourceIds.layout_form_info,
            viewHolder.itemView as ViewGroup,
            true
        )

        val data = card.config?.extraInfo?.data ?: return

        val info = SafeGsonAccess.getGson().fromJson(data.toString(), FormInfoData::class.java)
            ?: return
        infoBinding.tvInfo.text = info.text
        infoBinding.container.setBackgroundResource(getBackgroundRes(info.type))
    }

    /**
     * Only the warning type value picks the warning background; null or any other type falls back
     * to the normal one.
     */
    fun getBackgroundRes(type: String?): Int =
        if (type == InfoType.WARNING.value) DrawableRes.bg_form_info_warning else DrawableRes.bg_form_info_normal
}
