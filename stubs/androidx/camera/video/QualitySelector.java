// Stand-in for CameraX's QualitySelector (AAR only; the app build's members): only what this project calls.
package androidx.camera.video;

public final class QualitySelector {
}
