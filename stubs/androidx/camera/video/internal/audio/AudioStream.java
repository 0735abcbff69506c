// Stand-in for CameraX's AudioStream (AAR only; the app build's members): only what this project calls.
package androidx.camera.video.internal.audio;

public interface AudioStream {
    interface AudioStreamCallback {
        void onSilenceStateChanged(boolean silenced);
    }
}
