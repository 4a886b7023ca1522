/*
 * A request form screen gathers a house, an applicant, a reason, a visit date, goods counts and a
 * typed code, and keeps all of this state in LicenceAddViewModel. The house comes back from a
 * separate selection screen through the result stream. Picking a house fetches its applicant list
 * and clears any earlier applicant. The applicant is chosen from a bottom sheet that shares the
 * view model's adapter. When the view model reports a successful submit, the screen opens the
 * success route and closes itself.
 */
package com.belberio.norvatro.work.licence

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.databinding.ActivityRequestLicenceBinding
import com.belberio.norvatro.work.houseFiles.constants.ChoiceMode
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.filterEmptyResult
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.view.dialog.SimpleBottomSelectSheet
import com.belberio.lib.common.view.dialog.SimpleBottomSelectSheetConfig
import com.belberio.lib.common.view.forms.FormDateValidator
import com.belberio.lib.utils.extensions.collectIn
import keyboard.InputCompleteListener
import keyboard.InputListener
import ui2.PageView
import ui2.ToolbarHost
import app.util.ToastHelper
import java.util.Calendar
import kotlinx.coroutines.flow.map

@Route(path = "/work/go/goods/add")
class LicenceAddActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Route extra holding the community. initData hands it to the view model before onStart, so
     * its value must already be set when initData runs.
     */
    @Autowired(name = "licence_community")
    @JvmField
    var community: Community? = null

    private val viewModel: LicenceAddViewModel by viewModels()

    /**
     * Giving the binding a lifecycle owner and the view model lets layout expressions follow
     * LiveData changes. The lazy delegate builds it on first access.
     */
    private val viewBinding by lazy { ActivityRequestLicenceBinding.inflate(layoutInflater).run {
        lifecycleOwner = this@LicenceAddActivity
        viewModel = this@LicenceAddActivity.viewModel
        this
    } }

    /**
     * The sheet displays viewModel.contactListAdapter directly, so anything fetched into that
     * adapter shows up here. Tapping its empty view fetches the owners again with needSelect
     * false.
     */
    private val dialog by lazy {
        SimpleBottomSelectSheet(
            this,
            SimpleBottomSelectSheetConfig(
                title = "选择申请人",
                subTitle = "找不到？可在房屋档案里新增哦",
                showEmptyView = true,
                onEmptyClickListener = { _, _ ->
                    viewModel.fetchOwnerList(needSelect = false)
                }
            ),
            viewModel.contactListAdapter
        )
    }

    override fun initView() {

        viewBinding.tipsContainer.setTips(R.string.licence_add_tips)
        initComingDateView()

        //申请人选择
        viewModel.contactListAdapter.setOnItemClickListener { _, _, position ->
            viewModel.contactListAdapter.getItem(position).let { contactBean ->
                viewModel.setCustomer(contactBean)
                viewBinding.ownerView.selectText = contactBean.custName
                // Equality decides which row is selected, so exactly the tapped contact ends up
                // marked and every other row is cleared.
                viewModel.contactListAdapter.data.forEach {
                    it.isSelect = it == contactBean
                }
                // The reasons are reloaded after the customer is set, because
                // getReasonsForCustomer depends on the chosen customer.
                viewModel.updateCanSubmit()
                viewModel.checkWhetherHasDebt()
                viewBinding.agreeChoice.setData(viewModel.getReasonsForCustomer())
                // A full redraw is needed because the selection flag may have changed on any row.
                viewModel.contactListAdapter.notifyDataSetChanged()

                dialog.dismiss()
            }
        }

        //申请事由选择
        viewBinding.agreeChoice.selectCallback = { entity ->
            viewModel.licenceReason.setValue(entity?.data as LicenceReason)
            viewModel.updateCanSubmit()
        }

        // The applicant picker only opens once a house is chosen, as checked in
        // toChooseOwnTipDialog.
        viewBinding.ownerView.selectCallback = {
            toChooseOwnTipDialog()
        }
        // Opened for a result under LIST_REQ_CODE. The chosen house arrives through
        // receiveAssetsInfo, not here.
        viewBinding.houseView.selectCallback = {
            ARouter.getInstance().build("/work/house/go/building/select")
                .withString("communityId", viewModel.community.value?.communityId)
                .withString("community_name", viewModel.community.value?.communityName)
                .withInt("choice_mode", ChoiceMode.SINGLE.ordinal)
                .withBoolean("continue_choose_house", true)
                .navigation(this@LicenceAddActivity, LIST_REQ_CODE)
        }

        //物品数量增减
        viewBinding.gcvPackageBag.viewModel.listener = { _, _, type ->
            viewModel.otherGoodsCount.apply {
                // Type 1 lowers the count and type 2 raises it. For example, a count of 3 becomes
                // 2 or 4, and any other type leaves it unchanged.
                value = when (type) {
                    1 -> value - 1
                    2 -> value + 1
                    else -> { value }
                }
            }
        }

        //出门证输入完成监听
        viewBinding.clLicenceOfCar.setInputCompleteListener(object : InputCompleteListener {
            // The finished code is stored in the view model as the remark.
            override fun onInputComplete(code: String) {
                viewModel.remark.setValue(code)
            }

        })

        //输入监听
        viewBinding.clLicenceOfCar.addKeyboardListener(object : InputListener {
            // Focus moves the content by dp_60 and losing focus moves it back by the same amount,
            // so the two calls cancel out. blackView stays hidden while the field has focus.
            override fun onFocusChange(focused: Boolean) {
                viewBinding.root.apply {
                    val move = resources.getDimension(R.dimen.dp_60)
                    val abs = if (focused) move else -move
                    scrollBy(0, abs.toInt())
                    viewBinding.blackView.isVisible = !focused
                }
            }
        })

    }

    @SuppressLint("WrongConstant")
    private fun initComingDateView() {
        // The selectable visit date runs from today to the same day one month ahead, and today is
        // preselected. The range starts at today's midnight: the picker wants minDate before the
        // preselected date.
        val minDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The upper bound is one month ahead at the current time of day, not at midnight.
        val maxDate = Calendar.getInstance().apply {
            add(Calendar.MONTH, 1)
        }
        val currentDate = Calendar.getInstance()
        // Storing today up front gives the view model a date even if the user never opens the
        // picker.
        viewModel.setCalendar(currentDate)

        viewBinding.timeView.apply {
            selectCallback = {
                viewModel.setCalendar(it)
                viewModel.updateCanSubmit()
            }
            setCurrentDateAndRefreshShowEdit(currentDate)
            this.minDate = minDate
            this.maxDate = maxDate
            // This validator accepts every day, so only minDate and maxDate limit the choice.
            listener = object : FormDateValidator {
                override fun isSelectable(calendar: Calendar): Boolean {
                    return true
                }
            }
        }
    }

    private fun toChooseOwnTipDialog() {
        // Without a house there is no applicant list to show, so the user only gets a toast.
        if (viewModel.getAssetsInfo() == null) {
            ToastHelper.showToastDefault("请先选择访问房屋")
            return
        }
        dialog.show {
            // The empty view is attached only when the list is empty at the moment the sheet
            // opens.
            if (viewModel.contactListAdapter.data.isEmpty()){
                viewModel.contactListAdapter.setEmptyView(R.layout.custom_empty_view)
            }

        }
    }

    override fun initData() {
        // The community is passed in before onStart, so anything onStart loads can use it.
        viewModel.setCommunity(community)
        viewBinding.agreeChoice.setData(viewModel.reasonList)
        viewModel.onStart()

        viewModel.loading.observe(this) {
            if (it){
                showLoadingDialog("请稍等")
            }else{
                dismissLoadingDialog()
            }
        }

        // Calling finish after navigating keeps Back from returning to a form that has already
        // been submitted.
        viewModel.submitSuccess.observe(this) {
            if (it){
                ARouter.getInstance().build("/work/go/goods/success")
                    .withString("licence_tips", viewModel.getGeneratedLicenceId())
                    .navigation()
                finish()
            }
        }

        // The subscription is made once here so house results reach the view model for the rest of
        // the screen's life.
        receiveAssetsInfo()

        viewBinding.tipsContainer.setDebtClickListener {
            viewModel.checkArrears()
        }

    }

    // 来自房屋选择界面的事件
    private fun receiveAssetsInfo() {
        // Only results for LIST_REQ_CODE pass, and empty results are dropped. The house_info extra
        // is then cast and may be null, in which case the house field shows an empty string.
        collectIn(
            results.onResult(LIST_REQ_CODE)
                .filterEmptyResult()
                .map { it.getSerializableExtra("house_info") as AssetsInfo? },
            lifecycleScope
        ) { assetsInfo ->
            viewModel.setAssetsInfo(assetsInfo)
            viewBinding.houseView.setSelectValue(assetsInfo?.fullName ?: "")

            //请求对应房屋的申请人列表
            viewModel.fetchOwnerList(needSelect = true)
            // The applicant, the debt flag and the shown name belong to the previous house, so
            // they are reset and the submit state is checked again.
            viewModel.setCustomer(null)
            viewModel.hasDebt.setValue(false)
            viewBinding.ownerView.selectText = null
            viewModel.updateCanSubmit()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // The three lists are detached from their adapters before the activity is destroyed.
        viewBinding.rvElectricList.adapter = null
        viewBinding.rvFurnitureList.adapter = null
        viewBinding.rvOtherGoodsList.adapter = null
        super.onDestroy()
    }

    override fun getView(): View = viewBinding.root
    override fun getToolbar(): Toolbar = viewBinding.toolbar

    companion object {
        /**
         * Connects the house selection launch in initView to the filter in receiveAssetsInfo, so
         * the two must stay the same value.
         */
        private const val LIST_REQ_CODE = 101
    }
}
