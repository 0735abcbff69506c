// Stand-in for CameraX's OptionsBundle (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A small working Config: options sorted by id, one value kept per priority. */
public class OptionsBundle implements Config {
    private static final OptionsBundle EMPTY = new OptionsBundle();

    final TreeMap<Option<?>, Map<OptionPriority, Object>> options =
            new TreeMap<>((a, b) -> a.id.compareTo(b.id));

    OptionsBundle() {
    }

    public static OptionsBundle emptyBundle() {
        return EMPTY;
    }

    public static OptionsBundle from(Config config) {
        // Always copies here; CameraX returns the argument itself when its class is exactly
        // OptionsBundle.
        return copy(config, new OptionsBundle());
    }

    static <B extends OptionsBundle> B copy(Config config, B bundle) {
        for (Option<?> option : config.listOptions()) {
            Map<OptionPriority, Object> values = new EnumMap<>(OptionPriority.class);
            for (OptionPriority priority : config.getPriorities(option)) {
                values.put(priority, config.retrieveOptionWithPriority(option, priority));
            }
            bundle.options.put(option, values);
        }
        return bundle;
    }

    private Map<OptionPriority, Object> values(Option<?> option) {
        Map<OptionPriority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return values;
    }

    @Override
    public boolean containsOption(Option<?> option) {
        return options.containsKey(option);
    }

    @Override
    public <ValueT> ValueT retrieveOption(Option<ValueT> option) {
        return retrieveOptionWithPriority(option, getOptionPriority(option));
    }

    @Override
    public <ValueT> ValueT retrieveOption(Option<ValueT> option, ValueT valueIfMissing) {
        return containsOption(option) ? retrieveOption(option) : valueIfMissing;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <ValueT> ValueT retrieveOptionWithPriority(Option<ValueT> option, OptionPriority priority) {
        Map<OptionPriority, Object> values = values(option);
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option " + option.id + " has no value of priority " + priority);
        }
        return (ValueT) values.get(priority);
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> option) {
        return values(option).keySet().iterator().next();
    }

    @Override
    public Set<OptionPriority> getPriorities(Option<?> option) {
        Map<OptionPriority, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Set<Option<?>> listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        for (Option<?> option : options.keySet()) {
            if (option.id.startsWith(idSearchString) && !matcher.onOptionMatched(option)) {
                return;
            }
        }
    }
}
