/*
 * Tests the CameraX config helpers in CameraUseCaseUtils against real option bundles. The areas
 * covered are reads with and without defaults, priorities, listing and prefix search, merging,
 * surface combinations, and encoder sizes in either orientation. Use-case configs are lambdas
 * returning a prepared bundle, so every read goes straight to that bundle.
 */
package unnamed;

import static androidx.camera.core.impl.Config.OptionPriority.*;
import static androidx.camera.core.impl.SurfaceConfig.ConfigSize.*;
import static androidx.camera.core.impl.SurfaceConfig.ConfigType.*;
import static androidx.camera.core.impl.ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE;
import static androidx.camera.core.impl.ImageOutputConfig.OPTION_RESOLUTION_SELECTOR;
import static androidx.camera.core.impl.UseCaseConfig.*;
import static androidx.camera.core.internal.TargetConfig.*;
import static androidx.camera.core.internal.ThreadConfig.OPTION_BACKGROUND_EXECUTOR;
import static org.junit.Assert.*;
import static unnamed.CameraUseCaseUtils.*;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.*;
import androidx.camera.core.resolutionselector.*;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;

public class CameraConfigTest {
    @Test
    public void readsOptions() {
        MutableOptionsBundle b = MutableOptionsBundle.create();
        CaptureConfig capture = new CaptureConfig();
        DynamicRange hdr = new DynamicRange(2, 10);
        Executor executor = Runnable::run;
        b.insertOption(OPTION_ZSL_DISABLED, OPTIONAL, false);
        // The same option at two priorities; the bundle keeps both values, which the priority
        // reads below rely on.
        b.insertOption(OPTION_ZSL_DISABLED, REQUIRED, true);
        b.insertOption(OPTION_DEFAULT_CAPTURE_CONFIG, OPTIONAL, capture);
        b.insertOption(OPTION_INPUT_DYNAMIC_RANGE, OPTIONAL, hdr);
        b.insertOption(OPTION_TARGET_NAME, OPTIONAL, "preview");
        b.insertOption(OPTION_BACKGROUND_EXECUTOR, OPTIONAL, executor);
        // The lambda returns b itself, so helpers read exactly what was inserted; empty returns
        // the shared empty bundle.
        UseCaseConfig useCase = () -> b;
        UseCaseConfig empty = OptionsBundle::emptyBundle;

        assertSame(capture, getDefaultCaptureConfig(useCase));
        assertSame(hdr, getInputDynamicRange(useCase));
        assertEquals("preview", getTargetName(() -> b));
        assertSame(executor, getBackgroundExecutor(() -> b, null));
        // absent: the default, or an exception
        assertFalse(containsOption(empty, OPTION_ZSL_DISABLED));
        assertSame(DynamicRange.UNSPECIFIED, getInputDynamicRange(empty));
        assertEquals("x", getTargetNameOrDefault(OptionsBundle::emptyBundle, "x"));
        // getCaptureType has no default, so an absent option throws rather than returning null.
        assertThrows(IllegalArgumentException.class, () -> getCaptureType(empty));
        // two priorities kept, REQUIRED wins
        assertTrue(getZslDisabled(useCase, false));
        assertEquals(REQUIRED, getOptionPriority2(useCase, OPTION_ZSL_DISABLED));
        assertEquals(EnumSet.of(REQUIRED, OPTIONAL), getPriorities2(useCase, OPTION_ZSL_DISABLED));
        // Reading at OPTIONAL still returns the false stored there, though REQUIRED holds true.
        assertEquals(false, getOptionValueWithPriority(useCase, OPTION_ZSL_DISABLED, OPTIONAL));
        // list and find
        assertEquals(5, listOptions2(useCase).size());
        List<Config.Option<?>> found = new ArrayList<>();
        findOptions2(useCase, "camerax.core.useCase.", found::add);
        // Only the two options whose ids start with the use-case prefix are found, default capture
        // config first.
        assertEquals(List.of(OPTION_DEFAULT_CAPTURE_CONFIG, OPTION_ZSL_DISABLED), found);
    }

    @Test
    public void mergesPrimaryOverSecondary() {
        ResolutionFilter filter = (sizes, rotation) -> sizes;
        MutableOptionsBundle secondary = MutableOptionsBundle.create();
        secondary.insertOption(OPTION_TARGET_NAME, OPTIONAL, "secondary");
        // Present only in the secondary, so the merge must carry it over unchanged.
        secondary.insertOption(OPTION_SURFACE_OCCUPANCY_PRIORITY, OPTIONAL, 1);
        secondary.insertOption(OPTION_RESOLUTION_SELECTOR, OPTIONAL, new ResolutionSelector(filter, 1));
        MutableOptionsBundle primary = MutableOptionsBundle.create();
        primary.insertOption(OPTION_TARGET_NAME, OPTIONAL, "primary");
        primary.insertOption(OPTION_RESOLUTION_SELECTOR, REQUIRED, new ResolutionSelector(null, 2));

        // The selectors are combined field by field: the filter comes from the secondary, and mode
        // 2 and REQUIRED priority come from the primary.
        OptionsBundle merged = mergeConfigs2(primary, secondary);

        assertEquals("primary", merged.retrieveOption(OPTION_TARGET_NAME));
        assertEquals(1, (int) merged.retrieveOption(OPTION_SURFACE_OCCUPANCY_PRIORITY));
        assertEquals(REQUIRED, merged.getOptionPriority(OPTION_RESOLUTION_SELECTOR));
        ResolutionSelector selector = merged.retrieveOption(OPTION_RESOLUTION_SELECTOR);
        assertSame(filter, selector.getResolutionFilter());
        assertEquals(2, (int) selector.getAllowedResolutionMode());
        // Two nulls give the shared empty bundle by identity; a null secondary leaves the
        // primary's selector as is.
        assertSame(OptionsBundle.emptyBundle(), mergeConfigs2(null, null));
        assertEquals(2, (int) mergeConfigs2(primary, null).retrieveOption(OPTION_RESOLUTION_SELECTOR).getAllowedResolutionMode());
    }

    @Test
    public void buildsSurfaceCombinations() {
        ArrayList<SurfaceCombination> list = new ArrayList<>();
        SurfaceCombination prev = new SurfaceCombination();
        SurfaceCombination other = new SurfaceCombination();
        // Expected outcome: PRIV at PREVIEW is added to prev, other is appended to the list, and a
        // new empty combination is returned for the next group.
        SurfaceCombination next = addSurfaceConfigAndCombination(PRIV, PREVIEW, prev, list, other);
        SurfaceConfig added = prev.getSurfaceConfigList().get(0);
        assertEquals(List.of(PRIV, PREVIEW), List.of(added.getConfigType(), added.getConfigSize()));
        assertEquals(List.of(other), list);
        assertTrue(next.getSurfaceConfigList().isEmpty());

        // next itself is appended, and a different, fresh combination is returned.
        SurfaceCombination fresh = addCombinationToList(list, next);
        assertSame(next, list.get(1));
        assertNotSame(next, fresh);

        // Added in argument order: YUV at VGA first, then JPEG at MAXIMUM.
        addTwoSurfaceConfigs(YUV, VGA, fresh, JPEG, MAXIMUM);
        SurfaceConfig first = fresh.getSurfaceConfigList().get(0);
        SurfaceConfig second = fresh.getSurfaceConfigList().get(1);
        assertEquals(List.of(YUV, VGA, JPEG, MAXIMUM),
                List.of(first.getConfigType(), first.getConfigSize(), second.getConfigType(), second.getConfigSize()));
    }

    @Test
    public void swapsEncoderSizeOnlyWhenAllowed() {
        // The encoder below accepts only 1920 by 1080, so 1080 by 1920 passes only when
        // canSwapWidthHeight lets the helper try it swapped.
        assertTrue(isSizeSupportedInAnyOrientation(encoder(false), 1920, 1080));
        assertFalse(isSizeSupportedInAnyOrientation(encoder(false), 1080, 1920));
        assertTrue(isSizeSupportedInAnyOrientation(encoder(true), 1080, 1920));
    }

    private static VideoEncoderInfo encoder(boolean canSwap) {
        return new VideoEncoderInfo() {
            public boolean isSizeSupported(int width, int height) {
                return width == 1920 && height == 1080;
            }

            public boolean canSwapWidthHeight() {
                return canSwap;
            }
        };
    }
}
