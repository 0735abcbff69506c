// Stand-in for CameraX's CameraFactory (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;

public interface CameraFactory {
    interface Provider {
        CameraFactory newInstance(Context context, CameraThreadConfig threadConfig,
                CameraSelector availableCamerasSelector, long cameraPreinitializeTimeout) throws InitializationException;
    }
}
