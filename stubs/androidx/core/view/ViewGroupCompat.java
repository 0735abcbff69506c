// Stand-in for AndroidX Core's ViewGroupCompat (AAR only; the app build's members): only what this project calls.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import unnamed.InsetsChainListener;
import unnamed.InsetsPassThroughListener;

public final class ViewGroupCompat {
    /** The consumed insets: a listener returning them stops the platform's own dispatch. */
    public static final WindowInsets a = WindowInsets.CONSUMED;

    private ViewGroupCompat() {
    }

    /**
     * Compat dispatch: the view handles the insets through a chain listener (the platform keeps no
     * readable listener of its own, so the view's own handling applies), then each child gets what
     * came back, unless it is consumed. The pass-through listener is put back afterwards.
     */
    public static WindowInsets a(final View view, final WindowInsets insets) {
        final WindowInsets[] holder = new WindowInsets[1];
        view.setOnApplyWindowInsetsListener(new InsetsChainListener(holder, null));
        view.dispatchApplyWindowInsets(insets);
        final WindowInsets result = holder[0];
        if (result != null && !result.isConsumed() && view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                a(group.getChildAt(i), result);
            }
        }
        view.setOnApplyWindowInsetsListener(new InsetsPassThroughListener());
        return result;
    }
}
