// Stand-in for CameraX's BufferedAudioStream (AAR only; the app build's members): only what this project calls.
package androidx.camera.video.internal.audio;

import java.util.concurrent.Executor;

public final class BufferedAudioStream {
    public final boolean silenced;

    public BufferedAudioStream(final boolean silenced) {
        this.silenced = silenced;
    }

    /** Tells the callback, on the executor, whether the stream is silenced. */
    public static void e(final BufferedAudioStream stream, final AudioStream.AudioStreamCallback callback, final Executor executor) {
        executor.execute(() -> callback.onSilenceStateChanged(stream.silenced));
    }
}
