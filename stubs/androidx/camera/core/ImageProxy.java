// Stand-in for CameraX's ImageProxy (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

public interface ImageProxy {
}
