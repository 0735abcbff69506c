// Stand-in for CameraX's DefaultSurfaceProcessor (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceOutput;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class DefaultSurfaceProcessor {
    public SurfaceOutput lastOutput;
    public SurfaceOutput.Event lastEvent;

    /** Completes the completer with the two values, in order. */
    public static Object e(DefaultSurfaceProcessor processor, int first, int second, Completer<Object> completer) {
        return completer.set(List.of(first, second));
    }

    /** Stores the output and its event. */
    public static void h(DefaultSurfaceProcessor processor, SurfaceOutput output, SurfaceOutput.Event event) {
        processor.lastOutput = output;
        processor.lastEvent = event;
    }

    /** Completes the completer with the dynamic range and the map, in order. */
    public static Object i(DefaultSurfaceProcessor processor, DynamicRange range, Map<?, ?> map, Completer<Object> completer) {
        return completer.set(Arrays.asList(range, map));
    }

    /** Runs the task (the second Runnable); the first is its fallback. */
    public static void m(DefaultSurfaceProcessor processor, Runnable fallback, Runnable task) {
        task.run();
    }
}
