// Stand-in for CameraX's PreviewView (AAR only; the app build's members): only what this project calls.
package androidx.camera.view;

import androidx.camera.view.impl.ZoomGestureDetector;

public final class PreviewView {
    public final boolean pinchToZoomEnabled;
    /** The zoom event a last took. */
    public ZoomGestureDetector.ZoomEvent zoomEvent;

    public PreviewView(final boolean pinchToZoomEnabled) {
        this.pinchToZoomEnabled = pinchToZoomEnabled;
    }

    /** Takes the event when pinch-to-zoom is on; returns whether it did. */
    public static boolean a(final PreviewView view, final ZoomGestureDetector.ZoomEvent event) {
        if (view.pinchToZoomEnabled) {
            view.zoomEvent = event;
        }
        return view.pinchToZoomEnabled;
    }
}
