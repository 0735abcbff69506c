// Stand-in for CameraX's DualSurfaceProcessor (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceOutput;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.Arrays;
import java.util.Map;

public final class DualSurfaceProcessor {
    public SurfaceOutput lastOutput;
    public SurfaceOutput.Event lastEvent;

    /** Runs the task (the second Runnable); the first is its fallback. */
    public static void a(DualSurfaceProcessor processor, Runnable fallback, Runnable task) {
        task.run();
    }

    /** Stores the output and its event. */
    public static void e(DualSurfaceProcessor processor, SurfaceOutput output, SurfaceOutput.Event event) {
        processor.lastOutput = output;
        processor.lastEvent = event;
    }

    /** Completes the completer with the dynamic range and the map, in order. */
    public static Object i(DualSurfaceProcessor processor, DynamicRange range, Map<?, ?> map, Completer<Object> completer) {
        return completer.set(Arrays.asList(range, map));
    }
}
