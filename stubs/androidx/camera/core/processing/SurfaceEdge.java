// Stand-in for CameraX's SurfaceEdge (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceEdge {
    public SurfaceRequest.TransformationInfo transformationInfo;
}
