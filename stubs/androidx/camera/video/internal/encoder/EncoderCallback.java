// Stand-in for CameraX's EncoderCallback (AAR only; the app build's members): only what this project calls.
package androidx.camera.video.internal.encoder;

public interface EncoderCallback {
    void onEncodeStop();

    void onEncodeStart();

    void onEncodePaused();
}
