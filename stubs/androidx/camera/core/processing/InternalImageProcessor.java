// Stand-in for CameraX's InternalImageProcessor (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class InternalImageProcessor {
    /** Completes the completer with the request. */
    public static void b(InternalImageProcessor processor, ImageProcessor.Request request, Completer<Object> completer) {
        completer.set(request);
    }
}
