/*
 * Hides the soft keyboard once focus has left a whole group of EditTexts. The same listener goes
 * on every field, and each focus change scans the whole group before acting.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shared by every field of a group: once focus has left all of them, the soft keyboard is hidden.
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {
    /**
     * Held as given, not copied; with an empty array every focus change hides the keyboard.
     */
    public final EditText[] editTexts;

    public EditTextFocusListener(final EditText[] editTexts) {
        this.editTexts = editTexts;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // A field that gains focus is marked focused before the one it leaves is told, so a move
        // within the group keeps the keyboard.
        for (EditText editText : editTexts) {
            if (editText.hasFocus()) {
                return;
            }
        }
        InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
