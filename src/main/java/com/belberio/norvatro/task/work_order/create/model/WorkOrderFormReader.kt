/*
 * Reads typed work-order values out of a list of form definitions and a map of entered data keyed
 * by form key. Most getters find the first form of a given FormType and derive its lookup key with
 * getFormKey. They then fall back from the entered value to the form's own value and then its
 * config default, as getFormValue does, and finally cast or convert. A missing form or a value of
 * another type gives null. buildWorkOrderParam stands apart, assembling button parameters from a
 * selected classify and an existing work order.
 */
package com.belberio.norvatro.task.work_order.create.model

import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.lib.common.bean.workorder.ClassifyBean
import com.belberio.lib.common.bean.workorder.CrlandProblemType
import com.belberio.lib.common.bean.workorder.GridInfo
import com.belberio.lib.common.bean.workorder.HospPositionBean
import com.belberio.lib.common.bean.workorder.Position
import com.belberio.lib.common.bean.workorder.RelatedItemBean
import com.belberio.lib.common.bean.workorder.ReportPlaceInfo
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.page.form.bean.WorkOrderParam
import com.belberio.lib.common.service.bean.Community
import com.luck.picture.lib.entity.LocalMedia
import joy.common.Location
import joy.workorder.base.PositionType
import joy.workorder.base.ProblemType
import joy.workorder.form.Form
import joy.workorder.form.FormType

/**
 * 工单 ButtonParam / 表单取值读取逻辑。
 * 按表单类型从 rawFormData 读取各工单字段并做映射。
 */
object WorkOrderFormReader {

    /** 获取 SELECT_RADIO 表单的数值 */
    fun getRadioValue(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): Int? {
        val form = rawFromData?.find { it.type == FormType.SELECT_RADIO.value } ?: return null
        val value = rawFormData[getFormKey(form)] ?: return null
        // Parsing through Double accepts both "2" and "2.0". Fractions are truncated toward zero,
        // so "2.7" gives 2, and non-numeric text gives null. Unlike most getters here, there is no
        // fallback to the form's value or default.
        return value.toString().toDoubleOrNull()?.toInt()
    }

    /** 预约服务时间表单值，hiddenFormKeys 包含时返回 null */
    fun getBookTimeValue(
        rawFromData: List<Form>?,
        rawFormData: Map<String, Any?>,
        hiddenFormKeys: Set<String> = emptySet()
    ): String? {
        val form = rawFromData?.find { it.type == FormType.WORKORDER_BOOK_TIME.value } ?: return null
        // The hidden check runs before any value is read, so a hidden form yields null even when a
        // value was entered.
        if (hiddenFormKeys.contains(getFormKey(form))) return null
        val value = rawFormData[getFormKey(form)] ?: form.value ?: form.config?.defaultValue
        // Only non-blank strings count; a value of another type, or whitespace, gives null.
        return (value as? String)?.takeIf { it.isNotBlank() }
    }

    /**
     * Id and display name of the selected classify, reduced to plain strings whatever shape the
     * stored value had.
     */
    data class Classification(val id: String, val name: String)

    fun getClassification(
        rawFromData: List<Form>?,
        rawFormData: Map<String, Any?>,
        currentClassify: WorkOrderClassify?
    ): Classification? {
        val form = rawFromData?.find { it.type == FormType.WORKORDER_CLASSIFY.value } ?: return null
        val value = rawFormData[getFormKey(form)] ?: form.value ?: form.config?.defaultValue
        /**
         * Three value shapes are accepted: a WorkOrderClassify, a ClassifyBean whose null id makes
         * the whole result null, or a bare id string.
         */
        return when (value) {
            is WorkOrderClassify -> Classification(value.classifyId, value.name)
            is ClassifyBean -> Classification(
                id = value.classifyId ?: return null,
                name = value.classifyName.orEmpty()
            )
            is String -> if (value.isNotBlank()) {
                // For a string id, the name comes from currentClassify if its id matches, else
                // from the form's own ClassifyBean value if its id matches, else it is empty. For
                // example, value "12" with a currentClassify whose id is "12" takes that
                // classify's name.
                val name = currentClassify?.takeIf { it.classifyId == value }?.name
                    ?: (form.value as? ClassifyBean)?.takeIf { it.classifyId == value }?.classifyName.orEmpty()
                Classification(value, name)
            } else null
            else -> null
        }
    }

    fun getCommunity(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): Community? {
        return getFormValue(rawFromData, rawFormData, FormType.WORKORDER_COMMUNITY) as? Community
    }

    fun getCrlandCommunity(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): Community? {
        return getFormValue(rawFromData, rawFormData, FormType.WORKORDER_CRLAND_COMMUNITY) as? Community
    }

    fun getCrlandPosition(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): Position? {
        return getFormValue(rawFromData, rawFormData, FormType.WORKORDER_CRLAND_POSITION) as? Position
    }

    fun getCrlandProblemType(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): CrlandProblemType? {
        return getFormValue(rawFromData, rawFormData, FormType.WORKORDER_CRLAND_PROBLEM_TYPE) as? CrlandProblemType
    }

    /** 按分类与工单详情构建 WorkOrderParam */
    fun buildWorkOrderParam(
        workOrderDetail: WorkOrderBean?,
        classifyValue: WorkOrderClassify?
    ): WorkOrderParam {
        // The selected classify wins over the work order's classify field by field, and empty
        // strings become null. Because the fallback triggers only on null, a classifyValue with an
        // empty name gives a null name rather than the work order's name.
        val classifyId =
            (classifyValue?.classifyId ?: workOrderDetail?.classify?.classifyId).takeIf { !it.isNullOrEmpty() }
        val className = (classifyValue?.name ?: workOrderDetail?.classify?.classifyName).takeIf { !it.isNullOrEmpty() }
        val propertyFormType = workOrderDetail?.community?.propertyForm
        // Only the classify id, classify name and property form are filled; the other three
        // positional arguments are passed as null.
        return WorkOrderParam(null, null, classifyId, className, propertyFormType, null)
    }

    fun getGridInfo(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): GridInfo? {
        // A SELECT form counts as the grid form only when its resolved key is gridInfo; the first
        // form matching either rule is used.
        val form = rawFromData?.find {
            it.type == FormType.WORKORDER_GRID.value ||
                (it.type == FormType.SELECT.value && getFormKey(it) == "gridInfo")
        } ?: return null
        val value = rawFormData[getFormKey(form)] ?: form.value ?: form.config?.defaultValue
        // A FilterChoiceItem is unwrapped through its item, which must itself be a GridInfo.
        return when (value) {
            is GridInfo -> value
            is FilterChoiceItem -> value.item as? GridInfo
            else -> null
        }
    }

    /** 是否存在媒体表单且存在有效取值（WORKORDER_MEDIA_LIST / SELECT_IMAGE） */
    fun hasMediaItems(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): Boolean {
        val paths = getMediaPaths(rawFromData, rawFormData) ?: return false
        // An empty path list, or one with only blank paths, counts as no media.
        return paths.any { it.isNotBlank() }
    }

    /** 媒体路径列表：有表单返回路径列表，无表单或无取值返回 null */
    fun getMediaPaths(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): List<String>? {
        val form = rawFromData?.find {
            it.type == FormType.WORKORDER_MEDIA_LIST.value || it.type == FormType.SELECT_IMAGE.value
        } ?: return null
        val value = rawFormData[getFormKey(form)] ?: form.value ?: form.config?.defaultValue ?: return null
        // A value that is not a List gives null, and list entries that are neither String nor
        // LocalMedia are dropped. A list holding one String and one Int therefore yields a single
        // path.
        return (value as? List<*>)?.mapNotNull { item ->
            when (item) {
                is String -> item
                is LocalMedia -> item.availablePath
                else -> null
            }
        }
    }

    /** 指定 FormType 存在且 key 与给定一致 */
    fun matchesFormKey(rawFromData: List<Form>?, formType: FormType, formKey: String): Boolean {
        val form = rawFromData?.find { it.type == formType.value } ?: return false
        // The comparison uses the resolved key, so a form without a key matches when formKey
        // equals its FormType name.
        return getFormKey(form) == formKey
    }

    /** 获取 form 的 key，若为空则根据 type 查找 FormType 枚举名，找不到时为 "UNKNOWN" */
    fun getFormKey(form: Form): String {
        val key = form.key
        if (!key.isNullOrBlank()) return key
        // A keyless form resolves to its FormType constant name; for example, one whose type
        // equals WORKORDER_GRID's value gets the key WORKORDER_GRID. Entered values for such forms
        // are found only under that name.
        return FormType.entries.find { it.value == form.type }?.name ?: "UNKNOWN"
    }


    /** 问题位置：从 WORKORDER_PROBLEM_LOCATION 表单读取 Location */
    fun getProblemLocation(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): Location? {
        return getFormValue(rawFromData, rawFormData, FormType.WORKORDER_PROBLEM_LOCATION) as? Location
    }

    /** 问题位置枚举：从 WORKORDER_PROBLEM_POSITION 表单读取 PositionType */
    fun getProblemPosition(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): PositionType? {
        return getFormValue(rawFromData, rawFormData, FormType.WORKORDER_PROBLEM_POSITION) as? PositionType
    }

    /** 问题类型：从 WORKORDER_PROBLEM_TYPE 表单读取 ProblemType */
    fun getProblemType(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): ProblemType? {
        return getFormValue(rawFromData, rawFormData, FormType.WORKORDER_PROBLEM_TYPE) as? ProblemType
    }

    /** 关联项：从 WORKORDER_PLAN_JOB_RELATED_ITEM 表单读取 RelatedItemBean 列表，无数据返回 null */
    fun getRelatedItems(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): List<RelatedItemBean>? {
        val list = getFormValue(rawFromData, rawFormData, FormType.WORKORDER_PLAN_JOB_RELATED_ITEM) as? List<*>
            ?: return null
        // An empty list, or one with no RelatedItemBean entries, is reported as null rather than
        // as an empty list.
        return list.filterIsInstance<RelatedItemBean>().takeIf { it.isNotEmpty() }
    }

    /** 报事部位：从 WORKORDER_HOSP_POSITION 表单读取，表单未找到或值非目标类型返回 null */
    fun getReportPlaceInfo(rawFromData: List<Form>?, rawFormData: Map<String, Any?>): ReportPlaceInfo? {
        // HospPositionBean values are converted through toReportPlaceInfo, while ReportPlaceInfo
        // values pass through unchanged.
        return when (val value = getFormValue(rawFromData, rawFormData, FormType.WORKORDER_HOSP_POSITION)) {
            is HospPositionBean -> value.toReportPlaceInfo()
            is ReportPlaceInfo -> value
            else -> null
        }
    }

    /** 解析报事部位：有表单从表单读，无表单返回 current */
    fun resolveReportPlaceInfo(
        rawFromData: List<Form>?,
        rawFormData: Map<String, Any?>,
        current: ReportPlaceInfo?
    ): ReportPlaceInfo? {
        // The form's presence decides, not its value: when the form exists but holds no usable
        // value, the result is null and current is discarded.
        return if (rawFromData?.any { it.type == FormType.WORKORDER_HOSP_POSITION.value } == true) {
            getReportPlaceInfo(rawFromData, rawFormData)
        } else {
            current
        }
    }

    fun getFormValue(
        rawFromData: List<Form>?,
        rawFormData: Map<String, Any?>,
        formType: FormType
    ): Any? {
        val form = rawFromData?.find { it.type == formType.value } ?: return null
        // The chain falls through only on null, so an entered empty string or empty list still
        // takes precedence over the form value and the default.
        return rawFormData[getFormKey(form)] ?: form.value ?: form.config?.defaultValue
    }
}
