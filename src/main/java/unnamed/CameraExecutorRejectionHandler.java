/*
 * Passes every task its thread pool rejects, along with that pool, to CameraExecutor.a and adds no
 * handling of its own.
 */
package unnamed;

import androidx.camera.core.CameraExecutor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraExecutorRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        CameraExecutor.a(runnable, threadPoolExecutor);
    }

}
