// Stand-in for CameraX's Camera2CameraFactory (AAR only; the app build's members): only what this project calls.
package androidx.camera.camera2.internal;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2CameraFactory implements CameraFactory {
    public final Context context;
    public final CameraThreadConfig threadConfig;
    public final CameraSelector availableCamerasSelector;
    public final long cameraPreinitializeTimeout;

    /**
     * Only stores its arguments here; CameraX's constructor also looks up cameras.
     */
    public Camera2CameraFactory(Context context, CameraThreadConfig threadConfig,
            CameraSelector availableCamerasSelector, long cameraPreinitializeTimeout) {
        this.context = context;
        this.threadConfig = threadConfig;
        this.availableCamerasSelector = availableCamerasSelector;
        this.cameraPreinitializeTimeout = cameraPreinitializeTimeout;
    }
}
