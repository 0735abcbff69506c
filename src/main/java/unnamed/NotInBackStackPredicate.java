/*
 * Tests whether a destination's id is absent from the keys of controller.m and returns the answer
 * as a Boolean, in the form of a Kotlin one-argument function.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NotInBackStackPredicate implements Function1 {
  public final byte type;
  public final NavControllerImpl controller;

  public NotInBackStackPredicate(final NavControllerImpl controller, final byte type) {
    this.type = type;
    this.controller = controller;
  }

  @Override
  public final Object invoke(final Object input) {
    // Both tags run the same lookup, which is true only when the id is not a key; for example, a
    // destination with id 5 and a map holding key 5 gives false.
    switch (type) {
      case 0:
        NavDestination destination = (NavDestination) input;
        return !controller.m.containsKey(destination.getId());
      default:
        NavDestination destinationEntryDestination = (NavDestination) input;
        return !controller.m.containsKey(destinationEntryDestination.getId());
    }
  }
}
