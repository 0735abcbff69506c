// Stand-in for CameraX's CameraSelector (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

public final class CameraSelector {
}
