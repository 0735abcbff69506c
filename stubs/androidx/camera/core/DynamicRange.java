// Stand-in for CameraX's DynamicRange (AAR only; the app build's members): only what this project calls.
package androidx.camera.core;

public final class DynamicRange {
    public static final DynamicRange UNSPECIFIED = new DynamicRange(0, 0);

    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
