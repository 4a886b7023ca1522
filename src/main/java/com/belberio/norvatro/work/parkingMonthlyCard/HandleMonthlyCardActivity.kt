/*
 * Builds and submits a monthly parking card application form. A static page description is turned
 * into form cards held by one page data provider, which the page controller, the view model and
 * submission all share. Edits raise onChange events that schedule a submit-state refresh. On
 * submit, collectors validate first. The values the cards left in the provider's shared context
 * are then read back by key and turned into start and end timestamps according to the chosen open
 * method. They are sent to the charge API off the main thread, and success opens the success route
 * and closes this screen.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardCreateBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.HandleMonthlyRequest
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardCreateViewModel
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.base.onResult
import com.belberio.lib.common.bean.StartAndEndTimeBean
import com.belberio.lib.common.bean.monthlycard.MonthlyCardParkingSpaceItem
import com.belberio.lib.common.bean.monthlycard.ParkingPaymentItem
import com.belberio.lib.common.bean.monthlycard.ProductItem
import com.belberio.lib.common.constant.MonthCardOpenType
import com.belberio.lib.common.page.form.PageDataCollector
import com.belberio.lib.common.page.form.bean.ButtonBean
import com.belberio.lib.common.page.form.bean.Card
import com.belberio.lib.common.page.form.bean.CardItem
import com.belberio.lib.common.page.form.bean.Group
import com.belberio.lib.common.page.form.bean.Page
import com.belberio.lib.common.page.form.bean.PageFooter
import com.belberio.lib.common.page.form.bean.PageHeader
import com.belberio.lib.common.page.form.checkResult
import com.belberio.lib.common.page.form.hasCollectors
import com.belberio.lib.network.apiCall
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.page.event.stringEventObservable
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.belberio.lib.utils.extensions.logTag
import ui2.PageView
import ui2.ToolbarHost
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.time.temporal.TemporalAdjusters
import app.page.nested.createPageController
import app.util.ToastHelper
import event.ConsumableEvent
import event.EventBus
import joy.workorder.form.Condition
import joy.workorder.form.FormConfig
import joy.workorder.form.FormExtraInfo
import joy.workorder.form.FormType
import joy.workorder.form.Operation
import joy.workorder.form.WatchOperation
import joy.workorder.form.bean.FormChoiceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.setOnDebouncedClickListener

@Route(path = "/work/go/parking_monthly_card/create")
class HandleMonthlyCardActivity : BaseActivity(), ToolbarHost, PageView {

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    @Autowired(name = "recordId")
    @JvmField
    var recordId : String ? = null

    @Autowired(name = "parkingNumber")
    @JvmField
    var parkingNumber : String ? = null

    @Autowired(name = "expectEffectiveDate")
    @JvmField
    var expectEffectiveDate : String ?= null

    /**
     * Int.MAX_VALUE is the value kept, and later sent as openCardType in the request, when the
     * launcher passes no openCardType extra.
     */
    @Autowired(name = "openCardType")
    @JvmField
    var openCardType: Int = Int.MAX_VALUE

    private val viewModel by viewModels<MonthlyCardCreateViewModel>()

    companion object {
        // Each card's field name is also the sharedContext key that doSubmit reads back, so
        // renaming one means renaming the other. The four date and cycle cards become visible only
        // when openCardMethod equals the number in their watch condition, and choiceEffectiveMonth
        // and paymentCycle share the value 3. These numbers have to agree with the
        // MonthCardOpenType values doSubmit branches on, because each branch reads the card shown
        // for its method.
        @JvmField
        val formPage = Page(
            PageHeader("月卡办理"),
            listOf(
                Group(
                    2,
                    listOf(
                        Card(
                            FormType.SELECT.value,
                            CardItem("parkingSpace", FormConfig("停车场", required = true), null)
                        ),
                        Card(
                            FormType.MONTHLY_CARD_PARKING_PACKAGE.value,
                            CardItem("parkingPackage", FormConfig("月卡套餐", required = true), null)
                        ),
                        Card(
                            FormType.MONTHLY_CARD_PARKING_NUMBER.value,
                            CardItem(
                                "parkingNumber",
                                FormConfig("车位号", required = true, readOnly = true),
                                null
                            )
                        ),
                        Card(
                            FormType.MONTHLY_CARD_DATE.value,
                            CardItem("expectEffectiveDate", FormConfig("期望月卡生效日期"), null)
                        ),
                        Card(
                            FormType.SELECT_TAGS.value,
                            CardItem(
                                "openCardMethod",
                                FormConfig(
                                    "开卡方式",
                                    required = true,
                                    extraInfo = FormExtraInfo(
                                        listOf(
                                            FormChoiceItem(
                                                MonthCardOpenType.NATURAL_MONTH.value,
                                                MonthCardOpenType.NATURAL_MONTH.label
                                            ),
                                            FormChoiceItem(
                                                MonthCardOpenType.STANDARD_MONTH.value,
                                                MonthCardOpenType.STANDARD_MONTH.label
                                            ),
                                            FormChoiceItem(
                                                MonthCardOpenType.NOT_STANDARD_MONTH.value,
                                                MonthCardOpenType.NOT_STANDARD_MONTH.label
                                            )
                                        ),
                                        choiceType = "radio"
                                    )
                                ),
                                null
                            )
                        ),
                        Card(
                            FormType.MONTHLY_CARD_DATE.value,
                            CardItem(
                                "choiceEffectiveDate",
                                FormConfig("月卡生效日期", required = true, readOnly = true),
                                null
                            ),
                            Operation(
                                listOf(
                                    WatchOperation(
                                        "watch",
                                        "form.values.change",
                                        "visible",
                                        Condition("item", "openCardMethod", "==", 4)
                                    )
                                )
                            )
                        ),
                        Card(
                            FormType.MONTHLY_CARD_DATE.value,
                            CardItem(
                                "choiceEffectiveMonth",
                                FormConfig("月卡生效月份", required = true, readOnly = true),
                                null
                            ),
                            Operation(
                                listOf(
                                    WatchOperation(
                                        "watch",
                                        "form.values.change",
                                        "visible",
                                        Condition("item", "openCardMethod", "==", 3)
                                    )
                                )
                            )
                        ),
                        Card(
                            FormType.MONTHLY_CARD_DATE.value,
                            CardItem(
                                "choiceStartDate",
                                FormConfig("月卡首月生效开始时间", required = true, readOnly = true),
                                null
                            ),
                            Operation(
                                listOf(
                                    WatchOperation(
                                        "watch",
                                        "form.values.change",
                                        "visible",
                                        Condition("item", "openCardMethod", "==", 2)
                                    )
                                )
                            )
                        ),
                        Card(
                            FormType.MONTHLY_CARD_PAYMENT_CYCLE.value,
                            CardItem(
                                "paymentCycle",
                                FormConfig("月卡缴费周期", required = true, readOnly = true),
                                null
                            ),
                            Operation(
                                listOf(
                                    WatchOperation(
                                        "watch",
                                        "form.values.change",
                                        "visible",
                                        Condition("item", "openCardMethod", "==", 3)
                                    )
                                )
                            )
                        )
                    )
                )
            ),
            PageFooter(null, listOf(ButtonBean("submit", "primary", "提交")))
        )
    }

    /**
     * Kept as a Lazy object that pageDataProvider delegates to. The provider, its CardGroupAdapter
     * and the monthly-card card factory are created together on first access, and that one
     * instance is reused everywhere in this activity.
     */
    private val dataProviderLazy = lazy {
        PageDataProvider(
            CardGroupAdapter()
        ).apply { cardFactory = MonthlyCardFormCardViewModelFactory() }
    }

    private val pageDataProvider by dataProviderLazy

    /**
     * Each call posts its own delayed callback without cancelling earlier ones, so a burst of
     * onChange events runs updateSubmitState once per event, all on the main thread.
     */
    private fun scheduleRefresh() {
        // 表单数据变更后延时 100ms 再刷新
        binding.root.postDelayed({ viewModel.updateSubmitState() }, 100)
    }

    /**
     * Does nothing when no communityId extra was passed, leaving extraInfo without that key.
     */
    private fun putCommunityId(){
        communityId?.let {
            pageDataProvider.extraInfo.put("communityId", it)
        }

    }

    fun getSwipeRefreshLayout(): NestedScrollView {
        return binding.swipeRefreshLayout
    }

    /**
     * Inflated on first use by whichever of getView or initView reaches it first. It binds the
     * view model and sets this activity as lifecycle owner so layout expressions can observe
     * LiveData.
     */
    val binding by lazy {
        ActivityHandleMonthlyCardCreateBinding.inflate(layoutInflater).apply {
            this.viewModel = this@HandleMonthlyCardActivity.viewModel
            this.lifecycleOwner = this@HandleMonthlyCardActivity
        }
    }

    override fun getView(): View = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initView() {
        binding.recyclerView.createPageController(pageDataProvider)
        // Shows the raw parkingNumber extra. The value actually submitted comes from the
        // parkingNumber card's selection in sharedContext instead.
        binding.tvParkingNumber.text = parkingNumber
        // 设置初始数据
        formPage.groups?.getOrNull(0)?.cards?.filter { it.validate() }?.run {
            val list = if (expectEffectiveDate.isNullOrEmpty()) filter { it.cardItem?.field != "expectEffectiveDate"} else this
            pageDataProvider.replaceWithPage(
                PageModel.createPage(list.filter { it.validate() }.map { it.toForm() }, 0)
            )
        } ?: pageDataProvider.clearGroups()

        // Every onChange event raised through extraInfo, whichever card sends it, schedules a
        // submit-state refresh.
        pageDataProvider.extraInfo.stringEventObservable("onChange")
            .subscribe { event ->
                Logger.debug(logTag, "observable onChange by $event")
                scheduleRefresh()
            }

        binding.btnSubmit.setOnDebouncedClickListener {
            submitForm()
        }
        // Puts the preset date into sharedContext under the same key the expectEffectiveDate card
        // uses. When the extra is null, the key is left unset.
        expectEffectiveDate?.let {
            pageDataProvider.sharedContext.put("expectEffectiveDate", it)
        }
    }

    /**
     * 提交表单
     */
    private fun submitForm() {
        // 有收集器时先校验，校验通过后提交
        Logger.debug(logTag, "submitForm")
        // The loading indicator is shown before validation and hidden once validation fails or the request returns.
        showLoading()
        // With collectors present, doSubmit waits for the outcome of checkResult, and a failed
        // check only hides the loading indicator here. Without collectors, doSubmit runs at once.
        if (pageDataProvider.hasCollectors()) {
            PageDataCollector.create(pageDataProvider).checkResult().collectIn(lifecycleScope) {
                Logger.debug(logTag, "submitForm combineCheck $it")
                if (it.isSuccess) {
                    doSubmit()
                } else {
                    hideLoading()
                }
            }
        } else {
            doSubmit()
        }
    }

    /**
     * The casts give null for a missing key or a value of another type. Those nulls flow into the
     * request rather than stopping submission.
     */
    private fun doSubmit(){
        val parkingPackage = pageDataProvider.sharedContext["parkingPackage"] as? ProductItem
        val openCardMethod = pageDataProvider.sharedContext["openCardMethod"] as? String
        val paymentCycle = pageDataProvider.sharedContext["paymentCycle"] as? ParkingPaymentItem
        Logger.debug(logTag,paymentCycle.toString())
        // For natural month the start is the chosen date string, for standard month it is the
        // payment cycle's start day, and for the other method it is the start of the chosen range.
        // Any other method value, or a missing entry, gives null.
        val openStart = if (openCardMethod == MonthCardOpenType.NATURAL_MONTH.value) {
            pageDataProvider.sharedContext["choiceEffectiveDate"] as? String
        } else if (openCardMethod == MonthCardOpenType.STANDARD_MONTH.value){
            paymentCycle?.startDay
        } else if (openCardMethod == MonthCardOpenType.NOT_STANDARD_MONTH.value){
            val choiceStartDate = pageDataProvider.sharedContext["choiceStartDate"] as? StartAndEndTimeBean
            choiceStartDate?.startTime
        } else null
        // For natural month the end is the last day of the start's month, so a start on the 10th
        // of a 30-day month ends on the 30th. If the start is null or unparseable,
        // toLastDayOfMonth falls back to the current month's end, so the end can be set while the
        // start is null.
        val openEnd = if (openCardMethod == MonthCardOpenType.NATURAL_MONTH.value) {
            toLastDayOfMonth(openStart)
        } else if (openCardMethod == MonthCardOpenType.STANDARD_MONTH.value){
            paymentCycle?.endDay
        } else if (openCardMethod == MonthCardOpenType.NOT_STANDARD_MONTH.value){
            val choiceStartDate = pageDataProvider.sharedContext["choiceStartDate"] as? StartAndEndTimeBean
            choiceStartDate?.endTime
        } else null
        // Both become strings of epoch milliseconds, or null when blank or not an ISO yyyy-MM-dd
        // date.
        val monthCardOpenStart = openStart.toEpochMillis()
        val monthCardOpenEnd = openEnd.toEpochMillis()

        // This shadows the parkingNumber field: the space id and number sent come from the
        // selected MonthlyCardParkingSpaceItem, not from the intent extra.
        val parkingNumber =
            pageDataProvider.sharedContext["parkingNumber"] as? MonthlyCardParkingSpaceItem
        // The park id and name come from the selected package. openMode is null when the method
        // string is not numeric.
        val request = HandleMonthlyRequest(
            recordId = recordId,
            openCardType = openCardType,
            parkId = parkingPackage?.parkId,
            parkName = parkingPackage?.parkName,
            parkingProductInfo = parkingPackage,
            openMode = openCardMethod?.toIntOrNull(),
            startTime = monthCardOpenStart,
            endTime = monthCardOpenEnd,
            parkSpaceId = parkingNumber?.parkSpaceId,
            parkSpaceNo = parkingNumber?.parkSpaceNo,
            amount = paymentCycle?.amount
        )
        Logger.debug(logTag,"request:$request")
        // Launched in lifecycleScope, so the work is cancelled with the activity. The API call
        // runs on the IO dispatcher, and the result is handled back on the main thread.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                apiCall {
                    pageDataProvider.sharedContext.let {
                        Logger.debug(
                            logTag,
                            "handleSubmitForm formData:$it"
                        )
                    }
                    ChargeApiService.getInstance().handleEmployeeMonthlyCard(request)
                }
            }
            // Hidden before branching on the result, which pairs it with the showLoading in
            // submitForm on both success and failure.
            hideLoading()
            if (result.isSuccess) {
                // The success screen receives communityId, recordId, notice_type 2 and the
                // returned data as billId. finish then removes this form from the back stack.
                ARouter.getInstance().build("/work/go/parking_monthly_card/success")
                    .withString("communityId", communityId)
                    .withString("recordId",recordId)
                    .withInt( "notice_type", 2)
                    .withString("billId",result.data)
                    .navigation()
                finish()
            } else {
                Logger.debug(logTag, result.message)
                // On failure the message is logged and shown as an error toast, and the form keeps
                // its entered values.
                ToastHelper.showToastWithError(result.message)
            }
        }

    }

    override fun initData() {
        // Links the view model to the same provider the page controller was built on.
        viewModel.attach(pageDataProvider)
        putCommunityId()
        // Each status code from the view model is logged by name and passed to handleStatus.
        viewModel.stateCode.observe(this) {
            Logger.debug(logTag, "pageStatus ${StatusCode.nameOf(it)}")
            handleStatus(it!!)
        }
        // Results matching 116 or 115 are mapped to the chosen parking space. The value is null
        // when the extra is absent or of another type, and it is posted on the event bus wrapped
        // in a ConsumableEvent.
        results.onResult(116, 115).map {
            it?.getSerializableExtra("choice_parking_number") as? MonthlyCardParkingSpaceItem
        }.collectIn(lifecycleScope) { productItem ->
            EventBus.post("monthly_card_data_choice_search", ConsumableEvent(data = productItem))
        }
    }

    /**
     * The input is trimmed and parsed as an ISO date, and the result is returned in the same
     * yyyy-MM-dd form. Null input, or any exception while parsing, gives the last day of the
     * current month by the device clock.
     */
    fun toLastDayOfMonth(dateStr: String?): String {
        return dateStr?.let {
            try {
                val date = LocalDate.parse(it.trim())
                val lastDay = date.with(TemporalAdjusters.lastDayOfMonth())
                lastDay.toString()
            } catch (e: Exception) {
                // 异常时返回当前月最后一天
                LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()).toString()
            }
        } ?: LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()).toString()
    }


    // 扩展函数：日期字符串转时间戳（毫秒）
    fun String?.toEpochMillis(): String? {
        // Blank input returns null, and so does a DateTimeParseException. A valid date maps to
        // midnight at the start of that day in the system default zone, so the same date gives
        // different millisecond values on devices set to different zones.
        if (isNullOrBlank()) return null
        return try {
            LocalDate.parse(trim())
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
                .toString()
        } catch (e: DateTimeParseException) {
            null
        }
    }

}
