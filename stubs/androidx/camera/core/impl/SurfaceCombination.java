// Stand-in for CameraX's SurfaceCombination (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombination {
    private final List<SurfaceConfig> surfaceConfigs = new ArrayList<>();

    public boolean addSurfaceConfig(SurfaceConfig surfaceConfig) {
        return surfaceConfigs.add(surfaceConfig);
    }

    public List<SurfaceConfig> getSurfaceConfigList() {
        return surfaceConfigs;
    }
}
