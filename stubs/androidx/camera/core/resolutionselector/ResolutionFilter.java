// Stand-in for CameraX's ResolutionFilter (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.resolutionselector;

import android.util.Size;

import java.util.List;

public interface ResolutionFilter {
    List<Size> filter(List<Size> supportedSizes, int rotationDegrees);
}
