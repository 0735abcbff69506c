// Stand-in for CameraX's EncoderImpl (AAR only; the app build's members): only what this project calls.
package androidx.camera.video.internal.encoder;

import java.util.ArrayList;

public final class EncoderImpl {
    /** Queues the runnable on the encoder's pending list. */
    public static void o(final EncoderImpl encoder, final ArrayList<Runnable> pending, final Runnable runnable) {
        pending.add(runnable);
    }
}
