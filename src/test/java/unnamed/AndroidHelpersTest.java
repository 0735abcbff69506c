/*
 * Robolectric tests for the Android-facing helpers: focus linking with keyboard show and hide,
 * ClipItemPredicate combinations, executor shutdown, graphics and layout wrappers, and a
 * permission check. Each test builds real framework objects and passes them through one helper. It
 * then asserts on framework state, reading input method and permission state through Robolectric
 * shadows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.SurfaceTexture;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.util.Predicate;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {

    @Test
    public void linkFocusListeners() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText first = new EditText(activity), second = new EditText(activity);
        Button other = new Button(activity);
        // Focusable in touch mode so requestFocus on it succeeds later and takes focus out of the
        // field group.
        other.setFocusableInTouchMode(true);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(other);
        layout.addView(first);
        layout.addView(second);
        activity.setContentView(layout);
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);

        // The call with no fields must not throw before the real group is linked.
        CameraUseCaseUtils.linkFocusListeners();
        CameraUseCaseUtils.linkFocusListeners(first, second);
        // Focus is not given at once; the focus and keyboard request happen only after the main
        // looper is idled for 100 milliseconds.
        assertFalse(first.hasFocus());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(first.hasFocus());
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Moving focus inside the group must leave the keyboard shown, while moving it to the
        // button hides it.
        second.requestFocus();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        other.requestFocus();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void clipItemPredicate() {
        // The lambdas cast their argument to ClipData.Item, which is why testing a String below
        // throws ClassCastException; isShort also assumes the text is non-null.
        ClipItemPredicate hasText = new ClipItemPredicate(item -> ((ClipData.Item) item).getText() != null);
        ClipItemPredicate isShort = new ClipItemPredicate(item -> ((ClipData.Item) item).getText().length() < 3);
        ClipData.Item shortText = new ClipData.Item("ab"), longText = new ClipData.Item("abcd");
        Predicate both = hasText.and(isShort);
        // For longText, isShort is false and hasText true, so either passes while both fails on
        // the four characters.
        Predicate either = isShort.or(hasText);
        assertTrue(both.test(shortText));
        assertFalse(both.test(longText));
        assertTrue(either.test(longText));
        assertFalse(isShort.negate().test(shortText));
        // Negation inverts the whole conjunction: both is false for longText, so its negation is
        // true.
        assertTrue(both.negate().test(longText));
        assertThrows(NullPointerException.class, () -> hasText.and(null));
        assertThrows(ClassCastException.class, () -> hasText.test("ab"));
    }

    @Test
    public void shutdownExecutors() {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        AtomicInteger ran = new AtomicInteger();
        pool.execute(ran::incrementAndGet);
        // The queued increment finishes before the pool terminates, so the counter reads 1.
        ExecutorShutdownUtils.shutdownAndAwaitTermination(pool);
        assertTrue(pool.isTerminated());
        assertEquals(1, ran.get());

        AtomicInteger shutdowns = new AtomicInteger();
        // Counts shutdown calls, showing that a second shutdownServiceAndAwait on a terminated
        // executor does not call shutdown again.
        ThreadPoolExecutor counted = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override
            public void shutdown() {
                shutdowns.incrementAndGet();
                super.shutdown();
            }
        };
        ExecutorShutdownUtils.shutdownServiceAndAwait(counted);
        assertTrue(counted.isTerminated());
        ExecutorShutdownUtils.shutdownServiceAndAwait(counted);
        assertEquals(1, shutdowns.get());

        // Shutdown has no effect on the common ForkJoinPool, so it must still run after the helper
        // returns.
        ExecutorShutdownUtils.shutdownAndAwaitTermination(ForkJoinPool.commonPool());
        assertFalse(ForkJoinPool.commonPool().isShutdown());
    }

    @Test
    public void graphicsWrappers() {
        RectF[] clippedOut = new RectF[1];
        RectF rect = new RectF(0, 0, 10, 5);
        // This Canvas records the rectangle passed to clipOutRect, so the test can check that the
        // helper forwards the same object.
        GraphicsHelper.clipOutRect(new Canvas() {
            @Override
            public boolean clipOutRect(RectF clip) {
                clippedOut[0] = clip;
                return true;
            }
        }, rect);
        assertSame(rect, clippedOut[0]);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Must be the shared named sRGB instance, checked by identity.
        ColorSpace srgb = GraphicsHelper.getSrgbColorSpace();
        assertSame(ColorSpace.get(ColorSpace.Named.SRGB), srgb);
        GraphicsHelper.setPreferredColorSpace(options, srgb);
        assertSame(srgb, options.inPreferredColorSpace);
        GraphicsHelper.resetPreferredColorSpace(options);
        assertNull(options.inPreferredColorSpace);
        options.outColorSpace = srgb;
        options.outConfig = Bitmap.Config.RGB_565;
        GraphicsHelper.resetOutColorSpace(options);
        GraphicsHelper.resetOutConfig(options);
        assertNull(options.outColorSpace);
        assertNull(options.outConfig);

        Configuration configuration = new Configuration();
        GraphicsHelper.setColorMode(configuration, Configuration.COLOR_MODE_HDR_YES);
        assertTrue(configuration.isScreenHdr());
        ActivityOptions activityOptions = ActivityOptions.makeBasic();
        GraphicsHelper.setLaunchDisplayId(activityOptions, 2);
        assertEquals(2, activityOptions.getLaunchDisplayId());
        // A configuration made from only a size and the SurfaceTexture class has no surface yet.
        assertNull(GraphicsHelper.createOutputConfiguration(new Size(640, 480), SurfaceTexture.class).getSurface());
    }

    @Test
    public void layoutWrappers() {
        LayerDrawable layers = new LayerDrawable(new Drawable[] {new ColorDrawable(), new ColorDrawable()});
        // Both helpers act on layer 1 only: layer 0 keeps its unset width of -1, while layer 1
        // gets 20 by 30 and centre gravity.
        LayoutHelper.setLayerSize(layers, 20, 30);
        LayoutHelper.centerLayer(layers);
        assertEquals(20, layers.getLayerWidth(1));
        assertEquals(30, layers.getLayerHeight(1));
        assertEquals(Gravity.CENTER, layers.getLayerGravity(1));
        assertEquals(-1, layers.getLayerWidth(0));

        TextPaint paint = new TextPaint();
        paint.setTextSize(10);
        String text = "one\ntwo\nthree";
        // The wrappers hand their int arguments to obtain as the end index and then the width.
        StaticLayout.Builder builder = StaticLayoutBuilderUtils.obtainBuilderWithWidth(text, text.length(), paint, 12);
        StaticLayoutBuilderUtils.applyMaxLines(builder, 2);
        StaticLayoutBuilderUtils.applyEllipsize(builder, TextUtils.TruncateAt.END);
        StaticLayoutBuilderUtils.applyAlignment(builder, Layout.Alignment.ALIGN_OPPOSITE);
        StaticLayoutBuilderUtils.applyTextDirection(builder, TextDirectionHeuristics.RTL);
        // The builder keeps the last direction given, so LTR here overrides the RTL just before,
        // and paragraph 0 reads left to right.
        LayoutHelper.setTextDirection(builder, TextDirectionHeuristics.LTR);
        StaticLayoutBuilderUtils.applyLineSpacing(builder, 0f, 1f);
        StaticLayoutBuilderUtils.applyIncludePad(builder, false);
        StaticLayoutBuilderUtils.applyHyphenationFrequency(builder, Layout.HYPHENATION_FREQUENCY_NONE);
        StaticLayout layout = builder.build();
        assertEquals(2, layout.getLineCount());
        assertTrue(layout.getEllipsisCount(1) > 0);
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, layout.getAlignment());
        assertEquals(Layout.DIR_LEFT_TO_RIGHT, layout.getParagraphDirection(0));
        // Here the int comes before the paint and the text; the result only has to build without
        // throwing.
        StaticLayoutBuilderUtils.buildLayout(StaticLayoutBuilderUtils.obtainBuilder(3, paint, text));
    }

    @Test
    public void mediaLocationPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // Denied until the shadow application grants ACCESS_MEDIA_LOCATION, then granted, so each
        // call reads the current grant.
        assertEquals(PackageManager.PERMISSION_DENIED, StaticLayoutBuilderUtils.checkAccessMediaLocationPermission(app));
        shadowOf(app).grantPermissions("android.permission.ACCESS_MEDIA_LOCATION");
        assertEquals(PackageManager.PERMISSION_GRANTED, StaticLayoutBuilderUtils.checkAccessMediaLocationPermission(app));
    }
}
