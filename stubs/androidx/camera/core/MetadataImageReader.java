// Stand-in for CameraX's MetadataImageReader (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class MetadataImageReader {
    public ImageReaderProxy availableReader;

    /** Stores the reader that has an image available. */
    public static void b(MetadataImageReader reader, ImageReaderProxy imageReader) {
        reader.availableReader = imageReader;
    }
}
