/*
 * Shows a form page for a work-order operation and submits it. Router-injected arguments are
 * copied into a PageDataProvider's shared context and extra info. The view model's page LiveData
 * becomes toolbar menu items and form cards in the RecyclerView. A submit button event runs
 * validation, converts the card values, posts them to the button's URL and opens a result page;
 * closing that page closes this screen. Picker results are re-posted on EventBus for the cards,
 * and page or field changes schedule a delayed button-state refresh.
 */
package com.belberio.norvatro.task.work_order.operation

import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.page.nested.createPageController
import app.util.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.api.WorkOrderApiService
import com.belberio.norvatro.task.bean.FormContext
import com.belberio.norvatro.task.bean.WorkOrderHandler
import com.belberio.norvatro.task.databinding.ActivityWorkOrderOperationBinding
import com.belberio.norvatro.task.work_order.page.FormValueConverter
import com.belberio.norvatro.task.work_order.page.WorkOrderFormCardViewModelFactory
import com.belberio.norvatro.task.work_order.page.bean.ButtonBean
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.page.form.PageDataCollector
import com.belberio.lib.common.page.form.bean.WorkOrderParam
import com.belberio.lib.common.page.form.checkResult
import com.belberio.lib.common.page.form.hasCollectors
import com.belberio.lib.network.ApiException
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.event.stringEventObservable
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import event.ConsumableEvent
import event.EventBus
import joy.common.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui2.PageView
import ui2.ToolbarHost
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/task/work_order/go/operation/new")
class WorkOrderOperationNewActivity : BaseActivity(), ToolbarHost, PageView {

    @Autowired(name = "formContext")
    @JvmField
    var formContext: FormContext? = null

    @Autowired(name = "buttonParam")
    @JvmField
    var buttonParam: WorkOrderParam? = null

    @Autowired(name = "work_order_bean")
    @JvmField
    var workOrderBean: WorkOrderBean? = null

    @Autowired(name = "classifyName")
    @JvmField
    var classifyName: ArrayList<String>? = null

    /**
     * Starts as false; putFormArguments forwards it only while it is non-null.
     */
    @Autowired(name = "can_change_classify")
    @JvmField
    var canChangeClassify: Boolean? = false

    /**
     * Starts as true; like the other arguments it reaches the form only through extraInfo.
     */
    @Autowired(name = "canCharge")
    @JvmField
    var canCharge: Boolean? = true

    val viewModel by viewModels<WorkOrderOperationNewViewModel>()

    /**
     * Data binding gets the view model and this activity as lifecycle owner, so LiveData bound in
     * the layout updates the views.
     */
    private val binding by lazy {
        ActivityWorkOrderOperationBinding.inflate(layoutInflater).apply {
            viewModel = this@WorkOrderOperationNewActivity.viewModel
            lifecycleOwner = this@WorkOrderOperationNewActivity
        }
    }

    /**
     * One provider is shared by the RecyclerView controller, the argument copy, field-change
     * events and submission; cardFactory turns form models into card view models.
     */
    private val dataProvider by lazy {
        PageDataProvider(CardGroupAdapter()).apply {
            cardFactory = WorkOrderFormCardViewModelFactory()
        }
    }

    fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun getView(): View {
        return binding.root
    }

    override fun initView() {
        binding.recyclerView.createPageController(dataProvider)
    }

    override fun initData() {
        viewModel.initData(formContext, dataProvider)
        putFormArguments()

        viewModel.loadingState.observe(this) { status ->
            Logger.debug(logTag(), "pageStatus ${StatusCode.nameOf(status)}")
            handleStatus(status)
        }
        viewModel.page.observe(this) { page ->
            page?.header?.menus?.takeIf { it.isNotEmpty() }?.let { menus ->
                binding.toolbar.menu?.let { menu ->
                    binding.toolbar.menu?.setGroupVisible(0, true)//这里还是得显示更多
                    binding.toolbar.menu?.clear()
                    // With exactly one entry it is pinned to the bar; with two or more all go to
                    // the overflow menu.
                    val showAsAction = menus.size == 1
                    menus.forEach { bean ->
                        menu.add(bean.secButtonCharSequence()).apply {
                            if (showAsAction) {
                                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                            }
                        }
                    }
                }
            }
            // Only the first group's cards are rendered, and cards failing validate() are dropped;
            // a null page or missing group empties the list instead.
            val cardGroup = page?.groups?.getOrNull(0)?.cards
            if (cardGroup != null) {
                val forms = cardGroup.filter {
                    it.validate()
                }.map {
                    it.toForm()
                }
                dataProvider.replaceWithPage(PageModel.createPage(forms, 0))
            } else {
                dataProvider.clearGroups()
            }
            // Every page emission, including an empty one, schedules a button-state refresh.
            postRefresh()
        }
        // Any "onChange" string event on extraInfo, carrying the changed key, also triggers a
        // refresh.
        dataProvider.extraInfo.stringEventObservable("onChange").subscribeFn { key ->
            Logger.debug(logTag(), "observable onChange by $key")
            postRefresh()
        }
        EventBus.observe("form_btn_click_submit", this) { event ->
            Logger.debug(logTag(), "LiveDataBus EVENT_FORM_BTN_CLICK_SUBMIT")
            // Events whose value is not a ButtonBean are ignored, and a null or empty url does
            // nothing.
            val bean = event.value as? ButtonBean ?: return@observe
            val url = bean.params?.url
            if (!url.isNullOrEmpty()) {
                submitForm(url)
            }
        }
        EventBus.observe("form_btn_click_cancel", this) { event ->
            Logger.debug(logTag(), "LiveDataBus EVENT_FORM_BTN_CLICK_CANCEL")
            // finish runs inside consume, so closing is tied to this event being consumed.
            event.consume { finish() }
        }
    }

    /**
     * Copies each non-null argument into the provider for the cards to read; formContext goes to
     * sharedContext and the rest to extraInfo, and "formFromType" is always "operation".
     */
    private fun putFormArguments() {
        formContext?.let {
            dataProvider.sharedContext.put("formContext", it)
        }
        dataProvider.extraInfo.put("formFromType", "operation")
        workOrderBean?.let {
            dataProvider.extraInfo.put("CreateWorkOrderBean", it)
        }
        buttonParam?.let {
            dataProvider.extraInfo.put("buttonParam", it)
        }
        classifyName?.let {
            dataProvider.extraInfo.put("classifyName", it)
        }
        canChangeClassify?.let {
            dataProvider.extraInfo.put("can_change_classify", it)
        }
        canCharge?.let {
            dataProvider.extraInfo.put("canCharge", it)
        }
    }

    private fun postRefresh() {
        // Each call posts its own 100 ms delayed update on the root view, so several quick changes
        // queue several updates.
        binding.root.postDelayed({
            viewModel.updateButtonState()
        }, 100L)
    }

    private fun submitForm(urlPath: String) {
        Logger.debug(logTag(), "submitForm")
        // The loading indicator is hidden either when the collector check fails or by
        // handleSubmitForm once the request finishes.
        showLoading()
        // Without collectors there is nothing to check, so the form is sent at once.
        if (dataProvider.hasCollectors()) {
            // The combined check result is collected in lifecycleScope, so it stops when the
            // activity is destroyed.
            PageDataCollector.create(dataProvider).checkResult().collectIn(lifecycleScope) {
                Logger.debug(logTag(), "submitForm combineCheck $it")
                if (it.isSuccess) {
                    handleSubmitForm(urlPath)
                } else {
                    hideLoading()
                }
            }
        } else {
            handleSubmitForm(urlPath)
        }
    }

    private fun handleSubmitForm(urlPath: String) {
        lifecycleScope.launch {
            // request runs off the main thread; any failure becomes an error response
            val response = withContext(Dispatchers.IO) {
                try {
                    val map = HashMap<String, Any?>()
                    // The forms are rebuilt from the current page value with the same filter as
                    // the observer; a null page yields an empty list.
                    val cardGroup =
                        (viewModel.page.value?.groups?.firstOrNull()?.cards ?: emptyList())
                            .filter { it.validate() }
                            .map {
                                it.toForm()
                            }
                    // FormValueConverter builds the field values from the shared context and the
                    // forms, and they are copied into a map that accepts null values.
                    val formValueMap = FormValueConverter.buildFormValues(dataProvider.sharedContext, cardGroup)
                    formValueMap.forEach { (k, v) ->
                        map[k] = v
                    }
                    Logger.debug(
                        logTag(),
                        "handleSubmitForm $urlPath formContext:$formContext formData:$map"
                    )
                    val apiService = WorkOrderApiService.getInstance()
                    // The body always has "formData"; "formContext" is added only when it is
                    // non-null.
                    apiService.submitToPath(urlPath, HashMap<String, Any>().apply {
                        formContext?.let { put("formContext", it) }
                        put("formData", map)
                    })
                } catch (e: Throwable) {
                    Logger.error("apiCall", "request error", e)
                    // Any thrown error becomes a response object, so the code below handles
                    // failure and success the same way.
                    ApiException.from(e).toResponse()
                }
            }
            hideLoading()
            // On success the result page opens with request code 204, which onActivityResult
            // matches to pass the result code back and close.
            if (response.isSuccess) {
                ARouter.getInstance()
                    .build("/task/work_order/go/create/success/v2")
                    .withSerializable("RESULT_DATA", response.data)
                    .withString("button_key", formContext?.buttonKey)
                    .withString("work_order_source", workOrderBean?.source)
                    .navigation(this@WorkOrderOperationNewActivity, 204)
            } else {
                Logger.debug(logTag(), response.message)
                // On failure the response message is shown as an error toast and the user stays on
                // the form.
                ToastHelper.showToastWithError(response.message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            // 处理人选择
            101 -> {
                (intent?.getSerializableExtra("handler_list") as? ArrayList<*>)
                    ?.let { list ->
                        list.getOrNull(0)?.let { obj ->
                            val handler = obj as WorkOrderHandler
                            EventBus.post("form_work_order_dispatch", ConsumableEvent(value = handler))
                        }
                    }
            }

            // 提交成功页返回
            204 -> {
                // The result page's result code is passed unchanged to whoever started this
                // activity.
                setResult(resultCode)
                finish()
            }

            // 地图选点
            116 -> {
                val location = (intent?.getSerializableExtra("mapResult") as? Location)
                Logger.debug(logTag(), "get location form map $location")
                // A missing or non-Location "mapResult" is logged but not posted.
                if (location != null) {
                    EventBus.post(
                        "employee_report_problem_location_selected",
                        ConsumableEvent(value = location)
                    )
                }
            }

            302 -> {
                // 设备选择处理
                val device =
                    intent?.getSerializableExtra("problem_device")
                // The "problem_device" extra is posted even when it is null or the intent is
                // absent.
                EventBus.post("form_select_device", ConsumableEvent(value = device))
            }
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The tapped item is matched to a header menu bean by title text, because items were added
        // with no ids.
        viewModel.page.value?.header?.menus?.find { bean ->
            bean.text == item.title.toString()
        }?.let { bean ->
            return bean.navigate(this).also {
                SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            }
        }
        return super.onOptionsItemSelected(item).also {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        }
    }
}
