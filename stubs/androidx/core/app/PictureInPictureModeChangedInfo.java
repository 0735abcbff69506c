// Stand-in for AndroidX Core's PictureInPictureModeChangedInfo (AAR only; the app build's members): only what this project calls.
package androidx.core.app;

public final class PictureInPictureModeChangedInfo {
    /** Whether the activity is in picture-in-picture mode. */
    public final boolean a;

    public PictureInPictureModeChangedInfo(final boolean isInPictureInPictureMode) {
        a = isInPictureInPictureMode;
    }
}
