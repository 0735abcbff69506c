// Stand-in for CameraX's SurfaceOutput (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

public interface SurfaceOutput {
    final class Event {
    }
}
