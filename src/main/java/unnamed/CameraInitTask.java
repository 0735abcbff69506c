/*
 * Packages the arguments for a CameraX initialization step into a Runnable so they can be handed
 * to an executor and run later. The two constructors take the same six values in different
 * parameter orders, and each records a type tag that run() switches on to choose between CameraX.e
 * and CameraX.a. Both calls receive the values in one fixed order, so the choice of constructor
 * only decides which of the two calls is made.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraInitTask implements Runnable {
  public final CallbackToFutureAdapter.Completer completer;
  public final Context context;
  public final CameraX cameraX;
  public final Executor executor;
  public final int mode;
  public final long timestamp;
  /**
   * Set only by the constructors, 0 by the first and 1 by the second; run() treats any value other
   * than 0 the same way it treats 1.
   */
  public final byte type;

  public CameraInitTask(
          final CameraX cameraX,
          final Executor executor,
          final long timestamp,
          final int mode,
          final Context applicationContext,
          final CallbackToFutureAdapter.Completer completer) {
    type = 0;
    this.cameraX = cameraX;
    this.executor = executor;
    this.timestamp = timestamp;
    this.mode = mode;
    context = applicationContext;
    this.completer = completer;
  }

  public CameraInitTask(
      final CameraX cameraX,
      final Context context,
      final Executor executor,
      final int mode,
      final CallbackToFutureAdapter.Completer completer,
      final long timestamp) {
    type = 1;
    this.cameraX = cameraX;
    this.context = context;
    this.executor = executor;
    this.mode = mode;
    this.completer = completer;
    this.timestamp = timestamp;
  }

  @Override
  public void run() {
    switch (type) {
      case 0:
        // The static call takes context before executor and timestamp last, which differs from
        // both constructor parameter orders.
        CameraX.e(cameraX, context, executor, mode, completer, timestamp);
        break;
      default:
        CameraX.a(cameraX, context, executor, mode, completer, timestamp);
    }
  }
}
