/*
 * Each test returns the opposite of the wrapped predicate's answer. and, or and negate delegate to
 * shared helpers, with this wrapper as the first operand.
 */
package com.pelvalix.edgelighting.notification;

import androidx.core.util.Predicate;

/*
 * Inverts the result of the wrapped predicate.
 */
public final class NegatedPredicate implements Predicate {

    public final Predicate predicate;

    public NegatedPredicate(final Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(final Object arg) {
        // A null wrapped predicate fails here with a NullPointerException rather than at
        // construction.
        return !predicate.test(arg);
    }

    @Override
    public Predicate and(final Predicate  other) {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(final Predicate  other) {
        return PredicateDefaults.or(this, other);
    }

}
