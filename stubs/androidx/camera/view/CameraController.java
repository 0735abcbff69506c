// Stand-in for CameraX's CameraController (AAR only; the app build's members): only what this project calls.
package androidx.camera.view;

public final class CameraController {
    /** The rotation b was last told. */
    public int targetRotation;

    public static void b(final CameraController controller, final int rotation) {
        controller.targetRotation = rotation;
    }
}
