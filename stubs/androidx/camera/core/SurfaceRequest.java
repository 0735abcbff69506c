// Stand-in for CameraX's SurfaceRequest (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

public final class SurfaceRequest {
    public static final class TransformationInfo {
    }

    public static final class Result {
    }
}
