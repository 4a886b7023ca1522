/*
 * Renders a form card whose value is a Community. Each bind inflates a fresh binding and fills it
 * from the Form config: title, an optional subtitle, a hint, and the current community name. It
 * also shows a switch button that routes to a community selection page, passing an Activity
 * request code. formView reads from that binding, so it is usable only after bindViewHolder has
 * run. Nothing in this class writes a newly chosen community back into the form value.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.belberio.lib.common.bean.workorder.CreateWorkOrderBean
import com.belberio.lib.common.databinding.CardFormSelectBinding
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import joy.workorder.form.Form
import router.Router
import serviceloader.ServiceLazy
import viewext.onClick

class FormSelectCommunityCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) : FormCardViewModel(cardModel, groupViewModel){

    private lateinit var viewBinding: CardFormSelectBinding

    private val communityService by ServiceLazy<ICommunityService>(null, ICommunityService::class)

    companion object {
        // Request code passed along with the community selection route when navigating.
        private const val RequestCode_Select_Community = 0x72
    }

    override val formView: View
        get() = viewBinding.formGroup

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // A new binding replaces the lateinit field on every bind, so formView always points at
        // the latest inflated group.
        viewBinding = CardFormSelectBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        // Without an item, the method returns after inflating, leaving the new views unfilled.
        val item = getCardModel().item ?: return
        viewBinding.formTitle.text = item.config?.title
        viewBinding.formOptional.text = item.config?.subtitle
        viewBinding.formOptional.visibility = if (item.config?.subtitle?.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.formSelectText.hint = item.config?.hint ?: "请选择"
        viewBinding.formSelectText.text = (item.value as? Community)?.communityName
        val provider = getPageDataProvider()
        val createWorkOrderBean = provider?.getParams()?.get("CreateWorkOrderBean") as? CreateWorkOrderBean
        // Switching is only offered for non-plan jobs when more than one community is available
        viewBinding.formSelectButton.visibility = if (createWorkOrderBean?.isPlanJob != false || communityService.getCommunityCount() <= 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewBinding.formSelectButton.text = "切换"
        viewBinding.formSelectButton.onClick {
            // The safe cast gives null instead of throwing when the view's context is not an
            // Activity.
            val context = viewHolder.itemView.context as? Activity
            Router.getInstance().build("/work/assets/community/select").navigation(context, RequestCode_Select_Community)
        }
    }
}
