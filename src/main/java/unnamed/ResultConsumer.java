/*
 * Routes one consumed event to a handler chosen by kind, pairing it with the stored object: kind 0
 * pairs a Recorder with a Uri, kind 1 a QualitySelector with a VideoSpec.Builder, kind 2 a Map
 * with a SurfaceRequest.TransformationInfo, and any other kind completes a
 * CallbackToFutureAdapter.Completer with a SurfaceRequest.Result.
 */
package unnamed;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.Map;

public final class ResultConsumer implements Consumer {
    public final byte kind;
    public final Object outputResult;

    public ResultConsumer(final Object outputResult, final byte kind) {
        this.kind = kind;
        this.outputResult = outputResult;
    }

    @Override
    public final void accept(final Object event) {
        switch (kind) {
            case 0: {
                // Cases 0 to 2 pass the stored object and the event to single-letter static
                // methods; both casts must match the kind, or ClassCastException is thrown.
                Recorder.a((Recorder) this.outputResult, (Uri) event);
                break;
            }
            case 1: {
                Recorder.Builder.a((QualitySelector) this.outputResult, (VideoSpec.Builder) event);
                break;
            }
            case 2: {
                SurfaceProcessorNode.b((Map) this.outputResult, (SurfaceRequest.TransformationInfo) event);
                break;
            }
            // The completer's future is resolved with the surface request result, so in this
            // branch outputResult must be a Completer.
            default: {
                ((CallbackToFutureAdapter.Completer) this.outputResult).set((SurfaceRequest.Result) event);
                break;
            }
        }
    }
}
