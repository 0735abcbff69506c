/*
 * Joins two androidx predicates into one: AND for kind 1, OR for any other kind. The and, or and
 * negate methods wrap this combiner in new nodes rather than changing it, so chains nest.
 */
package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateCombiner implements Predicate {
    /**
     * and passes 1 and or passes 0; test checks only for 1.
     */
    public final byte kind;
    public final Predicate first, second;

    public PredicateCombiner(final Predicate first, final Predicate second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Predicate and(final Predicate other) {
        // Rejects a null operand at once rather than later inside test.
        Objects.requireNonNull(other);
        return new PredicateCombiner(this, other, (byte) 1);
    }

    @Override
    public final Predicate negate() {
        return new DispatchingAdapter(this, (byte) 13);
    }

    @Override
    public final Predicate or(final Predicate other) {
        Objects.requireNonNull(other);
        return new PredicateCombiner(this, other, (byte) 0);
    }

    /**
     * kind 1 needs both predicates to hold, any other kind either; the second is skipped once the
     * first decides.
     */
    @Override
    public final boolean test(final Object t) {
        switch (kind) {
            case 1:
                return first.test(t) && second.test(t);
            default:
                return first.test(t) || second.test(t);
        }
    }
}
