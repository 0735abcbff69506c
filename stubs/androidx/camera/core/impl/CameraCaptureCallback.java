// Stand-in for CameraX's CameraCaptureCallback (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
