// Stand-in for CameraX's ImageAnalysis (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public final class ImageAnalysis {
    public interface Analyzer {
        void analyze(ImageProxy image);

        /**
         * Abstract here, unlike CameraX, where this and the next two methods have default bodies.
         */
        Size getDefaultTargetResolution();

        int getTargetCoordinateSystem();

        void updateTransform(Matrix matrix);
    }

    /** Hands the image to the analyzer. */
    public static void c(Analyzer analyzer, ImageProxy image) {
        analyzer.analyze(image);
    }

    /** Keeps the sizes that fit within the given size. */
    public static List<Size> d(Size max, List<Size> sizes, int rotationDegrees) {
        List<Size> kept = new ArrayList<>();
        for (Size s : sizes) {
            if (s.getWidth() <= max.getWidth() && s.getHeight() <= max.getHeight()) {
                kept.add(s);
            }
        }
        return kept;
    }
}
