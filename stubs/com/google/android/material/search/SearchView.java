// Stand-in for Material Components' SearchView (AAR only; the app build's members): only what this project calls.
package com.google.android.material.search;

public final class SearchView {
    /** A static value of the library that the project reads. */
    public static int D;
}
