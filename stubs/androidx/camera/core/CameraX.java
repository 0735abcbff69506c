// Stand-in for CameraX's CameraX (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class CameraX {
    /** Arguments the last e step got, in order (context, executor, mode, completer, time). */
    public List<Object> eArgs;
    /** Arguments the last a step got, in the same order. */
    public List<Object> aArgs;

    public static void e(CameraX cameraX, Context context, Executor executor, int mode, Completer<Object> completer, long timestamp) {
        cameraX.eArgs = Arrays.asList(context, executor, mode, completer, timestamp);
    }

    public static void a(CameraX cameraX, Context context, Executor executor, int mode, Completer<Object> completer, long timestamp) {
        cameraX.aArgs = Arrays.asList(context, executor, mode, completer, timestamp);
    }

    /** Completes the completer with the CameraX instance. */
    public static Object d(Completer<Object> completer, CameraX cameraX) {
        return completer.set(cameraX);
    }
}
