// Stand-in for CameraX's AsyncFunction (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
