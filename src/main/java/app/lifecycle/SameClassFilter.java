/*
 * Function that answers, as a Boolean, whether the given Class equals the owner's runtime class;
 * any argument that is not a Class fails the cast.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import java.util.function.Function;

public final class SameClassFilter implements Function {

  public final LifecycleOwner lifecycleOwner;

  public SameClassFilter(LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public Object apply(Object t) {
    Class type = (Class) t;
    return lifecycleOwner.getClass().equals(type);
  }
}
