/*
 * Adapts a platform back-invoked callback to one of two targets chosen by the kind byte: kind 0
 * treats the target as a MaterialBackHandler and calls handleBackInvoked, and any other kind runs
 * it as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

  public final byte kind;

  public final Object target;

  public BackInvokedCallbackAdapter(final Object target, final byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onBackInvoked() {
    switch (kind) {
      case 0:
        ((MaterialBackHandler) target).handleBackInvoked();
        return;
      default:
        ((Runnable) target).run();
        return;
    }
  }
}
