// Stand-in for CameraX's UseCaseConfigFactory (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

public interface UseCaseConfigFactory {
    enum CaptureType { IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE }
}
