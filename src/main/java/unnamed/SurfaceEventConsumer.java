/*
 * Receives surface-related events, namely a surface request result, a surface output event or a
 * failure, and forwards each together with two objects captured at construction to a static
 * handler chosen by the tag. The tag also fixes the event's class: tag 0 expects
 * SurfaceRequest.Result, tags 1 and 2 expect SurfaceOutput.Event, and any other tag expects a
 * Throwable. A consumer must therefore only be registered where its tag's event type is delivered.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class SurfaceEventConsumer implements Consumer {
    public final byte type;
    /**
     * Read per tag: for tag 0 a Surface and its SurfaceTexture, for tags 1 and 2 a processor and
     * the SurfaceOutput it serves, and otherwise a Recorder and a completer.
     */
    public final Object source, target;


    public SurfaceEventConsumer(final Object source, final Object target, final byte type) {
        this.type = type;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void accept(final Object event) {
        switch (type) {
            case 0: {
                Surface surface = (Surface) source;
                SurfaceTexture surfaceTexture = (SurfaceTexture) target;
                CameraUseCaseAdapter.b(surface, surfaceTexture, (SurfaceRequest.Result) event);
                break;
            }
            case 1: {
                final DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) source;
                final SurfaceOutput surfaceOutput = (SurfaceOutput) target;
                DefaultSurfaceProcessor.h(processor, surfaceOutput, (SurfaceOutput.Event) event);
                break;
            }
            case 2: {
                final DualSurfaceProcessor processor = (DualSurfaceProcessor) source;
                final SurfaceOutput surfaceOutput = (SurfaceOutput) target;
                DualSurfaceProcessor.e(processor, surfaceOutput, (SurfaceOutput.Event) event);
                break;
            }
            // Every tag above 2 and every negative tag lands here; the event is cast to Throwable,
            // and a null event passes that cast unchanged.
            default: {
                final Recorder recorder = (Recorder) source;
                final CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                Recorder.l(recorder, completer, (Throwable) event);
                break;
            }
        }
    }
}
