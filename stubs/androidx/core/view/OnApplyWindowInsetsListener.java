// Stand-in for AndroidX Core's OnApplyWindowInsetsListener (AAR only; the app build's members): only what this project calls.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
