// Stand-in for AndroidX Core's MultiWindowModeChangedInfo (AAR only; the app build's members): only what this project calls.
package androidx.core.app;

public final class MultiWindowModeChangedInfo {
    /** Whether the activity is in multi-window mode. */
    public final boolean a;

    public MultiWindowModeChangedInfo(final boolean isInMultiWindowMode) {
        a = isInMultiWindowMode;
    }
}
