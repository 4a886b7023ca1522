/*
 * Backs one card in a paged decoration-work list: it fills LiveData fields from a DecorateItem for
 * data binding and handles taps on the card and its buttons. bindViewHolder must run first,
 * because it copies the item's id into itemId, which the click handlers then use. A card tap opens
 * the native detail route. The button tap fetches the latest audit id on the IO dispatcher and
 * opens the H5 page for it. The call tap posts the item on the event bus.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.databinding.LayoutDecorateListItemBinding
import com.belberio.norvatro.work.decorate.DecorateItemOptions
import com.belberio.norvatro.work.decorate.bean.DecorateItem
import com.belberio.lib.common.network.NetworkConfig
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DecorateListItemViewModel(cardModel: CardModel<DecorateItem>, groupViewModel: CardGroupViewModel): CardItem<CardModel<DecorateItem>>(cardModel, groupViewModel) {

    companion object

    /**
     * Stays "" until bindViewHolder sees a non-null item, so onItemClick and onBtnClick send an
     * empty id if they run earlier.
     */
    var itemId = ""
        private set

    val title = MutableLiveData<String>()
    private val status = MutableLiveData<Int>()
    val statusText = MutableLiveData<String>()
    val duration = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val remark = MutableLiveData<String>()
    val firstImage = MutableLiveData<String>()
    val secondImage = MutableLiveData<String>()
    val amount = MutableLiveData<String>()

    override fun getLayoutId(): Int {
        return LayoutResIds.layout_decorate_list_item
    }

    override fun onItemClick(v: View, position: Int) {
        Logger.d("DecorateItemCardViewModel", "onClick $position")
        ARouter.getInstance()
            .build("/work/decorate_manager/go/detail")
            .withString("id", itemId)
            .navigation()

    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // If the holder gives no binding of this type, nothing is updated and viewModel is not
        // set.
        val binding = viewHolder.bind<LayoutDecorateListItemBinding>() ?: return
        val item = model.item
        if(item != null) {
            itemId = item.id
            title.value = item.houseInfo

            status.value = item.status
            statusText.value = item.statusName
            // The colour is set straight on the view rather than through binding, using the
            // status-to-colour mapping from DecorateItemOptions.
            binding.status.setTextColor(ContextCompat.getColor(binding.root.context, DecorateItemOptions.toStatusResId(item.status)))

            duration.value = "施工工期：${item.constructionInfo}"
            // When activeTimeContent is null, subtitle keeps whatever value it held before.
            item.activeTimeContent?.let {
                subtitle.value = it
            }
            remark.value = item.latestRemark.orEmpty()
            // Only the first two tag entries are shown, and a missing entry becomes "". For
            // example, a list with one tag leaves secondImage as "".
            firstImage.value = item.tag?.getOrNull(0).orEmpty()
            secondImage.value = item.tag?.getOrNull(1).orEmpty()
            amount.value = item.actionLabel
        }
        // Executing now pushes the fresh LiveData values into the views at once instead of on the
        // next frame.
        binding.viewModel = this
        binding.executePendingBindings()
    }

    fun onBtnClick(view: View) {
        Logger.d("DecorateItemCardViewModel", "onBtnClick")
        val scopeMain = CoroutineScope(Dispatchers.Main)
        scopeMain.launch {
            // Fetch the latest audit record id off the main thread, then open its H5 detail page
            val response = withContext(Dispatchers.IO) {
                apiCall {
                    DecorateApiService.getInstance().getLatestAuditDetail(itemId)
                }
            }
            // If the call fails, nothing happens. On success, response.data is used as the id
            // query parameter of the H5 URL.
            if (response.isSuccess) {
                ARouter.getInstance()
                    .build("/common/go/webView_with_full_screen")
                    .withString("web_url", NetworkConfig.getConfig().h5BaseUrl + "/h5-v1/fitment-staff/application-detail?id=${response.data}")
                    .navigation()
            }
        }
    }

    fun onCallClick(view: View) {
        Logger.d("DecorateItemCardViewModel", "onPhoneClick")
        // Posts the whole item, which may be null, for a listener subscribed to this key to place
        // the call.
        EventBus.post("decorate_manager_call", ConsumableEvent(model.item))
    }
}
