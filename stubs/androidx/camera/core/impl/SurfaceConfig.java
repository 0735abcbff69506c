// Stand-in for CameraX's SurfaceConfig (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

public final class SurfaceConfig {
    private final ConfigType configType;
    private final ConfigSize configSize;

    private SurfaceConfig(ConfigType configType, ConfigSize configSize) {
        this.configType = configType;
        this.configSize = configSize;
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size) {
        return new SurfaceConfig(type, size);
    }

    public ConfigType getConfigType() {
        return configType;
    }

    public ConfigSize getConfigSize() {
        return configSize;
    }

    public enum ConfigType { PRIV, YUV, JPEG, RAW }

    public enum ConfigSize { VGA, PREVIEW, RECORD, MAXIMUM }
}
