// Stand-in for CameraX's VideoEncoderInfo (AAR only; the app build's members): only what this project calls.
package androidx.camera.video.internal.encoder;

public interface VideoEncoderInfo {
    boolean isSizeSupported(int width, int height);

    boolean canSwapWidthHeight();
}
