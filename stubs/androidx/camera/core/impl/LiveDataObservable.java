// Stand-in for CameraX's LiveDataObservable (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class LiveDataObservable {
    /** Completes the completer with the observable. */
    public static Object a(LiveDataObservable observable, Completer<Object> completer) {
        return completer.set(observable);
    }
}
