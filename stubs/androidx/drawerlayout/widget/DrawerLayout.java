// Stand-in for AndroidX DrawerLayout (AAR only; the app build's members): only what this project calls.
package androidx.drawerlayout.widget;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps the open state and lock mode of each drawer view. */
public final class DrawerLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    private final Set<View> openDrawers = new HashSet<>();
    private final Map<View, Integer> lockModes = new HashMap<>();

    public boolean isDrawerOpen(final View drawer) {
        return openDrawers.contains(drawer);
    }

    public void openDrawer(final View drawer) {
        openDrawers.add(drawer);
    }

    public void closeDrawer(final View drawer) {
        openDrawers.remove(drawer);
    }

    public int getDrawerLockMode(final View drawer) {
        return lockModes.getOrDefault(drawer, LOCK_MODE_UNLOCKED);
    }

    /**
     * This stub only records the mode, unlike AndroidX, which also opens the drawer for
     * LOCK_MODE_LOCKED_OPEN.
     */
    public void setDrawerLockMode(final int lockMode, final View drawer) {
        lockModes.put(drawer, lockMode);
    }
}
