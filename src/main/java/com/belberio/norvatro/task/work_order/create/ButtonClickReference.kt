/*
 * Wraps an activity instance as a one-argument function, so the confirm button view can call
 * `onButtonClick` with an action without holding a direct reference to the activity type.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderButtonPolicy
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the activity's `onButtonClick`, handed to the confirm button view.
 */
internal class ButtonClickReference(obj: Any?) : FunctionReferenceImpl(
    1,
    obj,
    CreateWorkOrderByAgentActivity::class.java,
    "onButtonClick",
    "onButtonClick(Lcom/belberio/norvatro/task/work_order/create/model/CreateWorkOrderButtonPolicy\$Action;)V",
    0
), (CreateWorkOrderButtonPolicy.Action) -> Unit {

    override fun invoke(p02: CreateWorkOrderButtonPolicy.Action) {
        // `receiver` is the object given to the constructor, and it is cast to the activity here,
        // so any other object fails with a ClassCastException on the first click.
        CreateWorkOrderByAgentActivity.dispatchButtonClick(receiver as CreateWorkOrderByAgentActivity, p02)
    }
}
