/*
 * Bundles a target and two arguments with a type tag so one object can serve either as a
 * CallbackToFutureAdapter resolver or as a cancellation listener. As a resolver, tag 0 forwards to
 * DefaultSurfaceProcessor.i and any other tag to DualSurfaceProcessor.i, and the call's return
 * value is passed back. As a listener, the same three fields are read instead as a Runnable, a
 * Transition and a Runnable. Which interface an instance is used through therefore decides which
 * constructor arguments are valid.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.transition.Transition;

import java.util.Map;

public final class CancelableCompleter
  implements CallbackToFutureAdapter.Resolver,
            CancellationSignal.OnCancelListener
{
  public final Object target, primary, secondary;
  public final byte type;

  public CancelableCompleter(
          final Object target,
          final Object primary,
          final Object secondary,
          final byte type) {
    this.type = type;
    this.target = target;
    this.primary = primary;
    this.secondary = secondary;
  }


  @Override
  public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
    return switch(type) {
      case 0 -> DefaultSurfaceProcessor.i((DefaultSurfaceProcessor)target, (DynamicRange)primary, (Map) secondary, completer);
      default -> DualSurfaceProcessor.i((DualSurfaceProcessor)target, (DynamicRange) primary, (Map) secondary, completer);
    };
  }

  @Override
  public final void onCancel() {
    var target = (Runnable) this.target;
    var transition = (Transition) this.primary;
    var extra = (Runnable) this.secondary;
    // A null target selects the fallback, which cancels the transition first and then runs the
    // extra task; a non-null target is run alone and the other two fields are not read.
    if (target == null) {
      transition.cancel();
      extra.run();
    } else {
      target.run();
    }
  }
}
