package com.belberio.norvatro.task.work_order.choice;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import le.l_2;

/**
 * Predicate that forwards each test to acceptViaPredicate with the stored filter.
 */
public final class DeviceTypePredicate implements Predicate {
    public final l_2 filter;

    public DeviceTypePredicate(l_2 filter) {
        this.filter = filter;
    }

    public Predicate and(Predicate predicate) {
        // Combinators delegate to the default predicate helpers, keeping standard predicate
        // composition.
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return WorkOrderChoiceDeviceTypeNewActivity.acceptViaPredicate(this.filter, obj);
    }
}
