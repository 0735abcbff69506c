// Stand-in for CameraX's CameraUseCaseAdapter (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

public final class CameraUseCaseAdapter {
    /** Once the surface request has its result, releases the surface and its texture. */
    public static void b(Surface surface, SurfaceTexture surfaceTexture, SurfaceRequest.Result result) {
        surface.release();
        surfaceTexture.release();
    }
}
