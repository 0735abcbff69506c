/*
 * Bridges a Gson InstanceCreator to Gson's internal ObjectConstructor by asking the creator for an
 * instance of the stored Type on every construct call.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class InstanceCreatorConstructor implements ObjectConstructor {

  public final byte kind;

  public final InstanceCreator creator;
  public final Type type;

  public InstanceCreatorConstructor(InstanceCreator creator, Type type, byte kind) {
    this.kind = kind;
    this.creator = creator;
    this.type = type;
  }

  @Override
  public final Object construct() {
    // The stored kind plays no part here; each call hands the same captured type to the creator.
    return creator.createInstance(type);
  }
}
