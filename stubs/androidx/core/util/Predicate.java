// Stand-in for AndroidX Core's Predicate (AAR only; the app build's members, desugared): only what this project calls.
package androidx.core.util;

public interface Predicate<T> {
    boolean test(T t);

    /**
     * Abstract here; in AndroidX these three are default methods.
     */
    Predicate<T> and(Predicate<? super T> other);

    Predicate<T> or(Predicate<? super T> other);

    Predicate<T> negate();
}
