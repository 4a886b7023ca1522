/*
 * Builds a five-card monthly-card application form and puts the community, plus the applicant and
 * plate of a re-application, into the provider's shared context. The submit button follows the
 * view model's state. On submit the collector validates the cards. doSubmit then joins the
 * collected values with the shared context, turns the card beans into plain ids and plate fields,
 * and adds the chosen package's park and product. It posts the body and, on success, opens the
 * detail of the returned record id and finishes with RESULT_OK.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.databinding.ActivityMonthlyCardApplyBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardApplyViewModel
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.customer.bean.CustomerNewBean
import com.belberio.lib.common.bean.monthlycard.ProductItem
import com.belberio.lib.common.page.bean.CarNumberBean
import com.belberio.lib.common.page.form.PageDataCollector
import com.belberio.lib.common.page.form.bean.Card
import com.belberio.lib.common.page.form.bean.CardItem
import com.belberio.lib.common.page.form.checkResult
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.event.stringEventObservable
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.extensions.collectIn
import app.page.nested.createPageController
import app.util.ToastHelper
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType
import kotlinx.coroutines.launch
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

/**
 * 月卡申请: an employee applies for a monthly card on a resident's behalf (or re-applies from a
 * cancelled application): applicant, plate, car park, package and the date it should start.
 */
@Route(path = "/work/go/parking_monthly_card/add")
class MonthlyCardApplyActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * Null starts a fresh application; a non-null detail supplies the community, the applicant and
     * the plate.
     */
    @Autowired(name = "monthlyCardDetail")
    @JvmField
    var monthlyCardDetail: MonthlyCardDetailItem? = null

    private val viewModel by viewModels<MonthlyCardApplyViewModel>()

    /**
     * The card factory is set inside the lazy block, so it is already in place before initView's
     * first replaceWithPage builds the cards.
     */
    private val pageDataProvider by lazy {
        PageDataProvider(CardGroupAdapter()).apply { cardFactory = MonthlyCardFormCardViewModelFactory() }
    }

    /**
     * Inflated on first access; the lifecycle owner lets the layout's expressions follow the view
     * model's LiveData.
     */
    private val binding by lazy {
        ActivityMonthlyCardApplyBinding.inflate(layoutInflater).apply {
            viewModel = this@MonthlyCardApplyActivity.viewModel
            lifecycleOwner = this@MonthlyCardApplyActivity
        }
    }

    /**
     * Recomputed on each read: the detail's community wins when it has a communityId, otherwise
     * the community service's current one, else null; e.g. communityId "c1" with no name gives
     * Community("c1", "").
     */
    private val community: Community?
        get() = monthlyCardDetail?.communityId?.let { Community(it, monthlyCardDetail?.communityName.orEmpty()) }
            ?: ARouter.getInstance().navigation(ICommunityService::class.java)?.getCommunity()

    /**
     * Null when no community resolves, and then doSubmit sends a null communityId.
     */
    private val communityId: String?
        get() = community?.communityId

    override fun getView(): View = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initView() {
        binding.toolbar.title = "月卡申请"
        binding.recyclerView.createPageController(pageDataProvider)
        // Every card of formCards becomes a form on one page, which replaces whatever page the
        // provider held.
        pageDataProvider.replaceWithPage(PageModel.createPage(formCards.map { it.toForm() }, 0))
        // Without a community, neither extraInfo nor the shared context gets one.
        community?.let {
            pageDataProvider.extraInfo["communityId"] = it.communityId
            // The applicant card lists the customers of the form value "community".
            pageDataProvider.sharedContext["community"] = it
        }
        // A re-application starts from the detail's applicant and plate, in the cards' own types.
        monthlyCardDetail?.let { detail ->
            detail.custId?.let {
                // Wrapped in the same bean the applicant card stores, so doSubmit reads the id
                // back the same way as for a picked customer.
                pageDataProvider.sharedContext["custId"] = CustomerNewBean(null, CustomerBean(it, custName = detail.applyUserName, custPhoto = null, contactInformation = detail.contactInformation))
            }
            // Only the number is known here, so the plate type comes from CarNumberBean's default.
            detail.custCarNumber?.let { pageDataProvider.sharedContext["custCarNumber"] = CarNumberBean(carNumber = it) }
        }
        binding.btnSubmit.setOnDebouncedClickListener { submitForm() }
    }

    override fun initData() {
        viewModel.attach(pageDataProvider)
        viewModel.submitEnabled.observe(this) { binding.btnSubmit.isEnabled = it }
        // 提交 waits for the required cards: each tells its changes through the provider's onChange,
        // and the state is read 100 ms later, as 立即办理's form does.
        pageDataProvider.extraInfo.stringEventObservable("onChange")
            .subscribe { binding.root.postDelayed({ viewModel.updateSubmitState() }, 100) }
    }

    private fun submitForm() {
        // Loading is hidden on both exits: a failed check at the next step, or the API result in
        // doSubmit.
        showLoading()
        PageDataCollector.create(pageDataProvider).checkResult().collectIn(lifecycleScope) { result ->
            val data = result.getOrNull()
            // Null means the check produced no data, so nothing is posted.
            if (data == null) {
                hideLoading()
                return@collectIn
            }
            doSubmit(data)
        }
    }

    private fun doSubmit(data: HashMap<String, Any?>) {
        // A copy, so the collected map itself is left unchanged.
        val body = HashMap<String, Any?>(data)
        // Overwrites any communityId the cards collected.
        body["communityId"] = communityId
        // The applicant card keeps the picked customer; a re-application keeps the detail's id.
        body["custId"] = (data["custId"] ?: pageDataProvider.sharedContext["custId"])
            .let { (it as? CustomerNewBean)?.customerInfo?.custId ?: it?.toString() }
        // The plate card keeps a CarNumberBean; a re-application keeps the detail's plate.
        val plate = data["custCarNumber"] ?: pageDataProvider.sharedContext["custCarNumber"]
        // A bean with carNumber "A12345" gives "A12345", a plain value gives its toString, and a
        // missing plate gives null.
        body["custCarNumber"] = (plate as? CarNumberBean)?.carNumber ?: plate?.toString()
        // Null whenever the plate is not a CarNumberBean, e.g. after a plain string.
        body["custCarNumberType"] = (plate as? CarNumberBean)?.carNumberType
        (pageDataProvider.sharedContext["parkingPackage"] as? ProductItem)?.let {
            // The package lives in the shared context, not in data; without one, no park or
            // product fields are sent.
            body["parkId"] = it.parkId
            body["parkName"] = it.parkName
            body["productId"] = it.productId
            body["productName"] = it.productName
        }
        lifecycleScope.launch {
            // On success, result.data is the id of the new record.
            val result = apiCall { ChargeApiService.getInstance().applyMonthlyCard(body) }
            hideLoading()
            if (result.isSuccess) {
                // The new record's id is passed on as recordId.
                ARouter.getInstance().build("/work/go/parking_monthly_card/detail")
                    .withString("recordId", result.data)
                    .navigation()
                setResult(RESULT_OK)
                finish()
            } else {
                // The form stays filled, so the user can submit again.
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance. The keys custId, custCarNumber and parkingPackage are the ones
         * doSubmit reads back; only the effective date is optional.
         */
        private val formCards = listOf(
            Card(FormType.SELECT_CUSTOMER.value, CardItem("custId", FormConfig("申请人", required = true), null)),
            Card(FormType.SELECT_PLATE.value, CardItem("custCarNumber", FormConfig("车牌号", required = true), null)),
            Card(FormType.SELECT.value, CardItem("parkingSpace", FormConfig("停车场", required = true), null)),
            Card(FormType.MONTHLY_CARD_PARKING_PACKAGE.value, CardItem("parkingPackage", FormConfig("月卡套餐", required = true), null)),
            Card(FormType.MONTHLY_CARD_DATE.value, CardItem("expectEffectiveDate", FormConfig("期望月卡生效日期"), null)),
        )
    }
}
