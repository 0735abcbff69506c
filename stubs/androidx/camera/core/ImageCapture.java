// Stand-in for CameraX's ImageCapture (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageCapture {
    public Executor callbackExecutor;
    public OnImageCapturedCallback capturedCallback;

    /**
     * No methods here; CameraX's declares success and error callbacks.
     */
    public abstract static class OnImageCapturedCallback {
    }

    /** Stores the executor and callback on the use case. */
    public static void d(ImageCapture capture, Executor executor, OnImageCapturedCallback callback) {
        capture.callbackExecutor = executor;
        capture.capturedCallback = callback;
    }
}
