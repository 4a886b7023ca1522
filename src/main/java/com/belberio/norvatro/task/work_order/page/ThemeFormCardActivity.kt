/*
 * Renders one work-order form component, picked by three spinners (scene, component, scenario),
 * through a card page controller, and reports validation state and a local submit preview without
 * sending anything. Every spinner selection calls render, which wipes the provider's groups,
 * shared context, extra info and event log, rebuilds the forms, seeds values and the work-order
 * bean, and shows the page only when the component is enabled for the scene. The action button
 * reads the interceptors, shared values and recorded events into a JSON dialog. The fields forms,
 * selectedForm, workOrderBean and events are reset on each render.
 */
package com.belberio.norvatro.task.work_order.page

import android.app.AlertDialog
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.page.nested.createPageController
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.norvatro.task.databinding.SpinnerFilterBinding
import com.belberio.lib.common.base.BaseAppBarActivity
import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.page.form.filterInterceptors
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.event.stringEventObservable
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.model.PageModel
import joy.workorder.form.Form

@Route(path = "/task/theme/form/card")
class ThemeFormCardActivity : BaseAppBarActivity() {

    private val binding by lazy { SpinnerFilterBinding.inflate(layoutInflater) }

    private val dataProvider by lazy {
        PageDataProvider(CardGroupAdapter()).apply { cardFactory = WorkOrderFormCardViewModelFactory() }
    }
    /**
     * Indexed by the second spinner's position, so its order must match the labels built from it
     * in initView.
     */
    private val components = WorkOrderFormDemoCatalogue.components()
    private var forms: List<Form> = emptyList()
    private var selectedForm: Form? = null
    private var workOrderBean: WorkOrderBean? = null
    /**
     * Log of onChange/onRefresh events for the current render; only the last five are shown in the
     * title.
     */
    private val events = mutableListOf<String>()

    override fun pageTitle(): String = "工单组件对齐 Demo"

    override fun createContentView(): LinearLayout = binding.root

    override fun initView() {
        binding.listView.createPageController(dataProvider)
        // Labels follow the enum declaration order, which lets scene() and scenario() map a
        // spinner position straight back to an entry.
        binding.firstSpinner.bindSpinner(WorkOrderFormDemoCatalogue.Scene.entries.map { it.label })
        binding.secondSpinner.bindSpinner(components.map { "${it.type} · ${it.label}" })
        binding.thirdSpinner.bindSpinner(WorkOrderFormDemoCatalogue.Scenario.entries.map { it.label })
        // Non-production components only render; touches on the list are swallowed
        binding.listView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Returning true intercepts every gesture on the list, so a non-production component
            // can be seen but not used.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = !component().production
        })
        binding.actionButton.setOnClickListener { showValidationDialog() }
        listOf(binding.firstSpinner, binding.secondSpinner, binding.thirdSpinner).forEach { spinner ->
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Each selection, including the spinner's initial one, rebuilds the whole page
                // from the three current positions.
                override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) = render()
                override fun onNothingSelected(p: AdapterView<*>?) = Unit
            }
        }
        // Renders once up front so content appears before any selection callback arrives.
        render()
    }

    override fun initData() {}

    private fun render() {
        // All four clears must run first; otherwise values, extra info and events from the
        // previous component would carry into the new shared context and payload.
        dataProvider.clearGroups()
        dataProvider.sharedContext.clear()
        dataProvider.extraInfo.clear()
        events.clear()
        forms = DemoWorkOrderFormFactory.buildDemoForms(component(), scenario())
        // single throws if no built form, or more than one, has the selected component's key.
        selectedForm = forms.single { it.key == component().key }
        // Example: type 38 in AGENT_CREATE with BACKFILLED gives type "agent", the demo customer
        // and a null planJobId; in PROCESSING no bean is built at all.
        workOrderBean = when (scene()) {
            WorkOrderFormDemoCatalogue.Scene.PROCESSING -> null
            else -> WorkOrderBean(
                from = WorkOrderBean.FROM_CREATE,
                type = if (scene() == WorkOrderFormDemoCatalogue.Scene.AGENT_CREATE) "agent" else "employee",
                planJobId = "demo-plan-job".takeIf { component().type == 19 },
                customer = CustomerBean(custId = "demo-customer", custName = "演示客户", custPhoto = null)
                    .takeIf { component().type == 38 && scenario() == WorkOrderFormDemoCatalogue.Scenario.BACKFILLED }
            )
        }
        workOrderBean?.let { dataProvider.extraInfo["CreateWorkOrderBean"] = it }
        // Clearing the value before the seeding loop below keeps a component that is disabled for
        // the scene out of the shared context.
        if (!component().enabledFor(scene())) selectedForm?.value = null
        // Only forms with both a key and a non-null value are copied into the shared context.
        forms.forEach { form -> form.key?.let { key -> form.value?.let { dataProvider.sharedContext[key] = it } } }
        // The classify is stored only for type 10 with a value, and showValidationDialog reads it
        // back for the payload.
        if (component().type == 10) selectedForm?.value?.let { dataProvider.extraInfo["FormSelectClassifyCard_WorkOrderClassify"] = DemoWorkOrderFormFactory.getDemoClassify() }
        // Subscriptions are made on the freshly cleared extra info, so each render listens afresh.
        listOf("onChange", "onRefresh").forEach { eventName ->
            dataProvider.extraInfo.stringEventObservable(eventName).subscribe { field ->
                events.add("$eventName: $field")
                binding.titleText.text = events.takeLast(5).joinToString("\n")
            }
        }
        // Set after subscribing; the first recorded event replaces this placeholder.
        binding.titleText.text = "事件：等待真实组件触发；onRefresh 只记录，不发配置请求"
        binding.footerText.text = buildString {
            append("ID=${component().type} · field=${component().key}\n")
            append("${component().stateDiff(scene())}\n${component().docNameMatch}")
            append("\n状态差异：生产控件尚未统一落实 readOnly/disabled；本 Demo 不伪造支持。")
            if (!component().production) append("\n安全限制：仅渲染生产控件，不开启真实选择/扫码/相册/客户查询。")
            if (scenario() == WorkOrderFormDemoCatalogue.Scenario.BACKFILLED && selectedForm?.value == null) append("\n此组件尚无安全本地回填夹具，不能判定回填通过。")
            append(DemoWorkOrderFormFactory.describeDateFormat(component(), scenario()))
        }
        // When disabled, the list stays empty because the groups were cleared at the start.
        if (component().enabledFor(scene())) dataProvider.replaceWithPage(PageModel.createPage(forms, 0))
    }

    private fun showValidationDialog() {
        // Does nothing if render produced no forms.
        if (forms.isEmpty()) return
        val interceptors = dataProvider.filterInterceptors()
        val interceptorResult = when {
            !component().enabledFor(scene()) -> "接口候选数据/外部事件未接入或场景不适用，组件留空，不判通过"
            interceptors.isEmpty() -> "组件尚未挂载，不能判定通过"
            // Passes when no available interceptor is left in a non-enabled state
            else -> "生产组件必填校验=${interceptors.none { it.isAvailable() && !it.isEnabled() }}"
        }
        // The bean fills the provider before the snapshot below, so its contributions appear in
        // values and in the payload.
        workOrderBean?.fillData(dataProvider)
        val sharedValues = dataProvider.sharedContext.toMap()
        val payload = WorkOrderSubmitBuilder.buildSubmitPayload(
            scene = scene(),
            forms = forms,
            values = sharedValues,
            bean = workOrderBean,
            classify = dataProvider.extraInfo["FormSelectClassifyCard_WorkOrderClassify"] as? WorkOrderClassify
        )
        val report = mapOf(
            "scene" to scene().name,
            "scenario" to scenario().name,
            "componentId" to component().type,
            "field" to component().key,
            "status" to component().stateDiff(scene()),
            "values" to sharedValues,
            "events" to events.toList(),
            "requestPreview" to payload
        )
        val message = "$interceptorResult\n仅本地 DTO 诊断（展开空值），不等同 HTTP 原文；媒体为本地路径，不是最终 OSS 参数。\n" +
            WorkOrderSubmitBuilder.toPrettyJson(report)
        val textView = TextView(this).apply {
            text = message
            setPadding(24, 16, 24, 16)
            setTextIsSelectable(true)
        }
        AlertDialog.Builder(this)
            .setTitle("校验与 JSON（不提交）")
            .setView(ScrollView(this).apply { addView(textView) })
            .setPositiveButton("关闭", null)
            .show()
    }

    /**
     * coerceAtLeast(0) maps Spinner.INVALID_POSITION (-1) to the first entry instead of an index
     * error.
     */
    private fun component(): WorkOrderFormDemoCatalogue.DemoFormEntry =
        components[binding.secondSpinner.selectedItemPosition.coerceAtLeast(0)]
    private fun scenario(): WorkOrderFormDemoCatalogue.Scenario =
        WorkOrderFormDemoCatalogue.Scenario.entries[binding.thirdSpinner.selectedItemPosition.coerceAtLeast(0)]
    private fun scene(): WorkOrderFormDemoCatalogue.Scene =
        WorkOrderFormDemoCatalogue.Scene.entries[binding.firstSpinner.selectedItemPosition.coerceAtLeast(0)]

    /**
     * The same dropdown layout serves both the closed spinner and its list rows.
     */
    private fun Spinner.bindSpinner(values: List<String>) {
        adapter = ArrayAdapter(this@ThemeFormCardActivity, android.R.layout.simple_spinner_dropdown_item, values)
    }
}
