// Stand-in for CameraX's ImageReaderProxy (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

public interface ImageReaderProxy {
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
