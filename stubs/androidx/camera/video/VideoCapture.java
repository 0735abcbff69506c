// Stand-in for CameraX's VideoCapture (AAR only; the app build's members): only what this project calls.
package androidx.camera.video;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoCapture {
    private VideoCapture() {
    }

    /** Adds the callback to the session config once: only the call that flips the flag adds it. */
    public static void e(final AtomicBoolean added, final SessionConfig.Builder builder, final CameraCaptureCallback callback) {
        if (added.compareAndSet(false, true)) {
            builder.cameraCaptureCallbacks.add(callback);
        }
    }
}
