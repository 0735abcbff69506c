// Stand-in for CameraX's Timebase (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

public enum Timebase {
    UPTIME,
    REALTIME
}
