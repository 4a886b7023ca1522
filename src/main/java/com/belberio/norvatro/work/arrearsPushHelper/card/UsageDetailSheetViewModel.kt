/*
 * Shows a usage item's details in a bottom sheet whose list is driven by a lazily built page.
 * showDialog builds a new dialog on each call, attaches the list to pageDataProvider and ties the
 * dialog to the view's lifecycle owner. The provider is created on the first call and reused for
 * later ones. The page lists the detail items, with an optional usage-tips card placed first.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.page.nested.createPageController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsTipsModel
import com.belberio.norvatro.work.arrearsPushHelper.model.UsageDetail
import com.belberio.norvatro.work.arrearsPushHelper.model.UsageDetailItem
import com.belberio.norvatro.work.databinding.ListContentBinding
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel

class UsageDetailSheetViewModel(private val usage: UsageDetail) {

    fun showDialog(view: View) {
        val builder = MaterialDialog(view.context, BottomSheet(LayoutMode.WRAP_CONTENT))
        builder.title(text = usage.title)
        // Inflated with the dialog's own inflater so the views use the dialog's context.
        val binding = ListContentBinding.inflate(builder.getLayoutInflater())
        binding.listView.createPageController(pageDataProvider)
        builder.customView(view = binding.root)
        // findViewTreeLifecycleOwner returns null when no lifecycle owner is set on the view's
        // tree.
        builder.lifecycleOwner(view.findViewTreeLifecycleOwner())
        builder.show()
    }

    private val pageDataProvider by lazy {
        val provider = PageDataProvider(CardGroupAdapter()).apply {
            // Only tips and usage detail items get cards; any other item type gives null, as does
            // a failed as? cast.
            cardFactory = object : CardFactory {
                override fun createItem(
                    cardModel: CardModel<*>,
                    groupViewModel: CardGroupViewModel
                ) = when (cardModel.item) {
                    is ArrearsTipsModel -> ArrearsTipsCardViewModel(
                        cardModel as CardModel<ArrearsTipsModel>,
                        groupViewModel
                    )

                    is UsageDetailItem -> UsageDetailItemCard(
                        cardModel as CardModel<UsageDetailItem>,
                        groupViewModel
                    )

                    else -> null
                } as? CardItem<CardModel<*>>
            }
        }

        val pageModel: PageModel<Any> = PageModel.createPage(usage.detailList, 0)
        // Null or empty usageTips adds no tips card.
        if (!usage.usageTips.isNullOrEmpty()) {
            // The tips model is filled only with usageTips, which ArrearsTipsCardViewModel shows
            // when its styleType is 3.
            val usageTips = CardGroupModel.createWithCard(
                0,
                ArrearsTipsModel(usageTips = usage.usageTips),
                3
            )

            // Index 0 puts the tips above the detail items; if groups is null, nothing is added.
            pageModel.groups?.add(0, usageTips as CardGroupModel<Any>)
        }
        provider.replaceWithPage(pageModel)

        provider
    }
}
