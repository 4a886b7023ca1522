/*
 * Lists parking spaces for the parking lot and product named in the intent, and returns the chosen
 * space to the caller as a serializable extra under "choice_parking_number". A choice comes either
 * from the view model's selection callback or from the search screen opened through the toolbar
 * menu, whose result is forwarded unchanged. initView attaches the adapter and its empty view.
 * initData then passes the filters to the view model and observes its page state.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import android.view.View
import com.belberio.lib.utils.extensions.logTag
import android.annotation.SuppressLint
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.work.StringIds
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.DimenIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.databinding.ListScreenBinding
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.ChoiceParkingNumberViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.bean.monthlycard.MonthlyCardParkingSpaceItem
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.map
import ui2.PageView
import ui2.ToolbarHost
import router.Router

@Route(path = "/work/go/parking_monthly_card/number")
class ChoiceParkingNumberActivity : BaseActivity(), ToolbarHost, PageView {
    /**
     * Inflated lazily, so getView and initView share one binding instance.
     */
    private val binding by lazy {
        ListScreenBinding.inflate(layoutInflater)
    }
    @Autowired(name = "parkingId")
    @JvmField
    var parkingId: String? = null

    @Autowired(name = "productId")
    @JvmField
    var productId: String? = null

    @Autowired(name = "parkingName")
    @JvmField
    var parkingName: String? = null

    private val viewModel by lazy {
        // The lambda receives the selected space, puts it in a result intent and closes the
        // screen. -1 is Activity.RESULT_OK.
        ChoiceParkingNumberViewModel { parkingSpaceItem ->
            val intent = Intent()
            intent.putExtra("choice_parking_number", parkingSpaceItem)
            setResult(-1, intent)
            finish()
        }
    }
    override fun getView(): View = binding.root

    val contentView: RecyclerView
        get() = binding.recyclerView

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.titleText.text = parkingName
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.adapter.setEmptyView(ButtonImageBinding.inflate(layoutInflater).root)
    }

    override fun initData() {

        // parkingId or productId may be null here when the caller did not supply that extra.
        viewModel.setFilters(parkingId, productId)

        viewModel.viewState.observe(this) { pageStatus ->
            Logger.info(logTag, "pageStatus $pageStatus")
            // State 6 shows the empty view. State 7 shows an error whose retry action re-requests
            // the list. Every other value goes to handleStatus.
            when (pageStatus) {
                6 -> showEmpty()
                7 -> {
                    showError(getString(StringIds.error_retry_message), true) {
                        viewModel.requestList()
                    }
                }

                else -> handleStatus(pageStatus)
            }
        }

        // Receives the search screen's result, which onOptionsItemSelected launches with the same
        // request code 116.
        results
            .onResult(REQUEST_CODE)
            .map {
                // The safe cast yields null when the extra is missing or is not a
                // MonthlyCardParkingSpaceItem, and that value is still passed back to the caller.
                it?.getSerializableExtra("choice_parking_number") as? MonthlyCardParkingSpaceItem
            }.collectIn(lifecycleScope) { choiceParkingNumber ->
                val intent = Intent()
                intent.putExtra("choice_parking_number", choiceParkingNumber)
                setResult(-1, intent)
                finish()
            }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(DimenIds.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the search screen with the same three values this screen received and waits for
        // its result under request code 116. Other menu items fall through to the base class.
        if (item.itemId == WorkResourceIds.search) {
            Router.getInstance().build("/work/go/parking_monthly_card//number/search")
                .withString("parkingName", parkingName)
                .withString("parkingId", parkingId)
                .withString("productId", productId)
                .navigation(this, 116)
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val REQUEST_CODE = 116
    }

}
