// Stand-in for CameraX's ReadableConfig (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

public interface ReadableConfig {
    Config getConfig();

    default <ValueT> ValueT retrieveOption(Config.Option<ValueT> option) {
        return getConfig().retrieveOption(option);
    }

    default <ValueT> ValueT retrieveOption(Config.Option<ValueT> option, ValueT valueIfMissing) {
        return getConfig().retrieveOption(option, valueIfMissing);
    }
}
