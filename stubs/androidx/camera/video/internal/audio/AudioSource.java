// Stand-in for CameraX's AudioSource (AAR only; the app build's members): only what this project calls.
package androidx.camera.video.internal.audio;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class AudioSource {
    public final boolean silenced;
    /** The completer handed to a, kept until the source is released. */
    public CallbackToFutureAdapter.Completer releaseCompleter;

    public AudioSource(final boolean silenced) {
        this.silenced = silenced;
    }

    /** Keeps the completer on the source; the source is the future's tag. */
    public static Object a(final AudioSource source, final CallbackToFutureAdapter.Completer completer) {
        source.releaseCompleter = completer;
        return source;
    }

    /** Tells the callback, on the executor, whether the source is silenced. */
    public static void b(final AudioSource source, final Executor executor, final AudioSourceCallback callback) {
        executor.execute(() -> callback.onSilenceStateChanged(source.silenced));
    }

    public interface AudioSourceCallback {
        void onSilenceStateChanged(boolean silenced);
    }
}
