// Stand-in for CameraX's CameraCharacteristicsProvider (AAR only; the app build's members): only what this project calls.
package androidx.camera.camera2.internal.compat.workaround;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraCharacteristicsProvider {
    <T> T get(CameraCharacteristics.Key<T> key);
}
