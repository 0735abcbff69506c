/*
 * Wraps the StaticLayout.Builder API in static calls: obtain a builder for a prefix of some text,
 * apply settings to it, then build. The setters change the passed builder in place, so they can be
 * called in any order before buildLayout. One separate helper checks the media-location permission
 * for a context.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class StaticLayoutBuilderUtils {

    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static int checkAccessMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, as
        // Context.checkSelfPermission does.
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    public static StaticLayout.Builder obtainBuilder(int end, TextPaint paint, CharSequence text) {
        // Lays out characters 0 to end at a width of Integer.MAX_VALUE, so lines break only at
        // explicit line breaks; end must not exceed text.length().
        return StaticLayout.Builder.obtain(text, 0, end, paint, Integer.MAX_VALUE);
    }

    public static StaticLayout.Builder obtainBuilderWithWidth(CharSequence text, int end, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }

    public static StaticLayout buildLayout(StaticLayout.Builder builder) {
        // Builds with whatever settings were applied to the builder before this call.
        return builder.build();
    }

    public static void applyLineSpacing(StaticLayout.Builder builder, float horizontalPadding, float verticalPadding) {
        // StaticLayout.Builder.setLineSpacing takes (spacingAdd, spacingMult), so the first
        // argument is an added amount in pixels and the second a multiplier, whatever the
        // parameter names say.
        builder.setLineSpacing(horizontalPadding, verticalPadding);
    }

    public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic direction) {
        builder.setTextDirection(direction);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

}
