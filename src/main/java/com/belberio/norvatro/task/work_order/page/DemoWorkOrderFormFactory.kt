/*
 * Builds local demo work-order forms for one catalogue entry and scenario, together with the
 * sample values that fill them. buildDemoForms is the entry point. It calls buildDemoForm, and for
 * a type-104 entry in the baseline scenario it also adds a baseline date form. buildDemoForm takes
 * its prefilled value from getDemoValue, and describeDateFormat gives matching text for the date
 * ranges it configures. The shared demo fields are reused inside getDemoValue, so every form type
 * that maps to them gets the same instance.
 */
package com.belberio.norvatro.task.work_order.page

import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.norvatro.task.work_order.page.WorkOrderFormDemoCatalogue.DemoFormEntry
import com.belberio.norvatro.task.work_order.page.WorkOrderFormDemoCatalogue.Scenario
import com.belberio.lib.common.bean.workorder.CrlandProblemType
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.HospPositionBean
import com.belberio.lib.common.bean.workorder.Position
import com.belberio.lib.common.bean.workorder.PositionInfo
import com.belberio.lib.common.bean.workorder.RelatedItemBean
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.filter.level.LevelChoiceBean
import com.belberio.lib.common.service.bean.Community
import joy.common.Location
import joy.workorder.base.PositionType
import joy.workorder.base.ProblemType
import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormDateRange
import joy.workorder.form.FormDateRangeParams
import joy.workorder.form.FormExtraInfo
import joy.workorder.form.FormInfoData
import joy.workorder.form.FormType
import joy.workorder.form.bean.FormChoiceItem
import joy.workorder.form.bean.FormDeviceInfo
import joy.workorder.form.bean.ProblemDevice

object DemoWorkOrderFormFactory {

    @JvmField
    val demoCommunity = Community("demo-community", "演示项目（非真实数据）")
    /**
     * getDemoClassify returns this object, but getDemoValue for type 10 returns only its
     * classifyId, not the object.
     */
    @JvmField
    val demoClassify = WorkOrderClassify(null, "demo-classify", null, "演示分类", null, null)
    /**
     * Used only as the item inside the type-37 FilterChoiceItem. FormValueConverter unwraps it to
     * this GridInfo unless the form's key is a SELECT choice key.
     */
    @JvmField
    val demoGrid = GridInfo("demo-grid", "演示网格")
    /**
     * Returned as the type-19 value. In the PROCESSING scene, WorkOrderSubmitBuilder drops type-19
     * values before building formData, so this list never reaches that payload.
     */
    @JvmField
    val demoRelatedItems = listOf(
        RelatedItemBean(
            description = "演示作业项",
            workKey = "demo-work",
            type = "demo",
            label = "演示",
            groupKey = "demo-group",
            groupLabel = "演示组"
        )
    )

    /**
     * Returns an empty string for every non-104 entry. Otherwise it returns text that starts with
     * a newline, so it can be appended under other text, and the range it describes matches the
     * one buildDemoForm sets for the same scenario.
     */
    fun describeDateFormat(entry: DemoFormEntry, scenario: Scenario): String {
        if (entry.type != 104) {
            return ""
        }
        return buildString {
            append("\n日期格式：YYYY-MM-DD；")
            append(
                when (scenario) {
                    Scenario.DATE_RANGE_ABSOLUTE -> "双选，可选范围 2020-01-01 至 2030-12-31。"
                    Scenario.DATE_RANGE_RELATIVE -> "双选，可选范围今天 +0 天至 +30 天（不配置 baseline）。"
                    Scenario.DATE_RANGE_BASELINE ->
                        "双选，可选范围取上方基准日期 +1 天至 +7 天；修改基准后重新打开下方选择。"
                    Scenario.DATE_RANGE_BACKFILLED -> "双选，回填 2026-10-21 - 2026-10-23；可再次选择或取消验证保值。"
                    else -> "无 range，单选日期。"
                },
            )
        }
    }

    fun buildDemoForm(entry: DemoFormEntry, scenario: Scenario): Form {
        // The date-range backfill is checked first because DATE_RANGE_BACKFILLED is not in the set
        // below. For example, type 104 with READ_ONLY gets the single date "2026-10-21", while
        // type 104 with DATE_RANGE_BACKFILLED gets the two-date string. Types that getDemoValue
        // does not map stay null even in backfilled scenarios.
        val backfilledValue = when {
            entry.type == 104 && scenario == Scenario.DATE_RANGE_BACKFILLED ->
                "2026-10-21 - 2026-10-23"
            scenario in setOf(Scenario.BACKFILLED, Scenario.READ_ONLY, Scenario.DISABLED) ->
                getDemoValue(entry.type)
            else -> null
        }
        // The same backfilled value is set as both defaultValue and value. The visible, disabled
        // and readOnly flags each depend on exactly one scenario, and the DISABLED and READ_ONLY
        // scenarios also get a backfilled value, so their locked fields are not empty.
        return Form(
            key = entry.key,
            type = entry.type,
            config = FormConfig(
                title = "${entry.type} · ${entry.label}",
                subtitle = "本地 Demo · 不提交真实工单",
                hint = "请选择或输入演示数据",
                visible = scenario != Scenario.HIDDEN,
                disabled = scenario == Scenario.DISABLED,
                readOnly = scenario == Scenario.READ_ONLY,
                // Keyed by form type code
                maxLength = when (entry.type) {
                    3 -> 6
                    34 -> 3
                    100 -> 6
                    108 -> 5
                    109 -> 3
                    else -> 200
                },
                defaultValue = backfilledValue,
                extraInfo = FormExtraInfo(
                    list = if (entry.type in setOf(106, 109)) {
                        // Only types 106 and 109 get these options. getDemoValue(106) returns "0",
                        // which matches the first option key; 109 has no sample value, so it
                        // starts unselected.
                        listOf(
                            FormChoiceItem("0", "选项 0"),
                            FormChoiceItem("1", "选项 1"),
                        )
                    } else {
                        null
                    },
                    data = if (entry.type == 210) {
                        FormInfoData("本地测试，不创建、上传或修改真实数据", "INFO")
                    } else {
                        null
                    },
                    deviceInfo = if (entry.type == 35) {
                        FormDeviceInfo(
                            problemDevice = ProblemDevice(
                                title = "演示设备",
                                required = false,
                                visible = true,
                            ),
                        )
                    } else {
                        null
                    },
                    format = if (entry.type == 104) "YYYY-MM-DD" else null,
                    range = if (entry.type == 104) {
                        // ABSOLUTE and BACKFILLED share the fixed 2020–2030 window, which contains
                        // the backfilled 2026-10-21 to 2026-10-23 range. Scenarios with no case
                        // here, including a plain BACKFILLED, get no range, which matches the
                        // single-date text in describeDateFormat.
                        when (scenario) {
                            Scenario.DATE_RANGE_ABSOLUTE, Scenario.DATE_RANGE_BACKFILLED -> FormDateRange(
                                "absolute",
                                FormDateRangeParams("2020-01-01", "2030-12-31"),
                            )
                            Scenario.DATE_RANGE_RELATIVE -> FormDateRange(
                                "relative",
                                FormDateRangeParams(0, 30),
                            )
                            // The third argument is the key of the baseline form that
                            // buildDemoForms adds. With the baseline prefilled to 2026-10-21, the
                            // described window is +1 to +7 days, that is 2026-10-22 to 2026-10-28.
                            Scenario.DATE_RANGE_BASELINE -> FormDateRange(
                                "relative",
                                FormDateRangeParams(1, 7, "demo_date_baseline"),
                            )
                            else -> null
                        }
                    } else {
                        null
                    },
                ),
            ),
            value = backfilledValue,
        )
    }

    /**
     * Returns a single form except for type 104 in the baseline scenario. In that case the
     * baseline form comes first, so it appears above the dependent range picker, as the
     * description text says.
     */
    fun buildDemoForms(entry: DemoFormEntry, scenario: Scenario): List<Form> {
        val mainForm = buildDemoForm(entry, scenario)
        if (entry.type == 104 && scenario == Scenario.DATE_RANGE_BASELINE) {
            // The key must equal the baseline name passed to FormDateRangeParams in buildDemoForm.
            // The form is always prefilled with getDemoValue(104), so the relative range has a
            // base date from the start.
            val baselineForm = Form(
                key = "demo_date_baseline",
                type = FormType.SELECT_DATE.value,
                config = FormConfig(
                    title = "基准日期",
                    subtitle = "下方双选范围为此日期 +1 天至 +7 天",
                    hint = "请选择基准日期",
                    extraInfo = FormExtraInfo(format = "YYYY-MM-DD"),
                ),
                value = getDemoValue(104),
            )
            return listOf(baselineForm, mainForm)
        }
        return listOf(mainForm)
    }

    fun getDemoClassify(): WorkOrderClassify = demoClassify

    // Returns a sample value for the given form type code.
    fun getDemoValue(type: Int): Any? {
        // Unmapped types fall to null, for example 3, 34, 35, 100, 109 and 210.
        return when (type) {
            1 -> demoCommunity
            2 -> "演示文本（非真实工单）"
            5 -> "2026-10-20 10:00-11:00"
            10 -> demoClassify.classifyId
            11 -> Location("演示位置", "演示地址", "22.0", "114.0")
            12 -> ProblemType("demo-problem", "演示问题")
            13 -> PositionType("demo-building", "演示建筑")
            14 -> HospPositionBean("demo-position", "demo-dept", "演示科室_位置", "dept")
            15, 36 -> PositionInfo("demo-position", "演示位置", "99")
            16 -> demoCommunity
            17 -> CrlandProblemType("demo-problem", "演示置地分类")
            18 -> Position("demo-position", "演示维修部位")
            19 -> demoRelatedItems
            // The third argument becomes the choice's item, which FormValueConverter may return in
            // place of the whole choice.
            37 -> FilterChoiceItem("demo-grid", "演示网格", demoGrid)
            101 -> FilterChoiceItem("0", "数值 0", 0)
            102, 103 -> LevelChoiceBean(
                key = "demo-leaf",
                text = "演示末级",
                fullText = "演示系统_子系统_末级",
            )
            // The same single date prefills the baseline form and backfills type 104 outside the
            // date-range scenarios.
            104 -> "2026-10-21"
            106 -> "0"
            108 -> 4
            201, 202 -> "演示文本（非真实工单）"
            else -> null
        }
    }
}
