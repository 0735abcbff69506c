// Stand-in for AppCompat's Toolbar (AAR only; the app build's members): only what this project calls.
package androidx.appcompat.widget;

/** Counts each action, so the two calls leave different results. */
public final class Toolbar {
    public int collapsedActionViews;
    public int invalidatedMenus;

    /**
     * Only counts; AppCompat's collapses the action view.
     */
    public void collapseActionView() {
        collapsedActionViews++;
    }

    public void invalidateMenu() {
        invalidatedMenus++;
    }
}
