// Stand-in for Material Components' NavigationBarView (AAR only; the app build's members): only what this project calls.
package com.google.android.material.navigation;

import android.view.MenuItem;

public final class NavigationBarView {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
