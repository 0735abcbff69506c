/*
 * Plain JUnit tests for the non-Android helpers: numbers and lists, string building, Tink type
 * URLs, resource closing, Gson constructors, kotlinx enum descriptors, a flow invariant check and
 * Optional unwrapping. Two nested classes give the Gson tests one constructor that records it ran
 * and one that always throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.gson.InstanceCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

import org.junit.Test;

public class HelpersTest {

    static final class Plain {
        /**
         * Set only when the constructor body runs, telling a real construction from an allocation
         * that skips it.
         */
        final boolean constructed;

        Plain() {
            constructed = true;
        }
    }

    static final class Failing {
        Failing() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void valueHelpers() {
        // The expected 11 equals 0.5 times 2 plus 10, with the zero argument not changing the
        // result.
        assertEquals(11f, CameraUseCaseUtils.scaleAndOffset(0.5f, 0f, 2f, 10f), 0f);
        ArrayList<String> list = new ArrayList<>(List.of("a", "b", "c"));
        // Counts from 1 at the last element: 1 gives c, 3 gives a, and 0 throws.
        assertEquals("c", CameraUseCaseUtils.getFromEnd(list, 1));
        assertEquals("a", CameraUseCaseUtils.getFromEnd(list, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> CameraUseCaseUtils.getFromEnd(list, 0));
        assertTrue(CameraUseCaseUtils.isNotNull(""));
        assertFalse(CameraUseCaseUtils.isNotNull(null));
    }

    @Test
    public void stringBuilders() {
        // The string comes before the int here, giving id=3, while concatIntAndTwoStrings puts the
        // int between its strings.
        assertEquals("id=3", CameraUseCaseUtils.concatIntAndString(3, "id="));
        assertEquals("a3b", CameraUseCaseUtils.concatIntAndTwoStrings(3, "a", "b"));
        assertEquals("ab", CameraUseCaseUtils.concatTwoStrings("a", "b"));
        assertEquals("abc", CameraUseCaseUtils.concatThreeStrings("a", "b", "c"));
        StringBuilder sb = new StringBuilder("x");
        // Appends change sb in place, so the next call returns the earlier text plus a and b.
        assertEquals("x1y", CameraUseCaseUtils.appendIntAndString(sb, 1, "y"));
        assertEquals("x1yab", CameraUseCaseUtils.appendTwoStrings(sb, "a", "b"));
        assertEquals("p2s", CameraUseCaseUtils.buildIntAndStrings(2, "p", "s").toString());
        assertEquals("a1b2c", CameraUseCaseUtils.buildMixedValues("a", 1, "b", 2, "c").toString());
        assertEquals("abc", CameraUseCaseUtils.buildThreeStrings("a", "b", "c").toString());
        // A null string is not turned into the text null but throws.
        assertThrows(NullPointerException.class, () -> CameraUseCaseUtils.concatTwoStrings(null, "b"));
    }

    @Test
    public void typeUrl() {
        String url = "type.googleapis.com/google.crypto.tink.AesGcmKey";
        ProtoParametersSerialization params = ProtoParametersSerialization.create(KeyTemplate.newBuilder()
                .setTypeUrl(url).setOutputPrefixType(OutputPrefixType.TINK).build());
        assertEquals("url: " + url, CameraUseCaseUtils.appendTypeUrl(params, new StringBuilder("url: ")));
        assertTrue(CameraUseCaseUtils.hasTypeUrl(params, url));
        // Matching is case-sensitive, and a null URL gives false rather than an exception.
        assertFalse(CameraUseCaseUtils.hasTypeUrl(params, url.toUpperCase()));
        assertFalse(CameraUseCaseUtils.hasTypeUrl(params, null));
    }

    @Test
    public void closeResource() throws Exception {
        boolean[] closed = {false};
        CameraUseCaseUtils.closeResource(() -> closed[0] = true);
        assertTrue(closed[0]);
        // A null resource throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CameraUseCaseUtils.closeResource(null));
    }

    @Test
    public void gsonConstructors() throws Exception {
        // Kind 5 on a Class allocates without running the constructor, so constructed stays false;
        // kind 0 on a Constructor invokes it.
        Plain allocated = (Plain) new DispatchingAdapter(Plain.class, (byte) 5).construct();
        assertFalse(allocated.constructed);
        Plain constructed = (Plain) new DispatchingAdapter(Plain.class.getDeclaredConstructor(), (byte) 0).construct();
        assertTrue(constructed.constructed);
        // The constructor's exception comes back wrapped, with the original boom as the cause.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> new DispatchingAdapter(Failing.class.getDeclaredConstructor(), (byte) 0).construct());
        assertEquals("boom", e.getCause().getMessage());
        assertTrue(e.getMessage().startsWith("Failed to invoke constructor"));

        // The creator receives the requested type, so the list holds java.lang.String.
        InstanceCreator<List<String>> creator = type -> new ArrayList<>(List.of(type.getTypeName()));
        assertEquals(List.of("java.lang.String"),
                new InstanceCreatorConstructor(creator, String.class, (byte) 0).construct());
    }

    @Test
    public void enumDescriptors() {
        EnumDescriptor colors = new EnumDescriptor("Color", 2);
        colors.addElement("RED", false);
        colors.addElement("GREEN", false);
        // Each element descriptor is named enum name dot element name, is of kind OBJECT and has
        // no elements.
        SerialDescriptor[] descriptors = (SerialDescriptor[]) new EnumDescriptorsFunction(2, "Color", colors).invoke();
        assertEquals(2, descriptors.length);
        assertEquals("Color.GREEN", descriptors[1].getSerialName());
        assertSame(StructureKind.OBJECT.INSTANCE, descriptors[0].getKind());
        assertEquals(0, descriptors[0].getElementsCount());
    }

    @Test
    public void flowInvariant() {
        Job job = JobKt.Job(null);
        FlowInvariantChecker checker = new FlowInvariantChecker(new SafeCollector<>((value, continuation) -> null, job));
        // With the collector's own job the result is 3 for 2; another Job throws, and a non-Job
        // element gives Integer.MIN_VALUE.
        assertEquals(3, checker.invoke(2, job));
        assertThrows(IllegalStateException.class, () -> checker.invoke(2, JobKt.Job(null)));
        assertEquals(Integer.MIN_VALUE, checker.invoke(2, new CoroutineName("other")));
    }

    @Test
    public void orElseNull() {
        assertNull(ExecutorShutdownUtils.orElseNull(Optional.empty()));
        assertEquals("a", ExecutorShutdownUtils.orElseNull(Optional.of("a")));
    }
}
