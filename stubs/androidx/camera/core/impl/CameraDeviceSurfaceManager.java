// Stand-in for CameraX's CameraDeviceSurfaceManager (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import android.content.Context;

import androidx.camera.core.InitializationException;

import java.util.Set;

/**
 * A class here; in CameraX, CameraDeviceSurfaceManager is an interface.
 */
public final class CameraDeviceSurfaceManager {
    public final Context context;
    public final Object cameraManager;
    public final Set<String> availableCameraIds;

    public CameraDeviceSurfaceManager(Context context, Object cameraManager, Set<String> availableCameraIds) {
        this.context = context;
        this.cameraManager = cameraManager;
        this.availableCameraIds = availableCameraIds;
    }

    public interface Provider {
        CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager, Set<String> availableCameraIds)
                throws InitializationException;
    }
}
