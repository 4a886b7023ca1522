/*
 * Turns a DecorateBaseInfo card item into LiveData fields that the data-binding layout reads, then
 * attaches itself to that binding. bindViewHolder copies the house, community, status and timeout
 * values, resolves the status and timeout colours through the view's context, refills the content
 * adapter, and fills the two memo lines only when the item carries a memo. The click handlers
 * either open an add-memo dialog or route to the notes page with the item id. A non-blank add-memo
 * entry is posted trimmed on the event bus under "decorate_manager_add_memo".
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ItemDecorateDetailBaseInfoBinding
import com.belberio.norvatro.work.decorate.DecorateItemOptions
import com.belberio.norvatro.work.decorate.adapter.ContentMultiAdapter
import com.belberio.norvatro.work.decorate.bean.DecorateBaseInfo
import com.belberio.norvatro.work.decorate.dialog.AddNewMemoDialog
import com.belberio.lib.common.utils.ContextUtils
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import app.res.ColorRes
import app.util.ToastHelper
import router.Router

class DetailBaseInfoCardViewModel(
    cardModel: CardModel<DecorateBaseInfo>,
    groupViewModel: CardGroupViewModel
) : CardItem<CardModel<DecorateBaseInfo>>(cardModel, groupViewModel) {

    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val stage = MutableLiveData<String?>()
    /**
     * After binding this holds a colour int resolved by ContextCompat.getColor; before the first
     * bind it holds the raw ColorRes value.
     */
    val statusColor = MutableLiveData<Int>(ColorRes.status_default)

    val detail = MutableLiveData<String?>()
    val highlightColor = MutableLiveData<Int?>(ColorRes.text_normal)

    /**
     * Lazy, so one adapter instance serves every rebind of this view model, and setList swaps its
     * data each time.
     */
    val contentAdapter by lazy { ContentMultiAdapter() }

    val memoText = MutableLiveData<String?>()  // 第一行：操作人 时间
    val memoRemark = MutableLiveData<String?>("") // 第二行：备注内容
    /**
     * Changes to "更多备注" once a memo is bound.
     */
    val memoPlaceholder = MutableLiveData<String?>("暂无备注")  // 占位文本



    override fun getLayoutId(): Int = LayoutResIds.item_decorate_detail_base_info

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // If the holder's binding is not this layout's type, nothing is updated or bound.
        val binding = viewHolder.bind<ItemDecorateDetailBaseInfoBinding>() ?: return
        // With a null item the LiveData fields keep their previous values, but the binding is
        // still attached below.
        model.item?.let { baseInfo ->
            title.value = baseInfo.houseName
            subtitle.value = baseInfo.communityName
            // A null status name is shown as an empty string rather than null.
            stage.value = baseInfo.statusName ?: ""
            statusColor.value =
                ContextCompat.getColor(binding.root.context, DecorateItemOptions.toStatusResId(baseInfo.status))
            detail.value = baseInfo.timeout
            highlightColor.value =
                ContextCompat.getColor(
                    binding.root.context,
                    if (baseInfo.isTimeout) {
                        ColorRes.text_timeout
                    } else {
                        ColorRes.text_normal
                    }
                )
            // Each content entry is wrapped through ContentMultiAdapter.create before it reaches
            // the adapter.
            contentAdapter.setList(baseInfo.contents?.map { ContentMultiAdapter.create(it) }?.toMutableList())
            baseInfo.memo?.let { memoInfo ->
                val operator = memoInfo.createUser ?: ""
                val opTime = memoInfo.createTime ?: ""

                // 第一行拼接 “操作人 + 时间”
                memoText.value = "$operator  $opTime"

                // 第二行：备注内容
                memoRemark.value = memoInfo.remark ?: ""

                // 占位符
                memoPlaceholder.value = "更多备注"
            }

        }
        // The LiveData values are set before the binding gets this view model, so
        // executePendingBindings renders them at once.
        binding.viewModel = this
        binding.executePendingBindings()
    }
    fun onAddMemoClick(view: View) {
        Logger.d("DecorateDetailViewModel", "onAddMemo")

        // 兼容 findActivity 可能返回 null 的情况
        (ContextUtils.findActivity(view.context) ?: return).let {
            // The callback gets the typed text and the dialog; the dialog closes only after a
            // non-blank entry.
            AddNewMemoDialog.showAddMemoDialog(view) { inputText, dialog ->

                //  校验空内容
                if (inputText.trim().isEmpty()) {
                    ToastHelper.show(StringUtils.getString(StringIds.memo_empty_hint))
                    return@showAddMemoDialog
                }

                //  关闭弹框
                dialog.dismiss()

                //  发送事件，将备注内容传出
                EventBus.post(
                    "decorate_manager_add_memo",
                    ConsumableEvent(value = inputText.trim())
                )
            }
        }
    }


    fun onMoreMemoClick(view: View) {
        Logger.d("DecorateDetailViewModel", "onMoreMemo")
        // The id is read when the user clicks, so it reflects the item currently bound.
        val id = model.item?.id
        (ContextUtils.findActivity(view.context) ?: return).let {
            Router.getInstance()
                .build("/work/decorate_manager/go/notes")
                .withString("id", id)
                .navigation()
        }
    }

}
