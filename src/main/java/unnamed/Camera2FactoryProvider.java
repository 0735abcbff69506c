/*
 * Supplies CameraX with a Camera2CameraFactory through the CameraFactory.Provider hook, building a
 * new factory object on each call to newInstance.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2FactoryProvider implements CameraFactory.Provider {

    @Override
    public final CameraFactory newInstance(final Context context, final CameraThreadConfig threadConfig, final CameraSelector availableCamerasSelector, final long cameraPreinitializeTimeout) throws InitializationException {
        // Passes every argument through unchanged, including the preinitialize timeout as a long,
        // so this provider adds no defaults or checks of its own.
        return new Camera2CameraFactory(context, threadConfig, availableCamerasSelector, cameraPreinitializeTimeout);
    }
}
