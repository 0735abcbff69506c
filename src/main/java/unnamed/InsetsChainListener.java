/*
 * Runs either a wrapped insets listener or the view's own default inset handling, stores the
 * resulting insets in the first slot of a caller-owned array, and returns ViewGroupCompat.a
 * instead of that result.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class InsetsChainListener implements View.OnApplyWindowInsetsListener {
    public final View.OnApplyWindowInsetsListener delegate;
    /**
     * Shared with the caller, which reads slot 0 after dispatch; the array must have length at
     * least 1 or the store below throws.
     */
    public final WindowInsets[] insetsHolder;
    public InsetsChainListener(final WindowInsets[] insetsHolder, final View.OnApplyWindowInsetsListener delegate) {
        this.insetsHolder  = insetsHolder;
        this.delegate = delegate;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
        // A null delegate falls back to view.onApplyWindowInsets, so the view still processes the
        // insets itself.
        final WindowInsets result = delegate != null
              ? delegate.onApplyWindowInsets(view, insets)
              : view.onApplyWindowInsets(insets);
        insetsHolder[0] = result;
        return ViewGroupCompat.a;
    }
}
