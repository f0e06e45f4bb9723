package app.lifecycle;

import java.util.function.Function;

/**
 * Returns whether the owner's class is exactly the given class; subclasses don't match.
 */
public final class SameClassFilter implements Function {

  public final c.q.j_2 lifecycleOwner;

  public SameClassFilter(c.q.j_2 lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public Object apply(Object t) {
    Class type = (Class) t;
    return lifecycleOwner.getClass().equals(type);
  }
}
