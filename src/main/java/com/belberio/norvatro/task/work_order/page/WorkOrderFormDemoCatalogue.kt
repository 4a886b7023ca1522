package com.belberio.norvatro.task.work_order.page

import joy.workorder.form.FormType

/**
 * What the form-card demo (ThemeFormCardActivity) offers: the scenes a work-order form is shown in,
 * the value scenarios, and one entry per form component. Local data only.
 */
object WorkOrderFormDemoCatalogue {

    enum class Scene(val label: String) {
        EMPLOYEE_CREATE("员工创建工单"),
        AGENT_CREATE("代客创建工单"),
        PROCESSING("处理工单"),
    }

    enum class Scenario(val label: String) {
        EMPTY("空值"),
        BACKFILLED("回填"),
        READ_ONLY("只读"),
        DISABLED("禁用"),
        HIDDEN("隐藏"),
        DATE_RANGE_ABSOLUTE("日期范围：绝对"),
        DATE_RANGE_RELATIVE("日期范围：相对"),
        DATE_RANGE_BASELINE("日期范围：基准日期"),
        DATE_RANGE_BACKFILLED("日期范围：回填"),
    }

    private val createScenes = setOf(Scene.EMPLOYEE_CREATE, Scene.AGENT_CREATE)

    /**
     * One component, named by its form type code; key is the key of the form built for it.
     * production is true for controls that work on the device alone (text, options, dates), whose
     * touches the demo lets through; the others open real pickers, scanners, albums or customer
     * queries. scenes are the scenes the component belongs to.
     */
    data class DemoFormEntry(
        val type: Int,
        val label: String,
        val production: Boolean,
        val scenes: Set<Scene> = Scene.entries.toSet(),
    ) {
        val key: String get() = "demo_$type"

        fun enabledFor(scene: Scene): Boolean = scene in scenes

        fun stateDiff(scene: Scene): String =
            if (enabledFor(scene)) "${scene.label}：可用" else "${scene.label}：不适用"

        val docNameMatch: String
            get() = FormType.entries.firstOrNull { it.value == type }
                ?.let { "文档名称对应 FormType.${it.name}" } ?: "文档名称无对应 FormType"
    }

    fun components(): List<DemoFormEntry> = listOf(
        DemoFormEntry(1, "项目", false, createScenes),
        DemoFormEntry(2, "问题描述", true, createScenes),
        DemoFormEntry(3, "图片/视频", false, createScenes),
        DemoFormEntry(10, "工单分类", false, createScenes),
        DemoFormEntry(11, "问题位置", false, createScenes),
        DemoFormEntry(12, "问题类型", false, createScenes),
        DemoFormEntry(13, "问题部位", false, createScenes),
        DemoFormEntry(14, "医院位置", false, createScenes),
        DemoFormEntry(15, "EHS 位置", false, createScenes),
        DemoFormEntry(16, "置地项目", false, createScenes),
        DemoFormEntry(17, "置地问题分类", false, createScenes),
        DemoFormEntry(18, "置地维修部位", false, createScenes),
        DemoFormEntry(19, "计划任务关联项", false, createScenes),
        DemoFormEntry(34, "工单标签", false, setOf(Scene.PROCESSING)),
        DemoFormEntry(35, "设备信息", false, createScenes),
        DemoFormEntry(36, "问题位置（混合）", false, createScenes),
        DemoFormEntry(37, "网格", false, createScenes),
        DemoFormEntry(38, "客户", false, setOf(Scene.AGENT_CREATE)),
        DemoFormEntry(100, "选择图片", false),
        DemoFormEntry(101, "选择", true),
        DemoFormEntry(102, "三级选择", false),
        DemoFormEntry(103, "多级选择", false),
        DemoFormEntry(104, "日期", true),
        DemoFormEntry(106, "单选", true),
        DemoFormEntry(108, "评分", true),
        DemoFormEntry(109, "标签", true),
        DemoFormEntry(201, "文本", true),
        DemoFormEntry(202, "多行文本", true),
        DemoFormEntry(210, "提示信息", true),
    )
}
