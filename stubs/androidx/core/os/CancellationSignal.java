// Stand-in for AndroidX Core's CancellationSignal (AAR only; the app build's members): only what this project calls.
package androidx.core.os;

public final class CancellationSignal {
    public interface OnCancelListener {
        void onCancel();
    }
}
