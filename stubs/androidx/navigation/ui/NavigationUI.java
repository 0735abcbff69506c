// Stand-in for AndroidX Navigation UI's NavigationUI (AAR only; the app build's members): only what this project calls.
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;

public final class NavigationUI {
    private NavigationUI() {
    }

    /** Navigates to the item's id; false when the controller cannot. */
    public static boolean onNavDestinationSelected(final MenuItem item, final NavController navController) {
        try {
            // Navigates with no NavOptions, unlike AndroidX, which sets launch-single-top and
            // animations.
            navController.navigate(item.getItemId());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
