// Stand-in for AndroidX Navigation's NavDestination (AAR only; the app build's members): only what this project calls.
package androidx.navigation;

public final class NavDestination {
    private final int id;

    public NavDestination(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
