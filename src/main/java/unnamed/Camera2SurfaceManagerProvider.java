/*
 * Supplies a camera device surface manager through the CameraDeviceSurfaceManager.Provider hook by
 * delegating to a static method on Camera2Config.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class Camera2SurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {

    @Override
    public final CameraDeviceSurfaceManager newInstance(final Context context, final Object cameraManager, final Set availableCameraIds) throws InitializationException {
        // Hands over the context, the camera manager object and the set of available camera ids as
        // given, and returns the result of Camera2Config.b unchanged.
        return Camera2Config.b(context, cameraManager, availableCameraIds);
    }
}
