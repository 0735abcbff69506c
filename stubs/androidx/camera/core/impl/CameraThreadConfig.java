// Stand-in for CameraX's CameraThreadConfig (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

public final class CameraThreadConfig {
}
