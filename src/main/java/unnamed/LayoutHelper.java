/*
 * Static wrappers that set a text direction on a StaticLayout builder and resize or center the
 * layer at index 1 of a LayerDrawable.
 */
package unnamed;

import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.Gravity;

public abstract class LayoutHelper {
    public static void setTextDirection (StaticLayout.Builder builder, TextDirectionHeuristic direction) {
        builder.setTextDirection(direction);
    }

    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        // The layer index is fixed at 1, so the drawable needs at least two layers for this and
        // centerLayer to work.
        drawable.setLayerSize(1, width, height);
    }
    public static void centerLayer(LayerDrawable drawable) {
        drawable.setLayerGravity(1, Gravity.CENTER);
    }
}
