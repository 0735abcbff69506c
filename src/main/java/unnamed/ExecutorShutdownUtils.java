/*
 * Shuts down executors and blocks until they finish, using three copies of one routine (two for
 * ExecutorService, one for GlideExecutor), plus a helper that unwraps an Optional. Each routine
 * skips the shared common ForkJoinPool above API level M and returns at once if the executor has
 * already terminated. Otherwise it requests an orderly shutdown and waits in one-day slices. On
 * the first interrupt it escalates to shutdownNow, and at the end it restores the thread's
 * interrupt flag.
 */
package unnamed;

import android.os.Build;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorShutdownUtils {
    public static void shutdownAndAwaitTermination(ExecutorService executorService) {
        // The common pool is not shut down on newer platform versions
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        // An executor that has already terminated needs no shutdown or wait.
        if (executorService.isTerminated()) {
            return;
        }
        executorService.shutdown();
        boolean terminated = false;
        boolean interrupted = false;
        while (!terminated) {
            try {
                // A timeout returns false, so the loop keeps waiting in one-day slices until
                // termination is confirmed.
                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException interruptedException) {
                // After the first interrupt, shutdownNow has already run, so later interrupts are
                // swallowed and the wait resumes.
                if (interrupted) continue;
                executorService.shutdownNow();
                interrupted = true;
            }
        }
        if (interrupted) {
            // Re-sets the interrupt status that the catch cleared, so callers can still see that
            // an interrupt happened.
            Thread.currentThread().interrupt();
        }
    }

    public static Object orElseNull(Optional optional) {
        // An empty Optional yields null rather than throwing.
        return optional.orElse(null);
    }

    public static void shutdownAndAwaitTermination(GlideExecutor glideExecutor) {
        // The Object cast allows a reference comparison between these unrelated static types; a
        // GlideExecutor is never expected to be the common pool.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && (Object) glideExecutor == ForkJoinPool.commonPool()) {
            return;
        }
        if (glideExecutor.isTerminated()) {
            return;
        }
        glideExecutor.shutdown();
        boolean terminated = false;
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = glideExecutor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException interruptedException) {
                if (interrupted) continue;
                glideExecutor.shutdownNow();
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void shutdownServiceAndAwait(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        if (executorService.isTerminated()) {
            return;
        }
        executorService.shutdown();
        boolean terminated = false;
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException interruptedException) {
                if (interrupted) continue;
                executorService.shutdownNow();
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

}
