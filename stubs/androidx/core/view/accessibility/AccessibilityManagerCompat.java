// Stand-in for AndroidX Core's AccessibilityManagerCompat (AAR only; the app build's members): only what this project calls.
package androidx.core.view.accessibility;

public final class AccessibilityManagerCompat {
    public interface TouchExplorationStateChangeListener {
        void onTouchExplorationStateChanged(boolean enabled);
    }
}
