/*
 * Packages a single EncoderCallback notification as a Runnable, so it can run wherever a Runnable
 * is accepted: kind 0 reports stop, kind 1 reports start, and any other kind reports pause.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderCallbackRunnable implements Runnable {

    public final byte kind;

    public final EncoderCallback encoderCallback;

    public EncoderCallbackRunnable(final EncoderCallback encoderCallback, final byte kind) {
        this.kind = kind;
        this.encoderCallback = encoderCallback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                encoderCallback.onEncodeStop();
                break;
            }
            case 1: {
                encoderCallback.onEncodeStart();
                break;
            }
            // Any value other than 0 and 1, including negative bytes, falls through to the pause
            // notification.
            default: {
                encoderCallback.onEncodePaused();
                break;
            }
        }
    }
}
