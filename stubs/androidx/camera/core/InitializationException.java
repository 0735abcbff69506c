// Stand-in for CameraX's InitializationException (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

public final class InitializationException extends Exception {
    public InitializationException(String message) {
        super(message);
    }
}
