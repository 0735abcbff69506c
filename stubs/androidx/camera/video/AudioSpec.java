// Stand-in for CameraX's AudioSpec (AAR only; the app build's members): only what this project calls.
package androidx.camera.video;

public final class AudioSpec {
    private AudioSpec() {
    }

    public static final class Builder {
        /** The audio source Recorder.Builder.b sets. */
        public int source;
    }
}
