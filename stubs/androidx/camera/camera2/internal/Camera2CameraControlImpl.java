// Stand-in for CameraX's Camera2CameraControlImpl (AAR only; the app build's members): only what this project calls.
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.concurrent.Executor;

public final class Camera2CameraControlImpl {
    public Executor callbackExecutor;
    public CameraCaptureCallback captureCallback;

    /** Completes the completer with the camera control. */
    public static Object g(Camera2CameraControlImpl control, Completer<Object> completer) {
        return completer.set(control);
    }

    /** Stores the executor and the capture callback. */
    public static void h(Camera2CameraControlImpl control, Executor executor, CameraCaptureCallback callback) {
        control.callbackExecutor = executor;
        control.captureCallback = callback;
    }
}
