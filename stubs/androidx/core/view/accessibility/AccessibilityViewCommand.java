// Stand-in for AndroidX Core's AccessibilityViewCommand (AAR only; the app build's members): only what this project calls.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    abstract class CommandArguments {
    }
}
