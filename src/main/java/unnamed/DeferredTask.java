/*
 * Captures a receiver, an argument and a callback in untyped fields and, when run, casts them
 * according to a numeric tag. It then forwards them to one of twelve static calls across audio,
 * camera control, surface processing, encoding, image capture, recording and fragment code. The
 * tag fixes both which call is made and what classes the three fields must hold, so a mismatch
 * surfaces only as a ClassCastException inside run(). Construction and execution are separate,
 * which lets the task be posted to an executor and run later.
 */
package unnamed;

import android.graphics.Rect;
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
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredTask implements Runnable {
    /**
     * Their meaning depends on type; in case 1, for example, target is the stream, argument is the
     * executor and callback is the stream callback.
     */
    public final Object callback, target, argument;
    public final byte type;

    /**
     * Fixes type to 1 and stores the executor as argument, matching the casts made in case 1 of
     * run().
     */
    public DeferredTask(final BufferedAudioStream source, final AudioStream.AudioStreamCallback callback, final Executor executor) {
        type = 1;
        target = source;
        this.callback = callback;
        argument = executor;
    }

    /**
     * General form: the caller must pick a type whose case in run() expects exactly these classes
     * in target, argument and callback, because nothing is checked here.
     */
    public DeferredTask(final Object target, final Object argument, final Object callback, final byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Tags 0 to 10 have their own cases; any other value, including negative bytes, falls to
        // the default VideoCapture call.
        switch(this.type) {
            case 0: {
                final AudioSource source = (AudioSource)target;
                final Executor executor = (Executor)argument;
                final AudioSource.AudioSourceCallback sourceCallback = (AudioSource.AudioSourceCallback)callback;
                AudioSource.b(source, executor, sourceCallback);
                break;
            }
            case 1: {
                final BufferedAudioStream stream = (BufferedAudioStream)target;
                final AudioStream.AudioStreamCallback streamCallback = (AudioStream.AudioStreamCallback)callback;
                final Executor executor = (Executor)argument;
                // The static call takes the stream callback before the executor, the reverse of
                // the order case 0 uses for its executor and callback.
                BufferedAudioStream.e(stream, streamCallback, executor);
                break;
            }
            case 2: {
                final Camera2CameraControlImpl cameraControl = (Camera2CameraControlImpl)target;
                final Executor executor = (Executor)argument;
                final CameraCaptureCallback captureCallback = (CameraCaptureCallback)callback;
                Camera2CameraControlImpl.h(cameraControl, executor, captureCallback);
                break;
            }
            case 3: {
                // Only argument and callback are read here and target is ignored, so target may
                // hold anything, including null.
                final View view = (View) argument;
                final Rect bounds = (Rect) callback;
                // Writes the view's on-screen bounds into the Rect held in callback, so the result
                // reaches the caller through its own reference to that Rect.
                FragmentTransitionImpl.getBoundsOnScreen(view, bounds);
                break;
            }
            case 4: {
                final DefaultSurfaceProcessor source = (DefaultSurfaceProcessor)target;
                final Runnable errorRunnable = (Runnable)argument;
                final Runnable doneRunnable = (Runnable)callback;
                DefaultSurfaceProcessor.m(source, errorRunnable, doneRunnable);
                break;
            }
            case 5: {
                final var processor = (DualSurfaceProcessor) target;
                final var errorRunnable = (Runnable) argument;
                final var doneRunnable = (Runnable) callback;
                DualSurfaceProcessor.a(processor, errorRunnable, doneRunnable);
                break;
            }
            case 6: {
                final var encoder = (EncoderImpl) target;
                // The generic cast is unchecked at runtime, so a list holding other element types
                // fails only when one of its elements is used as a Runnable.
                final var arrayList = (ArrayList<Runnable>) argument;
                final var runnable = (Runnable) callback;
                EncoderImpl.o(encoder, arrayList, runnable);
                break;
            }
            case 7: {
                final var imageCapture = (ImageCapture) target;
                final var executor = (Executor) argument;
                final var capturedCallback = (ImageCapture.OnImageCapturedCallback) callback;
                ImageCapture.d(imageCapture, executor, capturedCallback);
                break;
            }
            case 8: {
                final var source = (InternalImageProcessor)target;
                final var request = (ImageProcessor.Request)argument;
                final var completer = (CallbackToFutureAdapter.Completer)callback;
                InternalImageProcessor.b(source, request, completer);
                break;
            }
            case 9: {
                final var recorder = (Recorder) target;
                final var request = (SurfaceRequest) argument;
                final var timebase = (Timebase) callback;
                Recorder.e(recorder, request, timebase);
                break;
            }
            // This case has no braces, so its locals live in the whole switch block and the names
            // declared here cannot be declared again in the default branch below.
            case 10:
                final var node = (SurfaceProcessorNode) target;
                final var edge = (SurfaceEdge) argument;
                final var entry = (Map.Entry) callback;
                SurfaceProcessorNode.a(node, edge, entry);
                break;
            // Reached for tag 11 and for every tag not listed above.
            default:
                final var atomicBoolean = (AtomicBoolean) target;
                final var sessionConfigBuilder = (SessionConfig.Builder) argument;
                final var captureCallback = (CameraCaptureCallback) callback;
                VideoCapture.e(atomicBoolean, sessionConfigBuilder, captureCallback);
                break;
        }
    }
}
