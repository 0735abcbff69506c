// Stand-in for Glide's GlideExecutor (AAR only; the app build's members): only what this project calls.
package com.bumptech.glide.load.engine.executor;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Hands each call to the pool it wraps. */
public final class GlideExecutor {
    private final ExecutorService delegate;

    public GlideExecutor(final ExecutorService delegate) {
        this.delegate = delegate;
    }

    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    public void shutdown() {
        delegate.shutdown();
    }

    public boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }
}
