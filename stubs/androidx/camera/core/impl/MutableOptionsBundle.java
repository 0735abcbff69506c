// Stand-in for CameraX's MutableOptionsBundle (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import java.util.EnumMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle() {
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public static MutableOptionsBundle from(Config config) {
        return copy(config, new MutableOptionsBundle());
    }

    /** Stores the value under the priority; values under other priorities stay. */
    public <ValueT> void insertOption(Option<ValueT> option, OptionPriority priority, ValueT value) {
        // Unlike CameraX, a differing second REQUIRED value overwrites rather than throwing.
        options.computeIfAbsent(option, o -> new EnumMap<>(OptionPriority.class)).put(priority, value);
    }
}
