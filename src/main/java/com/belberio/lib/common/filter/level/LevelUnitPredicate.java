/*
 * Wraps a stored function as a java.util.function.Predicate; the and, negate and or combinators
 * come from the Predicate$_CC helper.
 */
package com.belberio.lib.common.filter.level;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import le.l_2;

public final class LevelUnitPredicate implements Predicate {
    public final l_2 function;

    public LevelUnitPredicate(l_2 function) {
        this.function = function;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    /**
     * Passes the held function and the tested object to LevelChoiceViewModel.testUnselect and
     * returns its answer unchanged.
     */
    @Override
    public final boolean test(Object obj) {
        return LevelChoiceViewModel.testUnselect(this.function, obj);
    }
}
