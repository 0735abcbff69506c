/*
 * Exposes a CameraCharacteristicsCompat through the CameraCharacteristicsProvider interface by
 * forwarding each key lookup to it.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;

public final class CompatCharacteristicsProvider implements CameraCharacteristicsProvider {

    public final byte kind;
    public final CameraCharacteristicsCompat characteristicsCompat;

    /**
     * Both values are fixed at construction; characteristicsCompat must be non-null, because get
     * dereferences it without a check.
     */
    public CompatCharacteristicsProvider(final CameraCharacteristicsCompat characteristicsCompat, final byte kind) {
        this.kind = kind;
        this.characteristicsCompat = characteristicsCompat;
    }

    /**
     * Each lookup goes straight to the compat wrapper, which returns the key's value type.
     */
    @Override
    public final <T> T get(final CameraCharacteristics.Key<T> key) {
        return this.characteristicsCompat.get(key);
    }
}
