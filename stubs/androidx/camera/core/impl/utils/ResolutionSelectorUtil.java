// Stand-in for CameraX's ResolutionSelectorUtil (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl.utils;

import androidx.camera.core.resolutionselector.ResolutionSelector;

public final class ResolutionSelectorUtil {
    /** Each setting the override leaves unset (null) keeps the base's; a null side gives the other. */
    public static ResolutionSelector overrideResolutionSelectors(ResolutionSelector base, ResolutionSelector override) {
        if (override == null) {
            return base;
        }
        if (base == null) {
            return override;
        }
        // CameraX also merges the aspect-ratio and resolution strategies, which this stub's
        // selector lacks.
        return new ResolutionSelector(
                override.getResolutionFilter() != null ? override.getResolutionFilter() : base.getResolutionFilter(),
                override.getAllowedResolutionMode() != null ? override.getAllowedResolutionMode() : base.getAllowedResolutionMode());
    }
}
