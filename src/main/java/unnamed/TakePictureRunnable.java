/*
 * Runs deferred work on a TakePictureManager as a Runnable: kind 0 passes the manager to the
 * static method TakePictureManager.a, and any other kind asks it to issue its next request.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureRunnable implements Runnable {
    public final byte kind;
    public final TakePictureManager manager;

    public TakePictureRunnable(final TakePictureManager takePictureManager, final byte kind) {
        this.kind = kind;
        this.manager = takePictureManager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TakePictureManager.a(manager);
                break;
            }
            default: {
                manager.issueNextRequest();
                break;
            }
        }
    }
}
