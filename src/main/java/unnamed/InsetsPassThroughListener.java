package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class InsetsPassThroughListener implements View.OnApplyWindowInsetsListener {


    /**
     * The insets are handed to ViewGroupCompat.a(p1, p2), but the returned value is the field
     * ViewGroupCompat.a, not p2.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(final View p1, final WindowInsets p2) {
        ViewGroupCompat.a(p1, p2);
        return ViewGroupCompat.a;
    }
}
