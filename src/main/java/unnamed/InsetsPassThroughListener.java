package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class InsetsPassThroughListener implements View.OnApplyWindowInsetsListener {


    /**
     * The insets are handed to ViewGroupCompat.a(view, insets), but the returned value is the
     * field ViewGroupCompat.a, not insets.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
        ViewGroupCompat.a(view, insets);
        return ViewGroupCompat.a;
    }
}
