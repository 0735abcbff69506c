// Stand-in for CameraX's SessionConfig (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
    public interface OptionUnpacker {
    }

    public static class Builder {
        public final List<CameraCaptureCallback> cameraCaptureCallbacks = new ArrayList<>();
    }
}
