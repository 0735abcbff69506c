// Stand-in for CameraX's VideoSpec (AAR only; the app build's members): only what this project calls.
package androidx.camera.video;

public final class VideoSpec {
    private VideoSpec() {
    }

    public static final class Builder {
        /** Set by Recorder.Builder.a. */
        public QualitySelector qualitySelector;
        /** Set by Recorder.Builder.c. */
        public int aspectRatio;
        /** Set by Recorder.Builder.d. */
        public int bitrate;
    }
}
