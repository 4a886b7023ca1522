package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.norvatro.task.work_order.create.model.WorkOrderFormReader
import joy.workorder.form.FormType

/**
 * 收集所有表单卡片的 formKey，按 [FormCardViewModel.isFormShown] 分成两组，返回隐藏卡片的一组。
 *
 * 客户类型的表单额外带上 customerInfo、assetInfo、community 三个 key。
 */
fun PageDataProvider<CardGroupAdapter>.collectFormFieldKeys(): Set<String> {

    val hiddenFieldKeys = mutableSetOf<String>()
    val visibleFieldKeys = mutableSetOf<String>()
    this
        .cardSingleViewModes()
        .filterIsInstance<FormCardViewModel>()
        .forEach { model ->
            val fields = if (model.isFormShown()) visibleFieldKeys else hiddenFieldKeys
            // Cards without a formKey add nothing themselves, but a customer card still adds its
            // three keys.
            model.model.item?.let { fields += WorkOrderFormReader.getFormKey(it) }
            if (model.getFormType() == FormType.WORKORDER_CUSTOMER) {
                // 客户类型表单同时包含客户、资产、小区字段
                fields += "customerInfo"
                fields += "assetInfo"
                fields += "community"
            }
        }
    // The callers drop the values of these keys from what they send: only the hidden cards' keys.
    return hiddenFieldKeys
}
