// Stand-in for CameraX's CameraRepository (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class CameraRepository {
    /** Completes the completer with the repository. */
    public static Object b(CameraRepository repository, Completer<Object> completer) {
        return completer.set(repository);
    }
}
