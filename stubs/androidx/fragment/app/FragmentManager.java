// Stand-in for AndroidX Fragment's FragmentManager (AAR only; the app build's members): only what this project calls.
package androidx.fragment.app;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J() reports whether the manager's parent is added; i, m, n and s record each call they get. */
public final class FragmentManager {
    public final boolean parentAdded;
    /** One entry per dispatch: the member's name followed by its arguments. */
    public final List<List<Object>> calls = new ArrayList<>();

    public FragmentManager(final boolean parentAdded) {
        this.parentAdded = parentAdded;
    }

    public boolean J() {
        return parentAdded;
    }

    public void i(final boolean recursive, final Configuration configuration) {
        calls.add(Arrays.asList("i", recursive, configuration));
    }

    public void m(final boolean recursive) {
        calls.add(Arrays.asList("m", recursive));
    }

    public void n(final boolean isInMultiWindowMode, final boolean recursive) {
        calls.add(Arrays.asList("n", isInMultiWindowMode, recursive));
    }

    public void s(final boolean isInPictureInPictureMode, final boolean recursive) {
        calls.add(Arrays.asList("s", isInPictureInPictureMode, recursive));
    }
}
