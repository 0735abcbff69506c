// Stand-in for AndroidX Fragment's FragmentTransitionImpl (AAR only; the app build's members): only what this project calls.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public final class FragmentTransitionImpl {
    private FragmentTransitionImpl() {
    }

    /** Sets rect to the view's bounds in screen coordinates. */
    public static void getBoundsOnScreen(final View view, final Rect rect) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
