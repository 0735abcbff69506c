// Stand-in for CameraX's ThreadConfig (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.internal;

import androidx.camera.core.impl.Config.Option;
import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

public interface ThreadConfig extends ReadableConfig {
    Option<Executor> OPTION_BACKGROUND_EXECUTOR = Option.create("camerax.core.thread.backgroundExecutor");
}
