// Stand-in for CameraX's ImageOutputConfig (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import androidx.camera.core.impl.Config.Option;
import androidx.camera.core.resolutionselector.ResolutionSelector;

public interface ImageOutputConfig {
    Option<ResolutionSelector> OPTION_RESOLUTION_SELECTOR = Option.create("camerax.core.imageOutput.resolutionSelector");
}
