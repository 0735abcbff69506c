/*
 * Applies a stored int to a spec builder through one of three static Recorder.Builder methods
 * chosen by kind: kind 0 and any kind other than 1 expect a VideoSpec.Builder event, and kind 1
 * expects an AudioSpec.Builder.
 */
package unnamed;

import androidx.camera.video.AudioSpec;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class RecorderSpecConsumer implements Consumer {
    public final byte kind;
    public final int value;

    public RecorderSpecConsumer(final int value, final byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The event is cast before each call, so a builder of the wrong type for the kind fails with
     * ClassCastException.
     */
    @Override
    public final void accept(final Object event) {
        switch (kind) {
            case 0: {
                Recorder.Builder.c(this.value, (VideoSpec.Builder) event);
                break;
            }
            case 1: {
                Recorder.Builder.b(this.value, (AudioSpec.Builder) event);
                break;
            }
            default: {
                Recorder.Builder.d(this.value, (VideoSpec.Builder) event);
                break;
            }
        }
    }
}
