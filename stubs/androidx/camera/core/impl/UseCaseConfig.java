// Stand-in for CameraX's UseCaseConfig (AAR only; the app build's members): only what this project calls.
package androidx.camera.core.impl;

import android.util.Range;

import androidx.camera.core.impl.Config.Option;

/**
 * Unlike CameraX's UseCaseConfig, which is generic and also extends TargetConfig and
 * ImageInputConfig, this stub extends only ReadableConfig.
 */
public interface UseCaseConfig extends ReadableConfig {
    Option<SessionConfig> OPTION_DEFAULT_SESSION_CONFIG = Option.create("camerax.core.useCase.defaultSessionConfig");
    Option<CaptureConfig> OPTION_DEFAULT_CAPTURE_CONFIG = Option.create("camerax.core.useCase.defaultCaptureConfig");
    Option<SessionConfig.OptionUnpacker> OPTION_SESSION_CONFIG_UNPACKER = Option.create("camerax.core.useCase.sessionConfigUnpacker");
    Option<CaptureConfig.OptionUnpacker> OPTION_CAPTURE_CONFIG_UNPACKER = Option.create("camerax.core.useCase.captureConfigUnpacker");
    Option<Integer> OPTION_SURFACE_OCCUPANCY_PRIORITY = Option.create("camerax.core.useCase.surfaceOccupancyPriority");
    Option<Range<Integer>> OPTION_TARGET_FRAME_RATE = Option.create("camerax.core.useCase.targetFrameRate");
    Option<Boolean> OPTION_ZSL_DISABLED = Option.create("camerax.core.useCase.zslDisabled");
    Option<Boolean> OPTION_HIGH_RESOLUTION_DISABLED = Option.create("camerax.core.useCase.highResolutionDisabled");
    Option<UseCaseConfigFactory.CaptureType> OPTION_CAPTURE_TYPE = Option.create("camerax.core.useCase.captureType");
    Option<Integer> OPTION_PREVIEW_STABILIZATION_MODE = Option.create("camerax.core.useCase.previewStabilizationMode");
    Option<Integer> OPTION_VIDEO_STABILIZATION_MODE = Option.create("camerax.core.useCase.videoStabilizationMode");
}
