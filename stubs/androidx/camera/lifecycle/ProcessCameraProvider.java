// Stand-in for CameraX's ProcessCameraProvider (AAR only; the app build's members): only what this project calls.
package androidx.camera.lifecycle;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class ProcessCameraProvider {
    private ProcessCameraProvider() {
    }

    /** A future completed with the function applied to the value. */
    public static ListenableFuture a(final Object value, final Function1 function) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(function.invoke(value)));
    }
}
