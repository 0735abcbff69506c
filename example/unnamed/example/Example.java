/*
 * Each of three independent steps builds its own inputs, calls one helper and prints what came
 * back; no state passes between them. The merge step checks that mergeConfigs2 combines two
 * ResolutionSelector values rather than picking one. The Gson step shows what construct yields for
 * a plain constructor. The enum step shows how EnumDescriptorsFunction turns a filled
 * EnumDescriptor into one descriptor per element.
 */
package unnamed.example;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.internal.TargetConfig;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;

import unnamed.CameraUseCaseUtils;
import unnamed.DispatchingAdapter;
import unnamed.EnumDescriptorsFunction;

/** Runs three jobs of the library on values it makes and prints what they return. */
public final class Example {

    public static void main(String[] args) throws Exception {
        // Two configs merged: the primary's name wins, and its resolution selector overrides only
        // the allowed mode, keeping the secondary's filter.
        ResolutionFilter firstTwo = (sizes, rotation) -> sizes.subList(0, Math.min(2, sizes.size()));
        MutableOptionsBundle secondary = MutableOptionsBundle.create();
        secondary.insertOption(TargetConfig.OPTION_TARGET_NAME, Config.OptionPriority.OPTIONAL, "secondary");
        secondary.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, Config.OptionPriority.OPTIONAL,
                new ResolutionSelector(firstTwo, 0));
        MutableOptionsBundle primary = MutableOptionsBundle.create();
        primary.insertOption(TargetConfig.OPTION_TARGET_NAME, Config.OptionPriority.REQUIRED, "primary");
        primary.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, Config.OptionPriority.REQUIRED,
                new ResolutionSelector(null, 1));
        OptionsBundle merged = CameraUseCaseUtils.mergeConfigs2(primary, secondary);
        ResolutionSelector selector = merged.retrieveOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR);
        System.out.println("merged target name: " + merged.retrieveOption(TargetConfig.OPTION_TARGET_NAME));
        System.out.println("merged selector: allowed mode " + selector.getAllowedResolutionMode()
                + ", filter kept from secondary: " + (selector.getResolutionFilter() == firstTwo));

        // A Gson object constructor for a class with a no-args constructor.
        Object built = new DispatchingAdapter(ArrayList.class.getDeclaredConstructor(), (byte) 0).construct();
        // Kind 0 around a Constructor invokes it, as HelpersTest confirms, so this prints
        // java.util.ArrayList followed by an empty list.
        System.out.println("constructed through Gson: " + built.getClass().getName() + " " + built);

        // The element descriptors of a small enum.
        TimeUnit[] units = {TimeUnit.SECONDS, TimeUnit.MINUTES, TimeUnit.HOURS};
        // Sized for the three units and filled in declaration order before EnumDescriptorsFunction
        // reads it.
        EnumDescriptor descriptor = new EnumDescriptor("TimeUnit", units.length);
        for (TimeUnit unit : units) {
            descriptor.addElement(unit.name(), false);
        }
        // Gets the same count and name used to build the descriptor; the Object from invoke is
        // cast to an array whose entries are named like TimeUnit.SECONDS.
        for (SerialDescriptor element : (SerialDescriptor[]) new EnumDescriptorsFunction(units.length, "TimeUnit", descriptor).invoke()) {
            System.out.println("enum element: " + element.getSerialName() + " (" + element.getKind() + ")");
        }
    }
}
