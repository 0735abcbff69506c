// Stand-in for CameraX's Recorder (AAR only; the app build's members): only what this project calls.
package androidx.camera.video;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Recorder {
    public Uri outputUri;
    public SurfaceRequest surfaceRequest;
    public Timebase timebase;

    /** Keeps the output location. */
    public static void a(final Recorder recorder, final Uri uri) {
        recorder.outputUri = uri;
    }

    /** Keeps the surface request and its timebase. */
    public static void e(final Recorder recorder, final SurfaceRequest request, final Timebase timebase) {
        recorder.surfaceRequest = request;
        recorder.timebase = timebase;
    }

    /** Fails the completer with the error. */
    public static void l(final Recorder recorder, final CallbackToFutureAdapter.Completer completer, final Throwable error) {
        completer.setException(error);
    }

    public static final class Builder {
        public static void a(final QualitySelector selector, final VideoSpec.Builder builder) {
            builder.qualitySelector = selector;
        }

        public static void b(final int source, final AudioSpec.Builder builder) {
            builder.source = source;
        }

        public static void c(final int aspectRatio, final VideoSpec.Builder builder) {
            builder.aspectRatio = aspectRatio;
        }

        public static void d(final int bitrate, final VideoSpec.Builder builder) {
            builder.bitrate = bitrate;
        }
    }
}
