/*
 * Chooses the form list for creating a work order. A non-empty list from the caller is returned as
 * given, except that agent orders get a customer form ensured. An empty list is replaced by config
 * or default forms, while a null list passes on as null. Agent orders then go through
 * WorkOrderFormBuilder; other orders go through a chain of helpers, each adding one kind of form
 * to the previous result.
 */
package com.belberio.norvatro.task.work_order.create.model

import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType

object WorkOrderFormFactory {

    fun buildForms(baseForms: List<Form>?, builderConfig: WorkOrderBean?, selectedClassify: WorkOrderClassify?): List<Form>? {
        var forms = baseForms
        // A non-empty form list is used as given.
        if (!forms.isNullOrEmpty()) {
            return if (builderConfig?.type == "agent") WorkOrderFormBuilder.ensureCustomerForm(forms) else forms
        }
        // Only an empty list is replaced; a null list stays null for the steps below.
        if (forms != null && forms.isEmpty()) {
            forms = buildConfigOrDefaultForms(builderConfig)
        }

        return if (builderConfig?.type == "agent") {
            buildAgentForms(forms, builderConfig, selectedClassify)
        } else {
            // Each step takes the previous step's output, so the community form exists before the
            // classify form is placed after it.
            val withCommunity = CommunityFormInserter.insertCommunityForm(forms)
            val withClassify = ClassifyFormHelper.insertClassifyAfterType(
                withCommunity,
                FormType.WORKORDER_COMMUNITY
            )
            // The booking-time step gets both the classify picked on screen and the bean's own
            // classify id.
            val withExpect = BookTimeFormInserter.insertExpectServiceTime(
                withClassify,
                selectedClassify,
                builderConfig?.classify?.classifyId
            )
            val withProblem = ProblemFormBuilder.buildProblemForms(
                withExpect,
                builderConfig?.crlandWorkOrderType
            )
            val withRelations = RelationsFormHelper.updateRelationsForm(
                withProblem,
                builderConfig?.hasRelated() == true
            )
            val withProblemDesc = ProblemDescFormAdder.ensureProblemDescForm(withRelations)
            MediaFormAdder.ensureMediaForm(withProblemDesc)
        }
    }

    fun buildConfigOrDefaultForms(builderConfig: WorkOrderBean?): List<Form> {
        // Agent orders that need config get only the grid and classify forms. Other orders get the
        // defaults, with a grid form when config is needed or grid info exists; for example, a
        // non-agent bean with grid info but no config need gets community, grid, classify,
        // description and media.
        return if (builderConfig?.needConfig() == true && builderConfig.type == "agent") {
            listOf(buildGridForm(), buildClassifyForm())
        } else {
            val hasGrid = builderConfig?.needConfig() == true || builderConfig?.hasGridInfo() == true
            buildDefaultForms(hasGrid)
        }
    }

    /**
     * The order is fixed: community, the optional grid, classify, problem description, then media.
     */
    fun buildDefaultForms(withGrid: Boolean): List<Form> {
        val forms = mutableListOf<Form>()
        forms += buildCommunityForm()
        if (withGrid) {
            forms += buildGridForm()
        }
        forms += buildClassifyForm()
        forms += buildProblemDescForm()
        forms += MediaFormAdder.buildMediaForm()
        return forms.toList()
    }

    /**
     * The second argument tells WorkOrderFormBuilder whether to add the booking-time form, as
     * decided by matchesClassify on the picked classify and the bean's classify id.
     */
    fun buildAgentForms(baseForms: List<Form>?, builderConfig: WorkOrderBean?, selectedClassify: WorkOrderClassify?): List<Form> {
        return WorkOrderFormBuilder.buildForms(
            baseForms,
            WorkOrderFormBuilder.matchesClassify(selectedClassify, builderConfig?.classify?.classifyId),
            builderConfig?.crlandWorkOrderType,
            builderConfig?.hasRelated() == true
        )
    }

    private fun buildCommunityForm() =
        Form(
            key = "community",
            type = FormType.WORKORDER_COMMUNITY.value,
            config = FormConfig(title = "项目", required = true)
        )

    fun buildGridForm() =
        Form(
            key = "gridInfo",
            type = FormType.WORKORDER_GRID.value,
            config = FormConfig(title = "所属网格", required = true)
        )

    fun buildClassifyForm() =
        Form(
            key = "classifyId",
            type = FormType.WORKORDER_CLASSIFY.value,
            config = FormConfig(title = "服务分类", hint = "请选择", required = true)
        )

    private fun buildProblemDescForm() =
        Form(
            key = "problemDesc",
            type = FormType.WORKORDER_PROBLEM_DESC.value,
            config = FormConfig(
                title = "问题描述",
                hint = "请输入",
                required = true,
                maxLength = 300
            )
        )
}
