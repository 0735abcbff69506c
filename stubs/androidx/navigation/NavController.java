// Stand-in for AndroidX Navigation's NavController (AAR only; the app build's members): only what this project calls.
package androidx.navigation;

import java.util.List;

/** Navigates among the destinations it knows. */
public final class NavController {
    private final List<NavDestination> destinations;
    private NavDestination currentDestination;

    public NavController(final NavDestination... destinations) {
        this.destinations = List.of(destinations);
    }

    /** Throws IllegalArgumentException for an id unknown to this controller. */
    public void navigate(final int destinationId) {
        for (NavDestination destination : destinations) {
            if (destination.getId() == destinationId) {
                // Only the current destination changes here; AndroidX also pushes each navigation
                // onto its back stack.
                currentDestination = destination;
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination " + destinationId + " is unknown to this NavController");
    }

    public NavDestination getCurrentDestination() {
        return currentDestination;
    }
}
