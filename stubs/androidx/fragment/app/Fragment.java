// Stand-in for AndroidX Fragment's Fragment (AAR only; the app build's members): only what this project calls.
package androidx.fragment.app;

public final class Fragment {
}
