// Stand-in for Material Components' SearchBar (AAR only; the app build's members): only what this project calls.
package com.google.android.material.search;

import android.content.Context;
import android.view.View;

/**
 * Extends View directly; Material's extends Toolbar.
 */
public final class SearchBar extends View {
    public SearchBar(final Context context) {
        super(context);
    }
}
