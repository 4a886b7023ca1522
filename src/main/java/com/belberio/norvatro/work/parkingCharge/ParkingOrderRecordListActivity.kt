/*
 * Displays a paged list of parking order records for the community id passed in through the
 * router. The lazily built page controller links the page view to the view model's requestPage. It
 * shows a state view with an empty-records message and turns only ParkingOrderRecordListResponse
 * items into cards. initData sets the community id as the view model's keyword, then hands the
 * controller to the view model. A bill-deleted event later reloads the list through the same
 * controller's data source.
 */
package com.belberio.norvatro.work.parkingCharge

import android.view.View
import androidx.activity.viewModels
import ui2.ToolbarHost
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityParkingOrderRecordListBinding
import com.belberio.norvatro.work.parkingCharge.model.ParkingOrderRecordListResponse
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordCardViewModel
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import com.belberio.norvatro.work.StringIds
import event.EventBus
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/parking/order")
class ParkingOrderRecordListActivity : BaseActivity(), ToolbarHost {

  @Autowired(name = "communityId")
  @JvmField
  var communityId: String? = null

  private val viewModel by viewModels<ParkingOrderRecordViewModel>()
  /**
   * The binding gets the view model and this activity as its lifecycle owner, so LiveData bound in
   * the layout updates the views.
   */
  private val binding: ActivityParkingOrderRecordListBinding by lazy {
    ActivityParkingOrderRecordListBinding.inflate(layoutInflater).apply {
      this.viewModel = this@ParkingOrderRecordListActivity.viewModel
      lifecycleOwner = this@ParkingOrderRecordListActivity
    }
  }
  /**
   * Created on first access in initData. Later accesses, such as the event callback, reuse the
   * same helper and so refresh the same data source.
   */
  private val pageController by lazy {
    val helper = binding.pageView.bindPage(StateDataPageInit(createStateView { getString(StringIds.emptyOrderRecords) })) { param, callback ->
      viewModel.requestPage(param, callback)
    }
    // Only order record items are shown as cards
    helper.dataProvider.cardFactory = object : CardFactory {
      override fun createItem(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): CardItem<CardModel<*>>? {
        if (cardModel.item is ParkingOrderRecordListResponse) {
          // The cast is unchecked, but the check above guarantees the item type. If the card is
          // not a CardItem, "as?" gives null.
          @Suppress("UNCHECKED_CAST")
          return ParkingOrderRecordCardViewModel(
            cardModel as CardModel<ParkingOrderRecordListResponse>,
            groupViewModel
          ) as? CardItem<CardModel<*>>
        }
        // Any item that is not an order record gets no card from this factory.
        return null
      }
    }
    helper
  }

  override fun getView(): View {
    return binding.root
  }

  override fun initView() {
    binding.ivBack.setOnDebouncedClickListener {
      finish()
    }
  }

  override fun initData() {
    // The community id serves as the search keyword and may be null.
    viewModel.keyword.value = communityId
    viewModel.initPageController(pageController)

    // Reload the list after a bill has been deleted
    EventBus.observe("event_delete_bill_success", this) {
      // Refreshing the existing data source keeps the controller already handed to the view model
      // instead of binding a new page.
      pageController.dataSource.refresh()
    }
  }
}
