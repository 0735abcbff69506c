// Stand-in for CameraX's TakePictureManager (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.imagecapture;

public final class TakePictureManager {
    public int aCount;
    public int issuedRequests;

    /** Counts the a step. */
    public static void a(TakePictureManager manager) {
        manager.aCount++;
    }

    /**
     * Counts only; CameraX's issues the next request.
     */
    public void issueNextRequest() {
        issuedRequests++;
    }
}
