/*
 * Adapts four kinds of host callbacks, namely configuration changes, memory-trim levels,
 * multi-window changes and picture-in-picture changes, into calls on a FragmentManager, with the
 * kind chosen by the tag given at construction. Every branch first checks fragmentManager.J() and
 * does nothing when it returns false. Each branch that passes forwards the event data together
 * with a false flag.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentStateConsumer implements Consumer {

    public final byte type;
    public final FragmentManager fragmentManager;

    public FragmentStateConsumer(final FragmentManager fragmentManager, final byte type) {
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(final Object input) {
        switch (type) {
            case 0: {
                Configuration configuration = (Configuration) input;
                if (fragmentManager.J()) {
                    fragmentManager.i(false, configuration);
                }
                break;
            }
            case 1: {
                Integer level = (Integer) input;
                // Only TRIM_MEMORY_COMPLETE (80) is forwarded, and a lower level such as
                // TRIM_MEMORY_UI_HIDDEN (20) is dropped even when the check passes; a null Integer
                // is unboxed here and throws only when J() returns true.
                if (fragmentManager.J() && level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    fragmentManager.m(false);
                }
                break;
            }
            case 2: {
                MultiWindowModeChangedInfo info =
                        (MultiWindowModeChangedInfo) input;
                if (fragmentManager.J()) {
                    fragmentManager.n(info.a, false);
                }
                break;
            }
            // Any tag other than 0, 1 or 2 is handled as a picture-in-picture change.
            default: {
                PictureInPictureModeChangedInfo info =
                        (PictureInPictureModeChangedInfo) input;
                if (fragmentManager.J()) {
                    fragmentManager.s(
                            info.a,
                            false);
                }
            }
        }
    }
}
