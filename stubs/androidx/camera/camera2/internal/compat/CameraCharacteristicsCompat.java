// Stand-in for CameraX's CameraCharacteristicsCompat (AAR only; the app build's members): only what this project calls.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** Hands the lookup to the platform characteristics. */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        // No caching here, unlike CameraX, which caches some keys.
        return characteristics.get(key);
    }
}
