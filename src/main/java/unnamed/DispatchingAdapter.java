/*
 * Implements twelve callback interfaces on one class that holds a single untyped target and a byte
 * tag, so the same shape can stand in for an analyzer, resolution filter, navigation listener,
 * Gson object constructor, predicate and more. Most methods ignore the tag, cast target to the
 * type their interface needs and forward to a library call; only construct() and attachCompleter()
 * switch on it. Each instance therefore has to be used through the interface whose cast matches
 * its target. Predicate composition builds new objects: negate() wraps this adapter as the target
 * of a tag-13 instance, and and()/or() hand off to PredicateCombiner.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.view.CameraController;
import androidx.camera.view.PreviewView;
import androidx.camera.view.RotationProvider;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.search.SearchBar;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class DispatchingAdapter
  implements CallbackToFutureAdapter.Resolver,
        RotationProvider.Listener,
        ObjectConstructor,
        AccessibilityViewCommand,
        ImageAnalysis.Analyzer,
        ResolutionFilter,
        ImageReaderProxy.OnImageAvailableListener,
  NavigationBarView.OnItemSelectedListener,
  Predicate,
  ZoomGestureDetector.OnZoomGestureListener,
  AsyncFunction,
  AccessibilityManagerCompat.TouchExplorationStateChangeListener
{

    /**
     * Its class depends on which interface method is called: a Class or Constructor for
     * construct(), a Predicate for test(), a DrawerLayout for perform(), a NavController for
     * navigation selection, and so on.
     */
    public final Object target;
    public final byte type;

    public DispatchingAdapter(final Object target, final byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void analyze(final ImageProxy image) {
        ImageAnalysis.c((ImageAnalysis.Analyzer) target, image);
    }

    @Override
    public final List filter(final List list, final int mode) {
        // Here target is a Size, passed along with the candidate list and mode to ImageAnalysis.d,
        // and that call's return value is passed back unchanged.
        return ImageAnalysis.d((Size) target, list, mode);
    }

    @Override
    public final void onImageAvailable(final ImageReaderProxy imageReader) {
        MetadataImageReader.b((MetadataImageReader) target, imageReader);
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, (NavController) target);
    }

    @Override
    public final void onRotationChanged(final int rotation) {
        CameraController.b((CameraController) target, rotation);
    }

    @Override
    public final void updateTransform(final Matrix matrix) {
    }

    @Override
    public final Object construct() {
        switch (type) {
            // Tag 5 allocates the class through UnsafeAllocator, which creates an instance without
            // running any constructor, so its fields keep their JVM defaults such as null, 0 and
            // false.
            case 5: {
                var klass = (Class<?>) target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(klass);

                } catch (Exception e) {
                    // Any allocation failure is wrapped in a message naming the class and the
                    // usual remedies, and the original exception is kept as the cause.
                    throw new RuntimeException("Unable to create instance of " + klass + ". Registering an InstanceCreator"
                            + " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            // Every other tag treats target as a no-argument Constructor; the null passed below is
            // the varargs array, which reflection accepts as zero arguments for a constructor with
            // no parameters.
            default: {
                var constructor = (Constructor<?>) target;
                try {
                    return constructor.newInstance(null);

                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "'"
                            + " with no args", e);

                } catch (InvocationTargetException e) {
                    // The cause is passed on instead of the reflection wrapper, so the reported
                    // error points at what the constructor body itself threw.
                    ErrorHelper.fail("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "'"
                            + " with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    ErrorHelper.fail("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
            }
        }
        return null;
    }
    @Override
    public final boolean perform(final View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        // Closes a drawer only when it is open and not locked open; in every other state the
        // command reports false, meaning the action was not performed.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
        return ProcessCameraProvider.a(input, (Function1) target);
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Tags 0, 1, 3 and 4 have their own resolvers, and any other tag goes to
        // LiveDataObservable.a.
        return switch (type) {
            case 0 -> AudioSource.a((AudioSource) target, completer);
            case 1 -> Camera2CameraControlImpl.g((Camera2CameraControlImpl) target, completer);
            case 3 -> CameraRepository.b((CameraRepository) target, completer);
            // Unlike the other branches, CameraX.d takes the completer before the target.
            case 4 -> CameraX.d(completer, (CameraX) target);
            default -> LiveDataObservable.a((LiveDataObservable) target, completer);
        };
    }

    /**
     * Keeps the search bar focusable in touch mode only while touch exploration is enabled,
     * updating it on each state change.
     */
    @Override
    public final void onTouchExplorationStateChanged(final boolean isEnabled) {
        ((SearchBar)target).setFocusableInTouchMode(isEnabled);
    }

    @Override
    public final boolean onZoomEvent(final ZoomGestureDetector.ZoomEvent zoomEvent) {
        return PreviewView.a((PreviewView) target, zoomEvent);
    }

    @Override
    public final Size getDefaultTargetResolution() {
        return null;
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return 0;
    }

    @Override
    public final Predicate and(final Predicate other) {
        // Rejects a null partner at once, so the error is raised where and() is called rather than
        // later when the combined predicate is tested.
        Objects.requireNonNull(other);
        return new PredicateCombiner(this, other, (byte)1);
    }

    @Override
    public final Predicate negate() {
        // The new adapter's target is this adapter, so its test() below returns the opposite of
        // this.test(); negating twice nests two wrappers rather than returning the original.
        return new DispatchingAdapter(this, (byte) 13);
    }
    @Override
    public final Predicate or(final Predicate other) {
        Objects.requireNonNull(other);
        return new PredicateCombiner(this, other, (byte)0);
    }

    @Override
    public final boolean test(final Object input) {
        // Ignores the tag: any instance whose target is a Predicate answers the inverse of it, so
        // a target that returns true for "a" makes this return false, and a target of any other
        // class makes the cast throw ClassCastException.
        return ! ((Predicate)target).test(input);
    }

}
