/*
 * Collects static helpers used around CameraX use-case setup: typed readers for UseCaseConfig,
 * TargetConfig and ThreadConfig options with and without fallbacks, a config merge that combines
 * resolution selectors, builders for surface-combination lists, string concatenation shortcuts,
 * resource release by type, and focus wiring for EditText fields. The readers that take a
 * ReadableConfig unwrap it with getConfig() before each read, while the others call retrieveOption
 * on the config directly, so behaviour for a missing option follows the CameraX Config contract.
 * mergeConfigs2 walks the primary config's options and passes each one to insertMergedOption,
 * which is the only place where two values for one option are combined.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Range;
import android.view.View;
import android.widget.EditText;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.ResolutionSelectorUtil;
import androidx.camera.core.internal.TargetConfig;
import androidx.camera.core.internal.ThreadConfig;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.crypto.tink.internal.ProtoParametersSerialization;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Holds no state; every member is static.
 */
public abstract class CameraUseCaseUtils {

    /**
     * Tries the size as given first, and only if that fails and the encoder allows swapped
     * dimensions does it retry rotated, so 1080x1920 passes on an encoder that lists 1920x1080 and
     * permits swapping.
     */
    public static boolean isSizeSupportedInAnyOrientation(VideoEncoderInfo videoEncoderInfo,
                                                   int width, int height) {
        if (videoEncoderInfo.isSizeSupported(width, height)) {
            return true;
        }
        return videoEncoderInfo.canSwapWidthHeight()
                && videoEncoderInfo.isSizeSupported(height, width);
    }

    /**
     * Reads the ZSL-disabled flag and returns valueIfMissing when the config holds no such option.
     */
    public static boolean getZslDisabled(UseCaseConfig holder, boolean valueIfMissing) {
        return holder.retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, valueIfMissing);
    }

    /**
     * This and the following holder-based readers call getConfig() on every use, so they always
     * see whichever config the holder exposes at that moment.
     */
    public static Set listOptions2(ReadableConfig holder) {
        return holder.getConfig().listOptions();
    }

    /**
     * Without a fallback, an absent option is handled by Config.retrieveOption's own contract; use
     * getOptionValueOrDefault where absence is expected.
     */
    public static <ValueT> ValueT getOptionValue(ReadableConfig holder, Config.Option<ValueT> option) {
        return holder.getConfig().retrieveOption(option);
    }

    public static <ValueT> ValueT getOptionValueOrDefault(ReadableConfig holder, Config.Option<ValueT> option,
                                                   ValueT valueIfMissing) {
        return holder.getConfig().retrieveOption(option, valueIfMissing);
    }

    /**
     * Reads only the value stored at the given priority, which matters when the same option was
     * inserted at more than one priority.
     */
    public static <ValueT> ValueT getOptionValueWithPriority(ReadableConfig holder, Config.Option<ValueT> option,
                                                      Config.OptionPriority priority) {
        return holder.getConfig().retrieveOptionWithPriority(option, priority);
    }

    /**
     * Maps the input linearly, with smallRangeSize used as a multiplier: for input 0.5,
     * smallRangeLow 0, smallRangeSize 10 and largeRangeLow 100, the result is (0.5 − 0) × 10 + 100
     * = 105.
     */
    public static float scaleAndOffset(float input, float smallRangeLow, float smallRangeSize,
                                float largeRangeLow) {
        return (input - smallRangeLow) * smallRangeSize + largeRangeLow;
    }

    // Adds a surface config to the current combination, stores the other one in the list and starts a new one
    public static SurfaceCombination addSurfaceConfigAndCombination(SurfaceConfig.ConfigType configType,
                                                             SurfaceConfig.ConfigSize configSize,
                                                             SurfaceCombination prevBuilder,
                                                             ArrayList list, SurfaceCombination newBuilder) {
        prevBuilder.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        // The config goes into prevBuilder, while the list receives newBuilder; the caller gets
        // back a new empty SurfaceCombination to keep filling.
        list.add(newBuilder);
        return new SurfaceCombination();
    }

    // Stores the combination in the list and starts a new one
    public static SurfaceCombination addCombinationToList(ArrayList list, SurfaceCombination prevBuilder) {
        // The list keeps a reference to prevBuilder rather than a snapshot, so callers must move
        // on to the returned combination, or later additions would also change the stored entry.
        list.add(prevBuilder);
        return new SurfaceCombination();
    }

    // Retrieves the i-th element from the end of the list
    public static Object getFromEnd(ArrayList list, int index) {
        int size = list.size();
        // Subtracts index from the size: with five elements, index 1 reads position 4, the last
        // one, and index 5 reads position 0.
        return list.get(size - index);
    }

    public static String concatIntAndString(int intValue, String stringValue) {
        // The int is appended after the string, so (7, "id") gives "id7", which is the reverse of
        // the parameter order.
        return new StringBuilder(stringValue).append(intValue).toString();
    }

    public static String concatIntAndTwoStrings(int intValue, String stringA, String stringB) {
        // The int lands between the two strings, so (7, "a", "b") gives "a7b".
        return new StringBuilder(stringA).append(intValue).append(stringB).toString();
    }

    /**
     * Appends the RecyclerView's exception label to the caller's builder, changing it in place,
     * and returns the builder's whole text rather than the label alone.
     */
    public static String appendExceptionLabel(RecyclerView adapter, StringBuilder sb) {
        return sb.append(adapter.exceptionLabel()).toString();
    }

    /**
     * Appends the type URL of the key template behind the serialization to sb; sb is changed in
     * place and its full text is returned.
     */
    public static String appendTypeUrl(ProtoParametersSerialization params, StringBuilder sb) {
        return sb.append(params.getKeyTemplate().getTypeUrl()).toString();
    }

    /**
     * The fragment is appended through StringBuilder.append(Object), so a null fragment adds the
     * text "null".
     */
    public static String concatWithFragment(String stringA, Fragment fragment, String stringB) {
        return new StringBuilder(stringA).append(fragment).append(stringB).toString();
    }

    public static String concatTwoStrings(String left, String right) {
        return new StringBuilder(left).append(right).toString();
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Mutates the passed builder and returns all of its accumulated text, not just the two
     * appended parts.
     */
    public static String appendIntAndString(StringBuilder sb, int iVal, String str) {
        sb.append(iVal);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; (3, "x", "y") holds
     * "x3y".
     */
    public static StringBuilder buildIntAndStrings(int iVal, String prefix, String suffix) {
        return new StringBuilder(prefix).append(iVal).append(suffix);
    }

    /**
     * Interleaves strings and ints in argument order, so ("w=", 640, ", h=", 480, "") holds
     * "w=640, h=480".
     */
    public static StringBuilder buildMixedValues(String str1, int iVal1, String str2,
                                          int iVal2, String str3) {
        return new StringBuilder(str1).append(iVal1).append(str2)
                .append(iVal2).append(str3);
    }

    public static StringBuilder buildThreeStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * Adds the A config before the B config, so the combination lists the two surface configs in
     * argument order.
     */
    public static void addTwoSurfaceConfigs(SurfaceConfig.ConfigType typeA, SurfaceConfig.ConfigSize sizeA,
                                     SurfaceCombination combination, SurfaceConfig.ConfigType typeB,
                                     SurfaceConfig.ConfigSize sizeB) {
        combination.addSurfaceConfig(SurfaceConfig.create(typeA, sizeA));
        combination.addSurfaceConfig(SurfaceConfig.create(typeB, sizeB));
    }

    // Closes or releases the resource depending on its kind
    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorShutdownUtils.shutdownAndAwaitTermination((ExecutorService) closeable);
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
            return;
        }
        if (closeable instanceof DrmManagerClient) {
            ((DrmManagerClient) closeable).release();
            return;
        }
        // A null argument fails every instanceof test and ends here in IllegalArgumentException.
        if (!(closeable instanceof ContentProviderClient)) {
            throw new IllegalArgumentException();
        }
        ((ContentProviderClient) closeable).release();
    }

    /**
     * Calls equals on the stored URL, so a null typeUrl simply yields false.
     */
    public static boolean hasTypeUrl(ProtoParametersSerialization params, String typeUrl) {
        return params.getKeyTemplate().getTypeUrl().equals(typeUrl);
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean containsOption(ReadableConfig holder, Config.Option option) {
        return holder.getConfig().containsOption(option);
    }

    /**
     * The paired readers below share one pattern: the one-argument form relies on retrieveOption
     * for an absent option, while the OrDefault form returns the supplied value instead.
     */
    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpacker(UseCaseConfig useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
    }

    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpackerOrDefault(UseCaseConfig useCaseConfig, CaptureConfig.OptionUnpacker valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, valueIfMissing);
    }

    public static UseCaseConfigFactory.CaptureType getCaptureType(UseCaseConfig useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_TYPE);
    }

    public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
    }

    public static CaptureConfig getDefaultCaptureConfigOrDefault(UseCaseConfig useCaseConfig, CaptureConfig valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, valueIfMissing);
    }

    public static SessionConfig getDefaultSessionConfig(UseCaseConfig useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
    }

    public static SessionConfig getDefaultSessionConfigOrDefault(UseCaseConfig useCaseConfig, SessionConfig valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, valueIfMissing);
    }

    /**
     * Falls back to DynamicRange.UNSPECIFIED when the option is absent; requireNonNull still
     * rejects a null stored explicitly under the option.
     */
    public static DynamicRange getInputDynamicRange(UseCaseConfig useCaseConfig) {
        DynamicRange range = useCaseConfig.retrieveOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE, DynamicRange.UNSPECIFIED);
        Objects.requireNonNull(range);
        return range;
    }

    public static Config.OptionPriority getOptionPriority2(ReadableConfig holder, Config.Option option) {
        return holder.getConfig().getOptionPriority(option);
    }

    /**
     * An absent option reads as mode 0, as it also does for the video stabilization mode below.
     */
    public static int getPreviewStabilizationMode(UseCaseConfig useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_PREVIEW_STABILIZATION_MODE, 0);
    }

    public static Set getPriorities2(ReadableConfig holder, Config.Option option) {
        return holder.getConfig().getPriorities(option);
    }

    public static SessionConfig.OptionUnpacker getSessionConfigUnpacker(UseCaseConfig useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
    }

    public static SessionConfig.OptionUnpacker getSessionConfigUnpackerOrDefault(UseCaseConfig useCaseConfig, SessionConfig.OptionUnpacker valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, valueIfMissing);
    }

    public static int getSurfaceOccupancyPriority(UseCaseConfig useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY);
    }

    /**
     * The int default is boxed for the lookup and the stored Integer is unboxed on return.
     */
    public static int getSurfaceOccupancyPriorityOrDefault(UseCaseConfig useCaseConfig, int valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, valueIfMissing);
    }

    public static Class getTargetClass(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    public static Class getTargetClassOrDefault(TargetConfig targetConfig, Class valueIfMissing) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
    }

    public static Range getTargetFrameRate(UseCaseConfig useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE);
    }

    public static Range getTargetFrameRateOrDefault(UseCaseConfig useCaseConfig, Range valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE, valueIfMissing);
    }

    public static String getTargetName(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    public static String getTargetNameOrDefault(TargetConfig targetConfig, String valueIfMissing) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }

    public static int getVideoStabilizationMode(UseCaseConfig useCaseConfig) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_VIDEO_STABILIZATION_MODE, 0);
    }

    public static boolean getHighResolutionDisabled(UseCaseConfig useCaseConfig, boolean valueIfMissing) {
        return useCaseConfig.retrieveOption(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, valueIfMissing);
    }

    // Merges both configs; options of the primary config override those of the secondary one
    public static OptionsBundle mergeConfigs2(Config primary, Config secondary) {
        // Only when both inputs are null does the empty bundle come back directly; every other
        // path rebuilds the result as an immutable OptionsBundle from the working copy.
        if (primary == null && secondary == null) {
            return OptionsBundle.emptyBundle();
        }
        MutableOptionsBundle bundle;
        if (secondary != null) {
            // Starting from secondary's options means keys found only in secondary survive, and
            // each primary option is then inserted over them.
            bundle = MutableOptionsBundle.from(secondary);
        } else {
            bundle = MutableOptionsBundle.create();
        }
        // When primary is null, the result holds secondary's options unchanged.
        if (primary != null) {
            for (Config.Option<?> option : primary.listOptions()) {
                insertMergedOption(bundle, secondary, primary, option);
            }
        }
        return OptionsBundle.from(bundle);
    }

    public static void findOptions2(ReadableConfig holder, String prefix, Config.OptionMatcher matcher) {
        holder.getConfig().findOptions(prefix, matcher);
    }

    // Resolution selectors are combined instead of being replaced
    public static void insertMergedOption(MutableOptionsBundle bundle, Config secondary,
                                   Config primary, Config.Option option) {
        // Only the resolution-selector option is combined value by value: the selectors from both
        // configs are passed to overrideResolutionSelectors in the order secondary, primary, and a
        // selector missing on either side is passed as null. secondary may be null here because
        // mergeConfigs2 also runs with only a primary config, while primary is never null since
        // mergeConfigs2 only iterates a non-null primary.
        if (Objects.equals(option, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
            ResolutionSelector secondarySelector = secondary == null ? null
                    : (ResolutionSelector) secondary.retrieveOption(option, null);
            ResolutionSelector primarySelector = (ResolutionSelector) primary.retrieveOption(option, null);
            ResolutionSelector effective = ResolutionSelectorUtil.overrideResolutionSelectors(
                    secondarySelector, primarySelector);
            // The combined selector is stored under primary's priority for this option.
            bundle.insertOption(option, primary.getOptionPriority(option), effective);
        } else {
            // Every other option takes primary's value and priority as they are.
            bundle.insertOption(option, primary.getOptionPriority(option), primary.retrieveOption(option));
        }
    }

    public static Executor getBackgroundExecutor(ThreadConfig threadConfig, Executor valueIfMissing) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, valueIfMissing);
    }

    public static void linkFocusListeners(EditText... editTexts) {
        // An empty call returns before touching any view, which also keeps editTexts[0] below from
        // throwing.
        if (editTexts.length == 0) {
            return;
        }
        // One listener, built over the whole array, is shared by every field.
        EditTextFocusListener listener = new EditTextFocusListener(editTexts);
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(listener);
        }
        View first = editTexts[0];
        Runnable delayTask = new ViewRunnable(first, (byte) 1);
        // After the listeners are attached, a ViewRunnable of kind 1 over the first field is
        // posted to run 100 ms later on that view's queue.
        first.postDelayed(delayTask, 100L);
    }
}
