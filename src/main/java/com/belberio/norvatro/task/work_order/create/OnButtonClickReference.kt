package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the activity's one-argument onButtonClick, typed as Function1<Any?, Any?> so
 * it can be passed where a plain function is expected.
 */
private class OnButtonClickReference(activity: Any?) :
    FunctionReferenceImpl(
        1,
        activity,
        CreateWorkOrderByEmployeeActivity::class.java,
        "onButtonClick",
        "onButtonClick(Lcom/belberio/norvatro/task/work_order/create/model/CreateWorkOrderButtonPolicy\$Action;)V",
        0
    ), Function1<Any?, Any?> {
    /**
     * Casts the bound receiver and the argument before the call, so a null or non-Action argument
     * fails instead of reaching onButtonClick.
     */
    override fun invoke(action: Any?): Any? {
        (receiver as CreateWorkOrderByEmployeeActivity).onButtonClick(action as CreateWorkOrderButtonPolicy.Action)
        // Returns Unit to satisfy the Function1<Any?, Any?> signature.
        return Unit
    }
}
