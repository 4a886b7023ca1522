/*
 * Supplies the table that links each form type to a function that builds a card view model from a
 * card model and its card group, so work-order forms get their own cards. The table starts from
 * the base factory's creators and adds work-order entries. Three of these entries reuse the base
 * creators for community selection, multi-line text and image selection; the rest point at card
 * class constructors. One card class serves both the EHS and mixed problem-position types.
 */
package com.belberio.norvatro.task.work_order.page

import com.belberio.norvatro.task.work_order.page.card.FormMultiDeviceTypeCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormPlanJobRelatedItemCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectAgentCustomerCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectBookTimeCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectBuildingPositionCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectClassifyCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectCrlandCommunityCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectCrlandPositionCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectCrlandProblemTypeCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectMultiLevelCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectPositionHospCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectProblemLocationCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectProblemPositionCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectProblemTypeCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectThreeLevelCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectWorkOrderTagsCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormSelectWorkOrderTransferCardViewModel
import com.belberio.norvatro.task.work_order.page.card.FormWorkOrderPayCardViewModel
import com.belberio.lib.common.page.form.CommonFormCardViewModelFactory
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import joy.workorder.form.Form
import joy.workorder.form.FormType

/**
 * Overrides formCreators with a map that is built once, when the factory is constructed, by adding
 * entries to the inherited map. Kotlin's map plus keeps the right-hand value when a key appears on
 * both sides. So any type listed here, for example SELECT_THREE_LEVEL or SELECT_MULTI_LEVEL,
 * replaces whatever creator the base map held for it, and every other base entry stays as it is.
 * The getValue calls throw NoSuchElementException during construction if the base map lacks
 * SELECT_COMMUNITY, TEXT_MULTI_LINE or SELECT_IMAGE. Each constructor reference must take a
 * CardModel<Form> and then a CardGroupViewModel.
 */
class WorkOrderFormCardViewModelFactory : CommonFormCardViewModelFactory() {

    // Work-order form types; some reuse the common creators of the base factory
    override val formCreators: Map<FormType, (CardModel<Form>, CardGroupViewModel) -> FormCardViewModel> = super.formCreators + mapOf(
        FormType.WORKORDER_COMMUNITY to super.formCreators.getValue(FormType.SELECT_COMMUNITY),
        FormType.WORKORDER_PROBLEM_DESC to super.formCreators.getValue(FormType.TEXT_MULTI_LINE),
        FormType.WORKORDER_MEDIA_LIST to super.formCreators.getValue(FormType.SELECT_IMAGE),
        FormType.WORKORDER_BOOK_TIME to ::FormSelectBookTimeCardViewModel,
        FormType.WORKORDER_CLASSIFY to ::FormSelectClassifyCardViewModel,
        FormType.WORKORDER_PROBLEM_LOCATION to ::FormSelectProblemLocationCardViewModel,
        FormType.WORKORDER_PROBLEM_TYPE to ::FormSelectProblemTypeCardViewModel,
        FormType.WORKORDER_PROBLEM_POSITION to ::FormSelectProblemPositionCardViewModel,
        FormType.WORKORDER_HOSP_POSITION to ::FormSelectPositionHospCardViewModel,
        FormType.WORKORDER_EHS_POSITION to ::FormSelectBuildingPositionCardViewModel,
        FormType.WORKORDER_CRLAND_COMMUNITY to ::FormSelectCrlandCommunityCardViewModel,
        FormType.WORKORDER_CRLAND_PROBLEM_TYPE to ::FormSelectCrlandProblemTypeCardViewModel,
        FormType.WORKORDER_CRLAND_POSITION to ::FormSelectCrlandPositionCardViewModel,
        FormType.WORKORDER_PLAN_JOB_RELATED_ITEM to ::FormPlanJobRelatedItemCardViewModel,
        FormType.WORKORDER_PAY to ::FormWorkOrderPayCardViewModel,
        FormType.WORKORDER_DISPATCH to ::FormSelectWorkOrderTransferCardViewModel,
        FormType.WORKORDER_TAGS to ::FormSelectWorkOrderTagsCardViewModel,
        FormType.WORKORDER_DEVICE_INFO to ::FormMultiDeviceTypeCardViewModel,
        FormType.WORKORDER_MIXED_PROBLEM_POSITION to ::FormSelectBuildingPositionCardViewModel,
        FormType.WORKORDER_CUSTOMER to ::FormSelectAgentCustomerCardViewModel,

        FormType.SELECT_THREE_LEVEL to ::FormSelectThreeLevelCardViewModel,
        FormType.SELECT_MULTI_LEVEL to ::FormSelectMultiLevelCardViewModel,
    )
}
