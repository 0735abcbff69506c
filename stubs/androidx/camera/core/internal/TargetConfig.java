// Stand-in for CameraX's TargetConfig (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.internal;

import androidx.camera.core.impl.Config.Option;
import androidx.camera.core.impl.ReadableConfig;

public interface TargetConfig extends ReadableConfig {
    Option<Class<?>> OPTION_TARGET_CLASS = Option.create("camerax.core.target.class");
    Option<String> OPTION_TARGET_NAME = Option.create("camerax.core.target.name");
}
