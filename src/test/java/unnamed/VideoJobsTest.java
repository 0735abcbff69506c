/*
 * Checks, on Robolectric, the multi-purpose task and consumer classes used by the camera and video
 * code, whose byte argument chooses which call their stored arguments are forwarded to. Each test
 * builds the object with its targets, runs or feeds it once and asserts that the target got
 * exactly the forwarded value, mostly by identity. Steps that finish a future are checked through
 * complete(), which hands a completer to the code under test and blocks until it is set. Arguments
 * of the wrong type for a kind are expected to fail with ClassCastException only when run, so the
 * casts happen per kind at call time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.AudioSpec;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class VideoJobsTest {
    /**
     * Runs each task on the calling thread, so callbacks have finished when run() returns and the
     * asserts can follow at once.
     */
    private static final Executor DIRECT = Runnable::run;

    /**
     * Builds a future whose resolver hands the completer to body, then blocks on get(); body must
     * set the completer synchronously or the test hangs. The resolver's return value serves only
     * as the future's debug tag.
     */
    private static Object complete(java.util.function.Consumer<CallbackToFutureAdapter.Completer<Object>> body)
            throws Exception {
        return CallbackToFutureAdapter.getFuture(c -> {
            body.accept(c);
            return c;
        }).get();
    }

    @Test
    public void deferredTaskRunsTheStepOfEachType() throws Exception {
        List<Object> seen = new ArrayList<>();
        // The first two entries, true and false, come from the audio source and the buffered
        // stream built with those flags.
        new DeferredTask(new AudioSource(true), DIRECT, (AudioSource.AudioSourceCallback) seen::add, (byte) 0).run();
        new DeferredTask(new BufferedAudioStream(false), seen::add, DIRECT).run();
        // Kinds 4 and 5 must just run the given Runnable; the second slot may be null for them.
        new DeferredTask(new DefaultSurfaceProcessor(), null, (Runnable) () -> seen.add(4), (byte) 4).run();
        new DeferredTask(new DualSurfaceProcessor(), null, (Runnable) () -> seen.add(5), (byte) 5).run();
        assertEquals(List.of(true, false, 4, 5), seen);

        CameraCaptureCallback capture = new CameraCaptureCallback() { };
        Camera2CameraControlImpl control = new Camera2CameraControlImpl();
        // Kind 2 must store the capture callback on the camera control.
        new DeferredTask(control, DIRECT, capture, (byte) 2).run();
        assertSame(capture, control.captureCallback);

        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 30, 20);
        Rect bounds = new Rect();
        // Kind 3 has no first target; the view laid out at 0,0,30,20 must have those bounds copied
        // into the Rect.
        new DeferredTask(null, view, bounds, (byte) 3).run();
        assertEquals(new Rect(0, 0, 30, 20), bounds);

        ArrayList<Runnable> pending = new ArrayList<>();
        Runnable step = () -> { };
        // Kind 6 must not run the step but add it to the pending list.
        new DeferredTask(new EncoderImpl(), pending, step, (byte) 6).run();
        assertEquals(List.of(step), pending);

        ImageCapture imageCapture = new ImageCapture();
        var captured = new ImageCapture.OnImageCapturedCallback() { };
        new DeferredTask(imageCapture, DIRECT, captured, (byte) 7).run();
        assertSame(captured, imageCapture.capturedCallback);

        ImageProcessor.Request request = new ImageProcessor.Request() { };
        // Kind 8 must complete the future with the request itself.
        assertSame(request, complete(c -> new DeferredTask(new InternalImageProcessor(), request, c, (byte) 8).run()));

        Recorder recorder = new Recorder();
        SurfaceRequest surfaceRequest = new SurfaceRequest();
        // Kind 9 must give the recorder the surface request; the timebase is the third argument.
        new DeferredTask(recorder, surfaceRequest, Timebase.REALTIME, (byte) 9).run();
        assertSame(surfaceRequest, recorder.surfaceRequest);

        SurfaceProcessorNode node = new SurfaceProcessorNode();
        SurfaceEdge edge = new SurfaceEdge();
        var entry = Map.entry(1, 2);
        // Kind 10 must hand the map entry to the node as its last output.
        new DeferredTask(node, edge, entry, (byte) 10).run();
        assertSame(entry, node.lastOutput);

        AtomicBoolean added = new AtomicBoolean();
        SessionConfig.Builder session = new SessionConfig.Builder();
        // Kind 11 must add the capture callback to the session builder; the AtomicBoolean fills
        // the first slot.
        new DeferredTask(added, session, capture, (byte) 11).run();
        assertEquals(List.of(capture), session.cameraCaptureCallbacks);

        // Kind 9 with the second and third arguments swapped is built without error and fails only
        // when run.
        DeferredTask swapped = new DeferredTask(recorder, Timebase.UPTIME, surfaceRequest, (byte) 9);
        assertThrows(ClassCastException.class, swapped::run);
    }

    @Test
    public void encoderCallbackRunnableSignalsByKind() {
        StringBuilder log = new StringBuilder();
        EncoderCallback cb = new EncoderCallback() {
            @Override public void onEncodeStop() { log.append("stop "); }
            @Override public void onEncodeStart() { log.append("start "); }
            @Override public void onEncodePaused() { log.append("paused "); }
        };
        // Kinds 0, 1 and 2 must map to stop, start and paused, in that order.
        for (byte kind : new byte[] {0, 1, 2}) {
            new EncoderCallbackRunnable(cb, kind).run();
        }
        assertEquals("stop start paused ", log.toString());
    }

    @Test
    public void recorderSpecConsumerConfiguresBySpecKind() {
        VideoSpec.Builder video = new VideoSpec.Builder();
        // Kind 0 sets only the aspect ratio, so the bitrate stays 0.
        new RecorderSpecConsumer(16, (byte) 0).accept(video);
        assertEquals(16, video.aspectRatio);
        assertEquals(0, video.bitrate);
        // Kind 2 uses the same int as the bitrate.
        new RecorderSpecConsumer(9000, (byte) 2).accept(video);
        assertEquals(9000, video.bitrate);
        AudioSpec.Builder audio = new AudioSpec.Builder();
        new RecorderSpecConsumer(5, (byte) 1).accept(audio);
        assertEquals(5, audio.source);
        // Kind 1 expects an audio builder, so a video builder must throw ClassCastException.
        assertThrows(ClassCastException.class, () -> new RecorderSpecConsumer(5, (byte) 1).accept(video));
    }

    @Test
    public void resultConsumerDeliversByKind() throws Exception {
        Recorder recorder = new Recorder();
        Uri uri = Uri.parse("content://v/1");
        // Kind 0 must store the URI on the recorder.
        new ResultConsumer(recorder, (byte) 0).accept(uri);
        assertSame(uri, recorder.outputUri);

        QualitySelector quality = new QualitySelector();
        VideoSpec.Builder video = new VideoSpec.Builder();
        // Kind 1 must put the stored quality selector on the builder it is fed.
        new ResultConsumer(quality, (byte) 1).accept(video);
        assertSame(quality, video.qualitySelector);

        SurfaceEdge edge = new SurfaceEdge();
        var info = new SurfaceRequest.TransformationInfo();
        // Kind 2 must pass the transformation info to the edge held in the stored map.
        new ResultConsumer(Map.of("out", edge), (byte) 2).accept(info);
        assertSame(info, edge.transformationInfo);

        SurfaceRequest.Result result = new SurfaceRequest.Result();
        // Kind 3 must complete the future with the result.
        assertSame(result, complete(c -> new ResultConsumer(c, (byte) 3).accept(result)));
    }
}
