/*
 * Shows one step of a deposit refund trace as a timeline card, with a status tag, a dot and
 * connector lines, and a nested list of detail rows. The card model's DepositDetailTraceResponse
 * supplies the status colors and the detail rows. Those rows go into a nested PageDataProvider
 * that is built lazily the first time the card binds. The same provider is then reused on each
 * rebind. The model's styleType decides the dot drawable and which connector lines show.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.belberio.norvatro.work.DrawableResIds
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ItemDepositTraceBinding
import com.belberio.lib.common.page.card.model.LeftRightTextModel
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import app.page.nested.createPageController

class DepositDetailTraceCardViewModel(
    cardViewModel: CardModel<DepositDetailTraceResponse>,
    model: CardGroupViewModel?
) : CardItem<CardModel<DepositDetailTraceResponse>>(cardViewModel, model) {

    /**
     * The nested provider puts the encrypted bank account into sharedContext and installs the card
     * factory before it loads the detail page, so the cards built from that page can read the
     * account. If the model's item is missing, no page is loaded and the list stays empty.
     */
    private val detailProviderLazy = lazy {

        PageDataProvider(CardGroupAdapter()).apply {
            // Falls back to an empty string when the item or its account is null, so the context
            // key is always present.
            sharedContext["encryptBankCardNo"] =
                this@DepositDetailTraceCardViewModel.model.item?.getEncryptBankAccount() ?: ""
            cardFactory = object : CardFactory {
                override fun createItem(
                    cardModel: CardModel<*>,
                    groupViewModel: CardGroupViewModel
                ): CardItem<CardModel<*>>? {
                    // Only LeftRightTextModel rows become cards (as DepositLeftRightCard), and
                    // every other item type returns null.
                    return when (cardModel.item) {
                        is LeftRightTextModel -> {
                            @Suppress("UNCHECKED_CAST")
                            DepositLeftRightCard(
                                cardModel as CardModel<LeftRightTextModel>,
                                groupViewModel
                            ) as CardItem<CardModel<*>>
                        }

                        else -> null
                    }
                }
            }

            // The details list becomes page 0 in a single replace call, and no page is created
            // when the response has no item list.
            this@DepositDetailTraceCardViewModel.model.item?.getDetails()?.let {
                replaceWithPage(
                    PageModel.createPage(it, 0)
                )
            }
        }
    }

    /**
     * The provider is created on the first bind that reaches createPageController, and later binds
     * pass the same instance.
     */
    private val detailDataProvider: PageDataProvider<CardGroupAdapter> by detailProviderLazy

    override fun getLayoutId(): Int = LayoutResIds.item_deposit_trace

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // Binding stops here if the holder's view has no ItemDepositTraceBinding.
        val binding = viewHolder.bind<ItemDepositTraceBinding>() ?: return
        binding.vm = this
        viewHolder.lifecycleOwner {
            binding.lifecycleOwner = it
        }

        // 业务绑定（字段&状态）
        model.item?.let {
            // 状态标签颜色与背景
            binding.tvStatus.setTextColor(ColorUtils.getColor(it.getRefundStatus().textColor))
            // Rejected nodes keep the status text color but do not get the status background
            // resource.
            if (!it.isRefundRejected()) {
                binding.tvStatus.setBackgroundResource(it.getRefundStatus().background)
            }

            // 二级列表
            binding.detailRecyclerView.createPageController(
                detailDataProvider
            )

            // 节点圆点样式

            binding.dotView.setBackgroundResource(
                if (model.styleType == 1 || model.styleType == 2)
                    DrawableResIds.bg_trace_dot_first else DrawableResIds.bg_trace_dot_normal
            )
        }

        // 链接线
        when (model.styleType) {
            // For styleType 1 the upper line is INVISIBLE and keeps its space, while the lower
            // line is GONE and takes no space, so neither line shows.
            1 -> {
                binding.lineUp.visibility = View.INVISIBLE
                binding.lineDown.visibility = View.GONE
            }
            // For styleType 2 only the lower connector shows, which goes with the first-node dot
            // chosen above.
            2 -> {
                binding.lineUp.visibility = View.INVISIBLE
                binding.lineDown.visibility = View.VISIBLE
            }
            // For styleType 4 only the upper connector shows. Every other value, including 3,
            // shows both lines.
            4 -> {
                binding.lineUp.visibility = View.VISIBLE
                binding.lineDown.visibility = View.GONE
            }
            else -> {
                binding.lineUp.visibility = View.VISIBLE
                binding.lineDown.visibility = View.VISIBLE
            }
        }

        // 刷新绑定
        binding.executePendingBindings()
    }
}
