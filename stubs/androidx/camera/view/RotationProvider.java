// Stand-in for CameraX's RotationProvider (AAR only; the app build's members): only what this project calls.
package androidx.camera.view;

public final class RotationProvider {
    private RotationProvider() {
    }

    public interface Listener {
        void onRotationChanged(int rotation);
    }
}
