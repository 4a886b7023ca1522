/*
 * Assembles the ordered form list for a work order. A customer form goes first and the classify
 * form after it. Problem description and image forms are appended when absent. An optional
 * booking-time form goes after the classify, crland forms follow it, and a related-items form goes
 * after the description. Each insertion is skipped when a matching form already exists, and the
 * is...Form checks match by type or by key, so forms in the incoming list are recognised either
 * way.
 */
package com.belberio.norvatro.task.work_order.create.model

import com.belberio.norvatro.task.bean.WorkOrderClassify
import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType

object WorkOrderFormBuilder {

    /**
     * The steps run in this order because later insertions find their place from forms added
     * earlier: booking time and crland forms need the classify form, and the related form needs
     * the description.
     */
    fun buildForms(
        baseForms: List<Form>?,
        needExpectServiceTime: Boolean,
        crlandWorkOrderType: Int?,
        hasRelated: Boolean
    ): List<Form> {
        var forms = baseForms.orEmpty()
        forms = ensureCustomerForm(forms)
        // A null result from ClassifyFormHelper is treated as an empty list.
        forms = ClassifyFormHelper.insertClassifyAfterType(forms, FormType.WORKORDER_CUSTOMER) ?: emptyList()
        // The description and image forms are appended at the end, description first.
        if (forms.none { isProblemDescForm(it) }) {
            forms = forms + problemDescForm()
        }
        if (forms.none { isImageForm(it) }) {
            forms = forms + imageForm()
        }
        if (needExpectServiceTime && forms.none { isExpectServiceTimeForm(it) }) {
            forms = insertExpectServiceTime(forms)
        }
        // Crland extras are chosen against the forms built so far and then placed after the
        // classify by ClassifyFormHelper.
        val extraForms = buildCrlandExtraForms(crlandWorkOrderType, forms)
        forms = ClassifyFormHelper.insertFormsAfterClassify(forms, extraForms)
        if (hasRelated && forms.none { isRelatedItemForm(it) }) {
            forms = insertRelatedForm(forms, relatedFormFactory())
        }
        return forms
    }

    /**
     * The customer form is prepended only when no form has the customer type; a matching key alone
     * does not count here, unlike in the is...Form checks.
     */
    fun ensureCustomerForm(forms: List<Form>): List<Form> {
        if (forms.any { it.type == FormType.WORKORDER_CUSTOMER.value }) return forms
        return listOf(customerFormFactory()) + forms
    }

    private fun customerFormFactory() =
        Form(
            key = "customerInfo",
            type = FormType.WORKORDER_CUSTOMER.value,
            config = FormConfig(title = "选择客户", required = true)
        )

    private fun problemDescForm(): Form {
        return Form(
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

    private fun imageForm(): Form {
        return Form(
            key = "imgUrls",
            type = FormType.SELECT_IMAGE.value,
            config = FormConfig(
                title = "上传图片",
                subtitle = "(选填，最多6张)",
                maxLength = 6
            )
        )
    }

    private fun crlandProblemTypeForm(): Form {
        return Form(
            key = "crlandProblemType",
            type = FormType.WORKORDER_CRLAND_PROBLEM_TYPE.value,
            config = FormConfig(title = "问题分类", hint = "请选择", required = true)
        )
    }

    private fun crlandPositionForm(): Form {
        return Form(
            key = "crlandPosition",
            type = FormType.WORKORDER_CRLAND_POSITION.value,
            config = FormConfig(title = "维修部位", hint = "请选择", required = true)
        )
    }

    private fun relatedFormFactory() =
        Form(
            key = "relations",
            type = FormType.WORKORDER_PLAN_JOB_RELATED_ITEM.value,
            config = FormConfig(title = "关联作业项")
        )

    private fun insertExpectServiceTime(forms: List<Form>): List<Form> {
        // With no classify form, indexOfFirst gives -1 and the booking form goes to index 0; with
        // the classify at index 1 it goes to index 2.
        val classifyIndex = forms.indexOfFirst { it.type == FormType.WORKORDER_CLASSIFY.value }
        val displayForm = Form(
            key = "expectServiceTime",
            type = FormType.WORKORDER_BOOK_TIME.value,
            config = FormConfig(title = "期望上门时间", hint = "请选择", required = true)
        )
        return forms.toMutableList().apply { add(classifyIndex + 1, displayForm) }
    }

    private fun buildCrlandExtraForms(type: Int?, forms: List<Form>): List<Form> {
        val extraForms = mutableListOf<Form>()
        // Type 3 adds the problem-type form and type 1 adds the position form; any other value,
        // including null, adds nothing.
        if (type == 3 && forms.none { isCrlandProblemTypeForm(it) }) {
            extraForms += crlandProblemTypeForm()
        }
        if (type == 1 && forms.none { isCrlandPositionForm(it) }) {
            extraForms += crlandPositionForm()
        }
        return extraForms
    }

    private fun insertRelatedForm(forms: List<Form>, relatedForm: Form): List<Form> {
        val descIndex = forms.indexOfFirst { isProblemDescForm(it) }
        return forms.toMutableList().apply {
            // With the description at index 2 the related form goes to index 3; with no
            // description it is appended.
            val insertIndex = if (descIndex >= 0) descIndex + 1 else size
            add(insertIndex, relatedForm)
        }
    }

    // Without a classify, fall back to the fixed classify ids.
    fun matchesClassify(classify: WorkOrderClassify?, classifyId: String?): Boolean {
        return classify?.isInSpecialGroup(classifyId)
            ?: (classifyId in listOf("1540616084173135872", "1861688832519229440"))
    }

    /**
     * These checks accept a match on either type or key, so a form with a known key but a
     * different type still blocks a duplicate.
     */
    fun isCrlandProblemTypeForm(form: Form): Boolean {
        return form.type == FormType.WORKORDER_CRLAND_PROBLEM_TYPE.value ||
                form.key == "crlandProblemType"
    }

    fun isCrlandPositionForm(form: Form): Boolean {
        return form.type == FormType.WORKORDER_CRLAND_POSITION.value ||
                form.key == "crlandPosition"
    }

    fun isExpectServiceTimeForm(form: Form): Boolean {
        return form.type == FormType.WORKORDER_BOOK_TIME.value ||
                form.key == "expectServiceTime"
    }

    fun isRelatedItemForm(form: Form): Boolean {
        return form.type == FormType.WORKORDER_PLAN_JOB_RELATED_ITEM.value ||
                form.key == "relations"
    }

    fun isProblemDescForm(form: Form): Boolean {
        return form.type == FormType.WORKORDER_PROBLEM_DESC.value ||
                form.key == "problemDesc"
    }

    /**
     * Both the media-list and the image-picker types count as an image form, so either one stops a
     * second image form being appended.
     */
    fun isImageForm(form: Form): Boolean {
        return form.type == FormType.WORKORDER_MEDIA_LIST.value ||
                form.type == FormType.SELECT_IMAGE.value ||
                form.key == "imgUrls"
    }
}
