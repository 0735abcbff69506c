/*
 * Produces the descriptors for an enum's elements as a Kotlin Function0: invoke builds a
 * SerialDescriptor array of length count, with one OBJECT-kind descriptor per element named from
 * prefix, a dot and the element's name. The constructor only stores the three values, so all work
 * and all failures happen in invoke.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

// Builds one object descriptor per enum element, named "<prefix>.<element>"
public final class EnumDescriptorsFunction implements Function0 {

    public final int count;

    public final String prefix;

    public final EnumDescriptor enumDescriptor;

    public EnumDescriptorsFunction(final int count, final String prefix, final EnumDescriptor enumDescriptor) {
        this.count = count;
        this.prefix = prefix;
        this.enumDescriptor = enumDescriptor;
    }

    /**
     * Returns an array whose slot i belongs to element i. enumDescriptor must have at least count
     * elements, or ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public final Object invoke() {
        final int n = count;
        final SerialDescriptor[] serialDescriptors = new SerialDescriptor[n];
        for (int i = 0; i < n; i++) {
            // For prefix "Color" and an element 2 named "RED", slot 2 gets the serial name
            // "Color.RED".
            final String serialName = new StringBuilder(prefix).append('.').append(enumDescriptor.getElementName(i)).toString();
            StructureKind object = StructureKind.OBJECT.INSTANCE;
            // Each descriptor gets an empty type-parameter list, and nothing is added to its new
            // builder, so its element count is whatever a fresh builder reports.
            final SerialDescriptor[] typeParameters = new SerialDescriptor[0];
            // The blank-name and CLASS-kind checks run for each element, and either one ends the
            // whole call with null, so slots already filled are discarded.
            if (!StringsKt.isBlank(serialName)) {
                if (object != StructureKind.CLASS.INSTANCE) {
                    final ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder(serialName);
                    serialDescriptors[i] = new SerialDescriptorImpl(serialName, object, classSerialDescriptorBuilder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), classSerialDescriptorBuilder);
                } else {
                    SerializationErrors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
                // Moves on to the next element once slot i is filled; the only other exits leave
                // the loop by returning null.
                continue;
            } else {
                SerializationErrors.fail("Blank serial names are prohibited");
                return null;
            }
        }
        return serialDescriptors;
    }
}
