/*
 * Runs one deferred Toolbar action chosen by kind: 0 collapses the expanded action view, and any
 * other value invalidates the menu so it is rebuilt.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {

    public final byte kind;

    public final Toolbar toolbar;

    public ToolbarRunnable(final Toolbar toolbar, final byte kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                toolbar.collapseActionView();
                return;
            default:
                toolbar.invalidateMenu();
        }
    }
}
