// Stand-in for CameraX's Config (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import java.util.Set;

public interface Config {
    boolean containsOption(Option<?> option);

    <ValueT> ValueT retrieveOption(Option<ValueT> option);

    <ValueT> ValueT retrieveOption(Option<ValueT> option, ValueT valueIfMissing);

    <ValueT> ValueT retrieveOptionWithPriority(Option<ValueT> option, OptionPriority priority);

    OptionPriority getOptionPriority(Option<?> option);

    Set<OptionPriority> getPriorities(Option<?> option);

    Set<Option<?>> listOptions();

    void findOptions(String idSearchString, OptionMatcher matcher);

    /** Highest rank first: the first one stored wins. */
    enum OptionPriority { ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL }

    interface OptionMatcher {
        boolean onOptionMatched(Option<?> option);
    }

    final class Option<T> {
        final String id;

        private Option(String id) {
            this.id = id;
        }

        /**
         * Takes only the id here; CameraX's Option.create also takes the value class, and equal
         * ids alone make options equal.
         */
        public static <T> Option<T> create(String id) {
            return new Option<>(id);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && ((Option<?>) o).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
