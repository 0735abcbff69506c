// Stand-in for CameraX's CameraExecutor (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

import java.util.concurrent.ThreadPoolExecutor;

public final class CameraExecutor {
    /** Rejected-task step: runs the rejected task on the calling thread. */
    public static void a(Runnable task, ThreadPoolExecutor executor) {
        task.run();
    }
}
