/*
 * Static one-line wrappers around platform graphics, bitmap-decoding, configuration,
 * activity-launch and camera output APIs, each either setting or clearing one field or making one
 * framework call. The class holds no state, so the methods can be called in any order.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public abstract class GraphicsHelper {

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void resetPreferredColorSpace(BitmapFactory.Options options) {
        // A null preferred color space leaves BitmapFactory free to decode into its default color
        // space instead of a requested one.
        options.inPreferredColorSpace = null;
    }

    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }

    public static void setLaunchDisplayId(ActivityOptions activityOptions, int displayId) {
        activityOptions.setLaunchDisplayId(displayId);
    }

    public static OutputConfiguration createOutputConfiguration(Size surfaceSize, Class<?> klass) {
        // Builds the output configuration from a size and a target class rather than from an
        // existing Surface, so the surface can be supplied later.
        return new OutputConfiguration(surfaceSize, klass);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void resetOutColorSpace(BitmapFactory.Options options) {
        // outColorSpace is written by the decoder as output; clearing it drops a value left over
        // from an earlier decode that used the same options.
        options.outColorSpace = null;
    }

    public static void resetOutConfig(BitmapFactory.Options options) {
        // Like outColorSpace, outConfig is decoder output, and it is cleared here so a stale value
        // is not read after a later decode.
        options.outConfig = null;
    }
}
