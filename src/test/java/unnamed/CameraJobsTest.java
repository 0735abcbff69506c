/*
 * Robolectric tests for small camera jobs: factory providers, a rejection handler, init tasks,
 * completers and DispatchingAdapter callbacks. Most checks build a job around a camera object,
 * trigger it once and assert which fields or arguments of that object were set. Futures are
 * resolved through resolve, which waits at most one second, so a completer that never fires fails
 * the test rather than hanging it.
 */
package unnamed;

import static org.junit.Assert.*;
import static android.hardware.camera2.CameraCharacteristics.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.*;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.*;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.view.*;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.transition.Transition;

import java.util.*;
import java.util.concurrent.*;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Blocks up to one second on the adapter's future; a timeout throws TimeoutException, and a
     * failed completer surfaces as ExecutionException.
     */
    private static Object resolve(CallbackToFutureAdapter.Resolver resolver) throws Exception {
        return CallbackToFutureAdapter.getFuture(resolver).get(1, TimeUnit.SECONDS);
    }

    @Test
    public void providersHandOnTheirArguments() throws Exception {
        CameraThreadConfig tc = new CameraThreadConfig();
        CameraSelector sel = new CameraSelector();
        // Cast back to the concrete factory; every argument, including the 1500 timeout, must land
        // unchanged in its field.
        Camera2CameraFactory f = (Camera2CameraFactory) new Camera2FactoryProvider().newInstance(ctx, tc, sel, 1500L);
        assertSame(ctx, f.context);
        assertSame(tc, f.threadConfig);
        assertSame(sel, f.availableCamerasSelector);
        assertEquals(1500L, f.cameraPreinitializeTimeout);

        Object cm = new Object();
        Set<String> ids = Set.of("0", "1");
        CameraDeviceSurfaceManager m = new Camera2SurfaceManagerProvider().newInstance(ctx, cm, ids);
        assertSame(ctx, m.context);
        assertSame(cm, m.cameraManager);
        assertSame(ids, m.availableCameraIds);
    }

    @Test
    public void rejectedTaskRunsOnCallerThread() {
        // One thread, no queue room, and shut down before use, so every execute goes to
        // CameraExecutorRejectionHandler.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
                new SynchronousQueue<>(), new CameraExecutorRejectionHandler());
        pool.shutdown();
        Thread[] ran = new Thread[1];
        pool.execute(() -> ran[0] = Thread.currentThread());
        // The rejected task ran synchronously on the test thread rather than being dropped.
        assertSame(Thread.currentThread(), ran[0]);
    }

    @Test
    public void initTaskConstructorsReachTheirOwnStep() {
        Executor exec = Runnable::run;
        Completer<?>[] c = new Completer<?>[1];
        // getFuture calls the resolver at once, so c[0] holds the completer right after this line.
        CallbackToFutureAdapter.getFuture(k -> c[0] = k);
        // Both constructor orders must yield this same list: context, executor, 3, completer, then
        // 7.
        List<Object> expected = Arrays.asList(ctx, exec, 3, c[0], 7L);

        CameraX x = new CameraX();
        // The constructor's argument order picks which CameraX step runs; the other step's record
        // stays null.
        new CameraInitTask(x, exec, 7L, 3, ctx, c[0]).run();
        assertEquals(expected, x.eArgs);
        assertNull(x.aArgs);

        CameraX y = new CameraX();
        new CameraInitTask(y, ctx, exec, 3, c[0], 7L).run();
        assertEquals(expected, y.aArgs);
        assertNull(y.eArgs);
    }

    @Test
    public void cancelableCompleterAttachesAndCancels() throws Exception {
        Map<String, String> map = Map.of("k", "v");
        List<Object> expected = Arrays.asList(DynamicRange.UNSPECIFIED, map);
        // Kind 0 targets DefaultSurfaceProcessor and kind 1 DualSurfaceProcessor; both resolve to
        // the range followed by the map.
        assertEquals(expected, resolve(new CancelableCompleter(new DefaultSurfaceProcessor(), DynamicRange.UNSPECIFIED, map, (byte) 0)));
        assertEquals(expected, resolve(new CancelableCompleter(new DualSurfaceProcessor(), DynamicRange.UNSPECIFIED, map, (byte) 1)));

        int[] runs = new int[2];
        Transition t = new Transition();
        // With the first runnable present, only it runs on cancel and the transition is untouched;
        // with null there, the transition is cancelled and the third runnable runs.
        new CancelableCompleter((Runnable) () -> runs[0]++, t, (Runnable) () -> runs[1]++, (byte) 0).onCancel();
        assertArrayEquals(new int[] {1, 0}, runs);
        assertEquals(0, t.cancellations);
        new CancelableCompleter(null, t, (Runnable) () -> runs[1]++, (byte) 0).onCancel();
        assertArrayEquals(new int[] {1, 1}, runs);
        assertEquals(1, t.cancellations);
    }

    @Test
    public void characteristicsLookupGoesToPlatform() {
        var cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cc).set(LENS_FACING, LENS_FACING_FRONT);
        // Kind 0 forwards get through the compat wrapper to the characteristics set on the shadow.
        CompatCharacteristicsProvider p = new CompatCharacteristicsProvider(new CameraCharacteristicsCompat(cc), (byte) 0);
        assertEquals(LENS_FACING_FRONT, (int) p.get(LENS_FACING));
    }

    @Test
    public void dispatchingAdapterCameraCallbacks() throws Exception {
        List<ImageProxy> seen = new ArrayList<>();
        ImageAnalysis.Analyzer analyzer = new ImageAnalysis.Analyzer() {
            public void analyze(ImageProxy image) { seen.add(image); }
            public Size getDefaultTargetResolution() { return null; }
            public int getTargetCoordinateSystem() { return 0; }
            public void updateTransform(Matrix matrix) { }
        };
        ImageProxy image = new ImageProxy() { };
        new DispatchingAdapter(analyzer, (byte) 0).analyze(image);
        assertEquals(List.of(image), seen);

        List<Size> sizes = List.of(new Size(1920, 1080), new Size(640, 480), new Size(320, 240));
        // With a 640 by 480 key and rotation 90, the filter drops 1920 by 1080 and keeps the last
        // two sizes in order.
        assertEquals(sizes.subList(1, 3), new DispatchingAdapter(new Size(640, 480), (byte) 0).filter(sizes, 90));

        MetadataImageReader reader = new MetadataImageReader();
        ImageReaderProxy proxy = new ImageReaderProxy() { };
        new DispatchingAdapter(reader, (byte) 0).onImageAvailable(proxy);
        assertSame(proxy, reader.availableReader);

        CameraController controller = new CameraController();
        new DispatchingAdapter(controller, (byte) 0).onRotationChanged(270);
        assertEquals(270, controller.targetRotation);

        Function1<Object, Object> f = v -> v + "!";
        assertEquals("x!", new DispatchingAdapter(f, (byte) 0).apply("x").get());

        AudioSource source = new AudioSource(false);
        // Resolving through the adapter hands its completer to the source as releaseCompleter.
        CallbackToFutureAdapter.getFuture(new DispatchingAdapter(source, (byte) 0));
        assertNotNull(source.releaseCompleter);
        // Each pair is a receiver and the kind that selects its resolver; each future must
        // complete with the receiver itself.
        Object[][] cases = {{new Camera2CameraControlImpl(), 1}, {new CameraRepository(), 3},
                {new CameraX(), 4}, {new LiveDataObservable(), 2}};
        for (Object[] c : cases) {
            assertSame(c[0], resolve(new DispatchingAdapter(c[0], (byte) (int) c[1])));
        }

        PreviewView view = new PreviewView(true);
        ZoomGestureDetector.ZoomEvent zoom = new ZoomGestureDetector.ZoomEvent();
        // The event reaches the view, and the listener reports it handled by returning true.
        assertTrue(new DispatchingAdapter(view, (byte) 0).onZoomEvent(zoom));
        assertSame(zoom, view.zoomEvent);
    }

    @Test
    public void marginResolverCompletesSnapshotWithBothOffsets() throws Exception {
        // The snapshot lists both offsets in constructor order, 24 then 16.
        assertEquals(List.of(24, 16), resolve(new InsetsMarginResolver(24, 16, new DefaultSurfaceProcessor())));
    }

    @Test
    public void surfaceEventsReachTheirHandlers() throws Exception {
        SurfaceTexture texture = new SurfaceTexture(0);
        Surface surface = new Surface(texture);
        // Kind 0 releases the surface when the request result arrives, so it is no longer valid.
        new SurfaceEventConsumer(surface, texture, (byte) 0).accept(new SurfaceRequest.Result());
        assertFalse(surface.isValid());

        SurfaceOutput out = new SurfaceOutput() { };
        SurfaceOutput.Event ev = new SurfaceOutput.Event();
        DefaultSurfaceProcessor dsp = new DefaultSurfaceProcessor();
        // Kinds 1 and 2 forward the output and event to the default and dual processors.
        new SurfaceEventConsumer(dsp, out, (byte) 1).accept(ev);
        assertSame(out, dsp.lastOutput);
        assertSame(ev, dsp.lastEvent);
        DualSurfaceProcessor dual = new DualSurfaceProcessor();
        new SurfaceEventConsumer(dual, out, (byte) 2).accept(ev);
        assertSame(out, dual.lastOutput);
        assertSame(ev, dual.lastEvent);

        Completer<?>[] c = new Completer<?>[1];
        Future<?> future = CallbackToFutureAdapter.getFuture(k -> c[0] = k);
        Throwable error = new IllegalStateException();
        // Kind 3 fails the held completer with the accepted Throwable, so get wraps that same
        // error.
        new SurfaceEventConsumer(new Recorder(), c[0], (byte) 3).accept(error);
        assertSame(error, assertThrows(ExecutionException.class, future::get).getCause());
    }

    @Test
    public void takePictureRunnableKinds() {
        TakePictureManager m = new TakePictureManager();
        // Kind 0 changes only aCount and kind 1 only issuedRequests, as the counts after each run
        // show.
        new TakePictureRunnable(m, (byte) 0).run();
        assertEquals(1, m.aCount);
        assertEquals(0, m.issuedRequests);
        new TakePictureRunnable(m, (byte) 1).run();
        assertEquals(1, m.aCount);
        assertEquals(1, m.issuedRequests);
    }
}
