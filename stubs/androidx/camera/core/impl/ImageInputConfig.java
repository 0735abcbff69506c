// Stand-in for CameraX's ImageInputConfig (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.Config.Option;

public interface ImageInputConfig {
    Option<DynamicRange> OPTION_INPUT_DYNAMIC_RANGE = Option.create("camerax.core.imageInput.inputDynamicRange");
}
