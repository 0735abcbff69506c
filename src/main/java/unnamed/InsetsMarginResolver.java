/*
 * Serves two unrelated callbacks with one owner and two offsets. As a future resolver it forwards
 * them with the completer to DefaultSurfaceProcessor.e. As an insets listener it sets horizontal
 * margins from the system insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsMarginResolver implements CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    /**
     * Cast to DefaultSurfaceProcessor or MarginLayoutParams depending on which callback runs; any
     * other type throws ClassCastException.
     */
    public final Object owner;

    public final int leftOffset;

    public final int rightOffset;

    public InsetsMarginResolver(int left, int right, Object owner) {
        this.owner = owner;

        this.leftOffset = left;
        this.rightOffset = right;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.owner, this.leftOffset, this.rightOffset, completer);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.owner;
        // For example, a left inset of 24 and a leftOffset of 16 give leftMargin 40.
        marginLayoutParams.leftMargin = windowInsetsCompat.getSystemWindowInsetLeft() + this.leftOffset;
        marginLayoutParams.rightMargin = windowInsetsCompat.getSystemWindowInsetRight() + this.rightOffset;
        // Insets are returned unchanged, not consumed.
        return windowInsetsCompat;
    }

}
