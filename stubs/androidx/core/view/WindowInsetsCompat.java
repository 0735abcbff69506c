// Stand-in for AndroidX Core's WindowInsetsCompat (AAR only; the app build's members): only what this project calls.
package androidx.core.view;

import android.view.WindowInsets;

/** Wraps the platform's WindowInsets, which does the work. */
public final class WindowInsetsCompat {
    private final WindowInsets insets;

    private WindowInsetsCompat(final WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * Null is kept here, unlike AndroidX, which throws NullPointerException at once.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(final WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }
}
