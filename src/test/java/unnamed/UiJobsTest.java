/*
 * Runs on Robolectric and checks small callback objects from the main code; most of them take a
 * target plus a byte that picks which action they perform. Each test builds one object, fires its
 * single callback method and asserts on the target's visible state or on a counter. The
 * window-insets tests share the insets fixture and the received list, which views made by
 * recorder() append to, so their assertions count how often a child's own inset handling really
 * ran. JUnit makes a fresh instance per test, so received starts empty in every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.android.material.motion.MaterialBackHandler;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public final class UiJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * System window insets of left 24, top 2, right 8, bottom 4; the margin test derives its
     * expected 40 and 12 from the left and right values, so changing them changes that test.
     */
    private final WindowInsets insets =
            new WindowInsets.Builder().setSystemWindowInsets(Insets.of(24, 2, 8, 4)).build();
    /**
     * Filled only by views from recorder(), in the order their handling ran.
     */
    private final List<WindowInsets> received = new ArrayList<>();

    /** A view that records the insets its own handling gets. */
    private View recorder() {
        // The override is what dispatchApplyWindowInsets reaches when the view has no listener of
        // its own, and returning the input unchanged lets tests compare results by identity.
        return new View(context) {
            @Override
            public WindowInsets onApplyWindowInsets(WindowInsets in) {
                received.add(in);
                return in;
            }
        };
    }

    @Test
    public void j1BackEventGoesToHandlerOrRunnable() {
        // Slot 0 counts handler calls and slot 1 counts runnable calls; an array lets the lambdas
        // increment without a mutable captured local.
        int[] calls = new int[2];
        // The cast gives the lambda a functional type, making it MaterialBackHandler's
        // handleBackInvoked; byte 0 expects onBackInvoked to call it once.
        new BackInvokedCallbackAdapter((MaterialBackHandler) () -> calls[0]++, (byte) 0).onBackInvoked();
        assertEquals(1, calls[0]);
        // Byte 1 expects the same slot to be treated as a plain Runnable and run once.
        new BackInvokedCallbackAdapter((Runnable) () -> calls[1]++, (byte) 1).onBackInvoked();
        assertEquals(1, calls[1]);
    }

    @Test
    public void j11StringsWithRecyclerLabelAndFragment() {
        // The expected label is read back from the view, so the test follows whatever
        // exceptionLabel() builds rather than a fixed string.
        RecyclerView view = new RecyclerView("adapter");
        StringBuilder sb = new StringBuilder("at");
        // The helper must both return the text and leave it in the passed builder, as the next
        // line checks.
        assertEquals("at" + view.exceptionLabel(), CameraUseCaseUtils.appendExceptionLabel(view, sb));
        assertEquals("at" + view.exceptionLabel(), sb.toString());
        Fragment fragment = new Fragment();
        assertEquals("a" + fragment + "b", CameraUseCaseUtils.concatWithFragment("a", fragment, "b"));
        // A null fragment must print as "null", as string concatenation of a null reference does.
        assertEquals("anullb", CameraUseCaseUtils.concatWithFragment("a", null, "b"));
    }

    @Test
    public void j20PerformClosesOnlyAnOpenUnlockedDrawer() {
        View drawer = new View(context);
        DrawerLayout layout = new DrawerLayout();
        // Byte 0 with a DrawerLayout target; null is passed as the command arguments in every
        // call.
        DispatchingAdapter command = new DispatchingAdapter(layout, (byte) 0);
        // Closed drawer: perform must report false and change nothing.
        assertFalse(command.perform(drawer, null));
        layout.openDrawer(drawer);
        layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, drawer);
        // Open but locked open: perform must refuse, and the drawer must stay open.
        assertFalse(command.perform(drawer, null));
        assertTrue(layout.isDrawerOpen(drawer));
        layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, drawer);
        // Only an open, unlocked drawer is closed, and only then does perform return true.
        assertTrue(command.perform(drawer, null));
        assertFalse(layout.isDrawerOpen(drawer));
    }

    @Test
    public void j20ItemSelectionNavigatesToKnownDestinations() {
        NavController controller = new NavController(new NavDestination(7));
        DispatchingAdapter listener = new DispatchingAdapter(controller, (byte) 0);
        // Item id 8 matches no destination, so selection must return false.
        assertFalse(listener.onNavigationItemSelected(new RoboMenuItem(8)));
        assertTrue(listener.onNavigationItemSelected(new RoboMenuItem(7)));
        // Selecting item 7 must leave the controller on destination 7.
        assertEquals(7, controller.getCurrentDestination().getId());
    }

    @Test
    public void j20TouchExplorationSetsSearchBarFocusableInTouchMode() {
        SearchBar bar = new SearchBar(context);
        DispatchingAdapter listener = new DispatchingAdapter(bar, (byte) 0);
        // Turning touch exploration on must make the bar focusable in touch mode, and turning it
        // off must undo that.
        listener.onTouchExplorationStateChanged(true);
        assertTrue(bar.isFocusableInTouchMode());
        listener.onTouchExplorationStateChanged(false);
        assertFalse(bar.isFocusableInTouchMode());
    }

    @Test
    public void j23GlideExecutorIsShutDownAndAwaited() throws Exception {
        // A running task is waited for.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        // Written by the pool thread and read by the test thread, hence atomic.
        AtomicBoolean done = new AtomicBoolean();
        pool.submit(() -> {
            // The sleep keeps the task running when shutdown starts, so a pass shows the helper
            // waited for it.
            Thread.sleep(100);
            done.set(true);
            return null;
        });
        // The pool goes in wrapped in a GlideExecutor; it is the wrapped pool that must end up
        // terminated.
        ExecutorShutdownUtils.shutdownAndAwaitTermination(new GlideExecutor(pool));
        assertTrue(pool.isTerminated() && done.get());
        // An interrupted wait stops the pool at once and keeps the interrupt.
        ExecutorService busy = Executors.newSingleThreadExecutor();
        // The latch makes sure the task is already running before the interrupt is set.
        CountDownLatch started = new CountDownLatch(1);
        busy.submit(() -> {
            started.countDown();
            // Long enough that the test would hang if the helper kept waiting instead of stopping
            // the pool.
            Thread.sleep(60_000);
            return null;
        });
        started.await();
        // With the flag set beforehand, the helper's blocking wait meets an interrupted thread at
        // once.
        Thread.currentThread().interrupt();
        ExecutorShutdownUtils.shutdownAndAwaitTermination(new GlideExecutor(busy));
        // Thread.interrupted() checks and clears the flag, so it passes only if the helper
        // restored the interrupt, and the test thread ends with no interrupt left.
        assertTrue(Thread.interrupted());
        // Termination right after the call needs the sleeping task to have been interrupted, which
        // a plain shutdown does not do.
        assertTrue(busy.isTerminated());
    }

    @Test
    public void j25FragmentStateForwardsOnlyWhileParentAdded() {
        Configuration config = new Configuration();
        FragmentManager added = new FragmentManager(true);
        FragmentManager notAdded = new FragmentManager(false);
        // Both managers get the same five calls; only the added one may record any.
        for (FragmentManager manager : List.of(added, notAdded)) {
            new FragmentStateConsumer(manager, (byte) 0).accept(config);
            // Two trim levels are sent but the expected list holds a single "m" entry, so exactly
            // one of them must be forwarded.
            new FragmentStateConsumer(manager, (byte) 1).accept(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
            new FragmentStateConsumer(manager, (byte) 1).accept(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
            new FragmentStateConsumer(manager, (byte) 2).accept(new MultiWindowModeChangedInfo(true));
            new FragmentStateConsumer(manager, (byte) 3).accept(new PictureInPictureModeChangedInfo(true));
        }
        // One entry per forwarded call, in call order, so the list also shows that nothing is
        // forwarded twice.
        assertEquals(List.of(List.of("i", false, config), List.of("m", false),
                List.of("n", true, false), List.of("s", true, false)), added.calls);
        // A manager whose fragment is not added must receive nothing.
        assertEquals(List.of(), notAdded.calls);
    }

    @Test
    public void j27PassThroughDispatchReachesChildrenUntilConsumed() {
        FrameLayout parent = new FrameLayout(context);
        parent.addView(recorder());
        parent.setOnApplyWindowInsetsListener(new InsetsPassThroughListener());
        // With the pass-through listener, the parent's dispatch must return CONSUMED while its
        // child still gets the insets.
        assertSame(WindowInsets.CONSUMED, parent.dispatchApplyWindowInsets(insets));
        // A second dispatch must reach the child again, so the first CONSUMED result does not
        // block later ones.
        parent.dispatchApplyWindowInsets(insets);
        // Two entries, each the unchanged insets: the child got them once per dispatch.
        assertEquals(List.of(insets, insets), received);
        // A parent whose own handling consumes the insets, to test that the listener stops there.
        FrameLayout consuming = new FrameLayout(context) {
            @Override
            public WindowInsets onApplyWindowInsets(WindowInsets in) {
                return WindowInsets.CONSUMED;
            }
        };
        consuming.addView(recorder());
        consuming.setOnApplyWindowInsetsListener(new InsetsPassThroughListener());
        consuming.dispatchApplyWindowInsets(insets);
        // The size stays 2: once the parent's handling consumes the insets, its child must not be
        // reached.
        assertEquals(2, received.size());
    }

    @Test
    public void j27ChainListenerStoresResultAndReturnsConsumed() {
        View view = recorder();
        // Single-slot array the listener writes the handled insets into.
        WindowInsets[] holder = new WindowInsets[1];
        WindowInsets handled = new WindowInsets.Builder().build();
        // With a delegate, the delegate's result must be stored and CONSUMED returned, without the
        // view's own handling running, as the empty received list shows.
        InsetsChainListener withDelegate = new InsetsChainListener(holder, (v, in) -> handled);
        assertSame(WindowInsets.CONSUMED, withDelegate.onApplyWindowInsets(view, insets));
        assertSame(handled, holder[0]);
        assertTrue(received.isEmpty());
        // With no delegate, the view's own onApplyWindowInsets runs instead; recorder returns its
        // input, so the stored value is the original insets.
        assertSame(WindowInsets.CONSUMED, new InsetsChainListener(holder, null).onApplyWindowInsets(view, insets));
        assertSame(insets, holder[0]);
        assertEquals(List.of(insets), received);
    }

    @Test
    public void j28MarginsAreInsetPlusOffset() {
        // Margins start at 0, so the assertions see only what the resolver set.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(0, 0);
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets);
        // The resolver must return the compat insets it was given, unchanged.
        assertSame(compat, new InsetsMarginResolver(16, 4, params).onApplyWindowInsets(new View(context), compat));
        // Left margin 40 is the left inset 24 plus 16, and right margin 12 is the right inset 8
        // plus 4.
        assertEquals(40, params.leftMargin);
        assertEquals(12, params.rightMargin);
    }

    @Test
    public void j31DestinationOutsideBackStack() {
        NavControllerImpl controller = new NavControllerImpl();
        // Id 3 is entered in the controller's m map and id 4 is not.
        controller.m.put(3, "saved");
        // Both type bytes must answer alike: false for id 3, true for id 4.
        for (byte type = 0; type < 2; type++) {
            NotInBackStackPredicate predicate = new NotInBackStackPredicate(controller, type);
            assertEquals(false, predicate.invoke(new NavDestination(3)));
            assertEquals(true, predicate.invoke(new NavDestination(4)));
        }
    }

    @Test
    public void j37ToolbarCollapsesOrInvalidates() {
        Toolbar toolbar = new Toolbar();
        // Byte 0 must collapse the action view and leave the menu alone.
        new ToolbarRunnable(toolbar, (byte) 0).run();
        assertEquals(1, toolbar.collapsedActionViews);
        assertEquals(0, toolbar.invalidatedMenus);
        // Byte 1 must invalidate the menu, and the collapse count from byte 0 must stay 1.
        new ToolbarRunnable(toolbar, (byte) 1).run();
        assertEquals(1, toolbar.invalidatedMenus);
        assertEquals(1, toolbar.collapsedActionViews);
    }
}
