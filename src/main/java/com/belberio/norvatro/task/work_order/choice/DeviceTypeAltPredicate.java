/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate: test hands the stored function and
 * the tested object to WorkOrderChoiceDeviceTypeNewActivity.acceptViaPredicateAlt and returns its
 * answer, while and, negate and or use the interface defaults.
 */
package com.belberio.norvatro.task.work_order.choice;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class DeviceTypeAltPredicate implements Predicate {
    public final Function1 filter;

    public DeviceTypeAltPredicate(Function1 filter) {
        this.filter = filter;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return WorkOrderChoiceDeviceTypeNewActivity.acceptViaPredicateAlt(this.filter, obj);
    }
}
