/*
 * A Runnable holding a view and a kind code; only kind 1 does anything, and other kinds return
 * with no effect.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewRunnable implements Runnable {
    public final byte kind;
    public final View view;

    public ViewRunnable(final View view, final byte kind) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * kind 1 focuses the view and shows the soft keyboard for it.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // Focus comes first so the view is focused when the input method is asked to show
                // for it.
                view.requestFocus();
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
                break;
        }
    }
}
