/*
 * Runs a search screen for parking order records. The user picks a search type from a popup, types
 * text and submits it with the keyboard's search action. Type index 0 runs the view model's
 * customer search and lists the results through customerAdapter. Type index 1 stores the text as
 * both customer id and name, with the licence search type. Setting customerName fills the page
 * controller's params (communityId, searchType, searchValue) and refreshes a paged card list whose
 * cards come from CardFactory.
 */
package com.belberio.norvatro.work.parkingCharge

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import com.afollestad.materialdialogs.utils.MDUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.work.ArrayResIds
import com.belberio.norvatro.work.databinding.ActivityParkingOrderRecordSearchBinding
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordSearchViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.OrderRecordSearchType
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.state.emptyStateFactory
import ui2.ToolbarHost
import app.res.DrawableRes
import com.belberio.norvatro.work.StringIds
import ui.setOnDebouncedClickListener

@SuppressLint("RestrictedApi")
@Route(path = "/work/go/parking/order/search")
class ParkingOrderRecordSearchActivity : BaseActivity(), ToolbarHost {

    /**
     * Filled in by ARouter from the route's "communityId" extra. initData turns null into an empty
     * string and stores it as inputText, which is later sent as the communityId request param.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    val viewModel: ParkingOrderRecordSearchViewModel by viewModels()

    /**
     * lifecycleOwner is set so that LiveData bound in the layout updates while this activity is
     * active.
     */
    val viewBinding by lazy {
        ActivityParkingOrderRecordSearchBinding.inflate(layoutInflater).apply {
            viewModel = this@ParkingOrderRecordSearchActivity.viewModel
            lifecycleOwner = this@ParkingOrderRecordSearchActivity
        }
    }

    /**
     * The positions in this list are the selectedIndex values that the popup, resetSearchUi and
     * the search action branch on.
     */
    val searchTypeList by lazy {
        ArrayAdapter(this, android.R.layout.simple_list_item_1, resources.getStringArray(ArrayResIds.SEARCH_TYPE_ARRAY))
    }

    /**
     * Built on first access, which happens in initData. Pages load through
     * viewModel::loadOrderRecords, an empty result shows ic_empty_list with label_upper_question,
     * and items are drawn through CardFactory.
     */
    private val pageController by lazy {
        viewBinding.pageView.bindPage(
            StateDataPageInit(
                createStateView(),
                emptyStateFactory(
                    getString(StringIds.label_upper_question),
                    DrawableRes.ic_empty_list
                )
            ),
            viewModel::loadOrderRecords
        ).apply {
            dataProvider.cardFactory = CardFactory()
        }
    }

    private val switchSearchTypePopWindow by lazy {
        ListPopupWindow(this).apply {
            // 设置弹窗的宽度
            width = ConvertUtils.dp2px(120f)
            // 设置适配器
            setAdapter(searchTypeList)
            // 设置弹窗的条目点击事件
            setOnItemClickListener { _, view, pos, _ ->
                // 记得要关闭弹窗
                dismiss()

                // Choosing the type that is already selected returns early, so the current text
                // and results stay.
                if (viewModel.selectedIndex.value == pos) {
                    return@setOnItemClickListener
                }

                // orderNo and plateNo take the label at pos from two parallel arrays, so
                // SEARCH_TYPE_TAB_ARRAY needs at least as many entries as SEARCH_TYPE_ARRAY.
                viewModel.orderNo.setValue(resources.getStringArray(ArrayResIds.SEARCH_TYPE_ARRAY)[pos])
                viewModel.plateNo.setValue(resources.getStringArray(ArrayResIds.SEARCH_TYPE_TAB_ARRAY)[pos])
                // selectedIndex has to be set before resetSearchUi, which reads it.
                viewModel.selectedIndex.setValue(pos)
                resetSearchUi()
            }
        }
    }

    /**
     * The popup is shown only if it is not already open; the anchor stays checked while it is up.
     */
    private fun showSearchTypePopup(anchorView: CheckedTextView) {
        if (!switchSearchTypePopWindow.isShowing) {
            anchorView.isChecked = true
            switchSearchTypePopWindow.anchorView = anchorView
            switchSearchTypePopWindow.show()
        }

        // This listener is set again on every call and unchecks the anchor passed in this time.
        switchSearchTypePopWindow.setOnDismissListener {
            anchorView.isChecked = false
        }
    }

    /**
     * Only index 0 puts customerAdapter back and clears the page's card groups. For every index
     * the list is hidden, the text is cleared and the keyboard is reopened on the search field.
     */
    fun resetSearchUi(){
        if(viewModel.selectedIndex.value == 0){
            viewBinding.recyclerView.adapter = viewModel.customerAdapter
            pageController.dataProvider.clearGroups()
        }
        viewBinding.recyclerView.visibility = View.GONE
        // Clearing the field fires afterTextChanged, so searchText also becomes "".
        viewBinding.etSearch.setText("")
        viewBinding.etSearch.requestFocus()
        KeyboardUtils.showSoftInput(viewBinding.etSearch)
    }

    override fun getView(): View = viewBinding.root

    override fun initView() {
        viewBinding.tvCancel.setOnDebouncedClickListener {
            finish()
        }
        // The label starts on the first search type, the same value initData gives orderNo.
        viewBinding.searchTypeView.text = resources.getStringArray(ArrayResIds.SEARCH_TYPE_ARRAY).first()
        viewBinding.recyclerView.adapter = viewModel.customerAdapter

        // Posted so that it runs after the view is laid out and the soft input is requested on an
        // attached field.
        viewBinding.root.post {
            viewBinding.recyclerView.visibility = View.GONE
            KeyboardUtils.showSoftInput(viewBinding.etSearch)
        }
        viewBinding.searchTypeView.setOnDebouncedClickListener {
            showSearchTypePopup(viewBinding.searchTypeView)
        }
        viewModel.customerAdapter.setEmptyView(
            ButtonImageBinding.inflate(layoutInflater).apply {
                iconImage.setImageResource(DrawableRes.ic_empty_list)
                subtitleText.text = getString(StringIds.label_upper_question)
            }.root
        )

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Copies each edit into searchText and keeps the cursor at the end of the text.
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchText.setValue(s.toString())
                val editable = viewBinding.etSearch.text
                val len = editable?.length ?: 0
                viewBinding.etSearch.setSelection(len)
            }
        })

        // Only IME_ACTION_SEARCH is acted on, and empty text just hides the keyboard. The listener
        // returns false even then, so the action is not consumed.
        viewBinding.etSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(viewBinding.etSearch.text.toString().isNotEmpty()){
                    // hasSearched is reset to false before a new search, which makes the customer
                    // list eligible to show again.
                    viewModel.hasSearched.setValue(false)
                    viewModel.searchText.setValue(viewBinding.etSearch.text.toString())
                    when(viewModel.selectedIndex.value ){
                        0 -> {
                            viewModel.searchCustomerInfo()
                        }
                        1 -> {
                            // customerName is set after searchType because its observer reads
                            // searchType when it sends the request.
                            viewModel.customerId.setValue(viewBinding.etSearch.text.toString())
                            viewModel.searchType.setValue(OrderRecordSearchType.LICENSE.code)
                            viewModel.customerName.setValue(viewBinding.etSearch.text.toString())
                        }
                    }
                }
                KeyboardUtils.hideSoftInput(viewBinding.etSearch)
                handled = false
            }
            handled
        }
    }

    override fun initData() {
        viewModel.apply {
            // The routed communityId is stored as inputText, which the customerName observer sends
            // as "communityId".
            setInputText(this@ParkingOrderRecordSearchActivity.communityId.orEmpty())
            setPageController(this@ParkingOrderRecordSearchActivity.pageController)
            orderNo.setValue(resources.getStringArray(ArrayResIds.SEARCH_TYPE_ARRAY).first())
            plateNo.setValue(resources.getStringArray(ArrayResIds.SEARCH_TYPE_TAB_ARRAY).first())
            // Shows or hides the loading indicator and recomputes whether the list is visible.
            loading.observe(this@ParkingOrderRecordSearchActivity) {
                if(it){
                    showLoading()
                }else{
                    hideLoading()
                }
                // The list shows only when loading is false and hasSearched is false. For example,
                // with loading false and hasSearched true the list is GONE.
                viewBinding.recyclerView.visibility = if(!it && viewModel.hasSearched.value == false){ View.VISIBLE } else { View.GONE }
            }

            // Mirrors the rule in the loading observer, so the list follows whichever of the two
            // values changes last.
            hasSearched.observe(this@ParkingOrderRecordSearchActivity) {
                viewBinding.recyclerView.visibility = if(!it && viewModel.loading.value == false){ View.VISIBLE } else { View.GONE }
            }

            customerName.observe(this@ParkingOrderRecordSearchActivity) {
                // A null name does nothing. Any other value marks the search as done, which hides
                // the list.
                it?.let {
                    viewModel.hasSearched.setValue(true)
                    viewModel.getPageController()?.apply {
                        params.put(
                            "communityId",
                            StringUtils.nullToEmpty(viewModel.inputText.value)
                        )
                        params.put("searchType", viewModel.searchType.value ?: "")
                        params.put("searchValue", it)
                        // The refresh reloads pages with the new params through loadOrderRecords.
                        dataSource.refresh()
                    }
                }
            }
        }
    }

    companion object
}
