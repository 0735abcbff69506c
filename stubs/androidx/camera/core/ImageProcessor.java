// Stand-in for CameraX's ImageProcessor (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

public interface ImageProcessor {
    interface Request {
    }
}
