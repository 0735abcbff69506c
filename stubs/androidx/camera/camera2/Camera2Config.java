// Stand-in for CameraX's Camera2Config (AAR only; the app build's members): only what this project calls.
package androidx.camera.camera2;

import android.content.Context;

import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class Camera2Config {
    /** Builds the surface manager from the three arguments. */
    public static CameraDeviceSurfaceManager b(Context context, Object cameraManager, Set<String> availableCameraIds) {
        return new CameraDeviceSurfaceManager(context, cameraManager, availableCameraIds);
    }
}
