/*
 * Wraps a java.util.function.Predicate as an androidx Predicate over ClipData items, casting each
 * tested value to ClipData.Item; and, or and negate return helper objects tagged by a kind byte.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class ClipItemPredicate implements Predicate {
    public final java.util.function.Predicate predicate;

    public ClipItemPredicate(final java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Predicate and(final Predicate other) {
        Objects.requireNonNull(other);
        // and uses kind 1 of PredicateCombiner and or uses kind 0; a null other fails with
        // NullPointerException before any object is built.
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

    @Override
    public final boolean test(final Object t) {
        // An argument that is not a ClipData.Item throws ClassCastException before the wrapped
        // predicate runs.
        return predicate.test((ClipData.Item) t);
    }
}
