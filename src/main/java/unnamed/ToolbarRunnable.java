package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {

    public final byte kind;

    public final Toolbar toolbar;

    public ToolbarRunnable(final Toolbar toolbar, final byte kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    /**
     * kind 0 collapses the action view; any other value invalidates the menu.
     */
    @Override
    public final void run() {
        byte b = kind;
        Toolbar target = toolbar;
        switch (b) {
            case 0:
                ((Toolbar) target).collapseActionView();
                return;
            default:
                ((Toolbar) target).invalidateMenu();
        }
    }
}
