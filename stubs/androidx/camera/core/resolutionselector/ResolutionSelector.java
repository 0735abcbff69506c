// Stand-in for CameraX's ResolutionSelector (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.resolutionselector;

/** Two settings, each possibly unset (null). */
public final class ResolutionSelector {
    private final ResolutionFilter resolutionFilter;
    private final Integer allowedResolutionMode;

    public ResolutionSelector(ResolutionFilter resolutionFilter, Integer allowedResolutionMode) {
        this.resolutionFilter = resolutionFilter;
        this.allowedResolutionMode = allowedResolutionMode;
    }

    public ResolutionFilter getResolutionFilter() {
        return resolutionFilter;
    }

    public Integer getAllowedResolutionMode() {
        return allowedResolutionMode;
    }
}
