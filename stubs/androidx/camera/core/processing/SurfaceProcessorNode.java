// Stand-in for CameraX's SurfaceProcessorNode (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;

import java.util.Map;

public final class SurfaceProcessorNode {
    public SurfaceEdge lastInput;
    public Map.Entry<?, ?> lastOutput;

    /** Stores the input edge and the output entry. */
    public static void a(SurfaceProcessorNode node, SurfaceEdge input, Map.Entry<?, ?> output) {
        node.lastInput = input;
        node.lastOutput = output;
    }

    /** Stores the transformation info on every output edge of the map. */
    public static void b(Map<?, ?> outputs, SurfaceRequest.TransformationInfo info) {
        for (Object edge : outputs.values()) {
            ((SurfaceEdge) edge).transformationInfo = info;
        }
    }
}
