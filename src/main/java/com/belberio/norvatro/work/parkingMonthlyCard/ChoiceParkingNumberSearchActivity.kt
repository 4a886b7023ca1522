/*
 * Screen that searches parking numbers and hands the chosen one back to its caller as an activity
 * result. ARouter injects three string extras, and initData passes them to the view model as
 * filters. Each text change in the search box, once debounced, triggers a view-model search whose
 * results fill the recycler view. A selection in the view model calls back into this activity,
 * which returns the item and closes. The view model's page state drives the empty, error and
 * default status displays.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import android.view.View
import app.res.DrawableRes
import com.belberio.norvatro.work.StringIds
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ChoiceParkingNumberSearchBinding
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.ChoiceParkingNumberSearchViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.utils.textChanges
import com.belberio.lib.utils.Logger
import ui2.ToolbarHost
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import dialog.DialogHelper
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/parking_monthly_card//number/search")
class ChoiceParkingNumberSearchActivity : BaseActivity(), ToolbarHost {

    private val viewBinding by lazy { ChoiceParkingNumberSearchBinding.inflate(layoutInflater) }
    
    override fun getView(): View = viewBinding.root
    
    @Autowired(name = "parkingId")
    @JvmField
    var parkingId: String? = null
    
    @Autowired(name = "productId")
    @JvmField
    var productId: String? = null
    
    @Autowired(name = "parkingName")
    @JvmField
    var parkingName: String? = null

    /**
     * The view model gets a callback that puts the chosen item under "choice_parking_number", sets
     * RESULT_OK and finishes, so the caller receives the selection in its result.
     */
    private val viewModel by lazy {
        ChoiceParkingNumberSearchViewModel({
            val intent = Intent().apply {
                putExtra("choice_parking_number", it)
            }
            setResult(RESULT_OK, intent)
            finish()
        })
    }

    override fun initView() {
        viewBinding.recyclerView.adapter = viewModel.adapter

        // Shown by the adapter when the result list has no items, as an icon with the empty hint
        // text.
        viewModel.adapter.setEmptyView(
            ButtonImageBinding.inflate(layoutInflater).apply {
                iconImage.setImageResource(DrawableRes.empty_icon)
                subtitleText.setText(getString(StringIds.empty_hint))
            }.root
        )

        viewBinding.emptyView.setOnDebouncedClickListener {
            finish()
        }

        // debounce(500) sends a query only after the input has stayed unchanged for 500 ms, so
        // typing "abc" quickly yields one search. The collection ends with the activity's
        // lifecycle scope.
        lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.searchInput.textChanges()
                .debounce(500)
                .collect {
                    viewModel.requestSearch(it)
                }
        }
    }

    override fun initData() {
        // The autowired values are passed as they stand and may be null when the intent lacked
        // them.
        viewModel.setFilters(parkingId, productId, parkingName)
        viewModel.viewState.observe(this@ChoiceParkingNumberSearchActivity) { state ->
            Logger.info(logTag, "pageStatus $state")

            // State 6 opens an empty dialog and state 7 shows a retryable error. Every other value
            // goes to the base class's handleStatus.
            when (state) {
                6 -> {
                    DialogHelper.DialogActions.showEmpty(this@ChoiceParkingNumberSearchActivity, DrawableRes.empty_icon, getString(StringIds.empty_hint))
                }
                7 -> {
                    showError(getString(StringIds.load_failed_hint), true) {
                        // The retry searches with an empty query rather than the current input
                        // text.
                        viewModel.requestSearch("")
                    }
                }

                else -> {
                    handleStatus(state)
                }
            }
        }
    }

    /**
     * The recycler view is the view used for page-state display.
     */
    fun getStateView(): View {
        return viewBinding.recyclerView
    }
}
