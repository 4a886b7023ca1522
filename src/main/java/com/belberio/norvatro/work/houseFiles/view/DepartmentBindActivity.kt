/*
 * Lets the user bind a customer, given by the "customer_id" extra, to a department picked from a
 * bottom-sheet list. initView builds the fixed form rows and the search filter, and initData
 * starts the view model with the id and wires its observers. The page and the sheet both bind to
 * the same view model, so the sheet's adapter and its selection drive the page state. Picking an
 * item closes the sheet and updates the view model's loading flag. An "event_dept_bind_success"
 * event finishes the screen.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityDepartmentBindBinding
import com.belberio.norvatro.work.databinding.BottomSelectDepartmentLayoutBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.HospitalCustType
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/work/house/go/department/bind")
class DepartmentBindActivity : BaseActivity(), ToolbarHost, PageView {
    private val viewModel by viewModels<DepartmentBindViewModel>()

    private val viewBinding by lazy {
        ActivityDepartmentBindBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@DepartmentBindActivity
        }
    }

    /**
     * The sheet view is inflated once and reused by each dialog showDialog builds, so the search
     * listener added in initView stays attached across openings.
     */
    private val dialogBinding by lazy {
        BottomSelectDepartmentLayoutBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@DepartmentBindActivity
        }
    }

    /**
     * Holds the most recently shown sheet so that a selection can dismiss it.
     */
    private var dialog: MaterialDialog? = null

    /**
     * Set from the "customer_id" extra and passed to viewModel.init in initData. It stays null
     * when no extra provides it.
     */
    @JvmField
    @Autowired(name = "customer_id")
    var customerId: String? = null

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun getView(): View = viewBinding.root

    override fun initView() {
        viewModel.adapter.setEmptyView(ButtonImageBinding.inflate(layoutInflater).root)
        // The customer type row offers a single option, the staff type.
        viewBinding.customerType.setData(
            mutableListOf(
                FormGroupSelectBean(
                    true,
                    HospitalCustType.STAFF.desc,
                    HospitalCustType.STAFF.desc
                )
            )
        )
        // 院区 is the user's hospital, not picked here: its row has no button.
        viewBinding.formSelectCommunity.setSelectBtnText("")
        viewBinding.formSelectDepartment.selectCallback = {
            showDialog()
        }
        dialogBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The match is a case-sensitive substring test on each title, so "内" keeps "心内科". Null
            // departmentItems gives the adapter a null list.
            override fun afterTextChanged(s: Editable?) {
                // filter the department list by the search text, or show all when empty
                if (s.toString().isNotEmpty()) {
                    viewModel.adapter.setList(viewModel.departmentItems?.filter {
                        it.title.contains(s.toString())
                    })
                } else {
                    viewModel.adapter.setList(viewModel.departmentItems)
                }

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    private fun showDialog() {
        // Clearing the search triggers afterTextChanged with empty text, which restores the full
        // list before the sheet opens.
        dialogBinding.etSearch.setText("")
        dialog = MaterialDialog(this, BottomSheet(layoutMode = LayoutMode.WRAP_CONTENT)).apply {
            customView(
                view = dialogBinding.root,
                scrollable = true,
                horizontalPadding = false,
                noVerticalPadding = false,
                dialogWrapContent = false

            )
            // Binds the dialog to the activity's lifecycle so it is dismissed along with the
            // activity.
            lifecycleOwner(this@DepartmentBindActivity)
            show()
        }
    }

    override fun initData() {
        viewModel.init(customerId)
        viewModel.saveLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        EventBus.observe("event_dept_bind_success", this) {
            finish()
        }

        // A non-null selection closes the sheet. The loading flag is true only when both the
        // community name and the selected title are non-empty, so a null selection sets it to
        // false.
        viewModel.selectedItem.observe(this, Observer {
            if (it != null) {
                dialog?.dismiss()
            }
            viewModel.loading.value =
                viewModel.community.value?.communityName.isNullOrEmpty().not() &&
                    it?.title.isNullOrEmpty().not()
        })
    }

}
