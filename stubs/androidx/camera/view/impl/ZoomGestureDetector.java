// Stand-in for CameraX's ZoomGestureDetector (AAR only; the app build's members): only what this project calls.
package androidx.camera.view.impl;

public final class ZoomGestureDetector {
    private ZoomGestureDetector() {
    }

    public interface OnZoomGestureListener {
        boolean onZoomEvent(ZoomEvent event);
    }

    public static final class ZoomEvent {
    }
}
