package com.belberio.norvatro.task.work_order.create

import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import joy.workorder.form.FormType

/**
 * 收集所有表单卡片的 [FormCardViewModel.formKey]，按 [FormCardViewModel.isEffectivelyVisible] 分成两组，
 * 最后合并为一个 Set 返回。
 *
 * 客户类型的表单额外带上 customerInfo、assetInfo、community 三个 key。
 */
fun PageDataProvider<CardGroupAdapter>.collectFormFieldKeys(): Set<String> {

    val hiddenFieldKeys = mutableSetOf<String>()
    val visibleFieldKeys = mutableSetOf<String>()
    this
        .collectCardModels()
        .filterIsInstance<FormCardViewModel>()
        .forEach { model ->
            val fields = if (model.isEffectivelyVisible()) visibleFieldKeys else hiddenFieldKeys
            // Cards without a formKey add nothing themselves, but a customer card still adds its
            // three keys.
            model.formKey?.let { fields += it }
            if (model.formType == FormType.WORKORDER_CUSTOMER) {
                // 客户类型表单同时包含客户、资产、小区字段
                fields += "customerInfo"
                fields += "assetInfo"
                fields += "community"
            }
        }
    // Sets remove duplicates, so a key found both hidden and visible appears once; the result does
    // not keep the split.
    return hiddenFieldKeys + visibleFieldKeys
}
