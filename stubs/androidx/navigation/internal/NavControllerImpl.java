// Stand-in for AndroidX Navigation's NavControllerImpl (AAR only; the app build's members): only what this project calls.
package androidx.navigation.internal;

import java.util.HashMap;
import java.util.Map;

public final class NavControllerImpl {
    /** Destination id to the id of its saved back stack. */
    public final Map<Integer, String> m = new HashMap<>();
}
