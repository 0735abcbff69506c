// Stand-in for AndroidX Transition (AAR only; the app build's members): only what this project calls.
package androidx.transition;

public final class Transition {
    public int cancellations;

    public void cancel() {
        // Only counts; AndroidX cancels running animators.
        cancellations++;
    }
}
