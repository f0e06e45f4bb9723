package app.lifecycle;

import c.q.a0;
import c.q.b0;
import c.q.c0;
import c.q.x;
import c.q.y;
import c.q.z;

import java.util.Map;
import javax.inject.Provider;

/**
 * Builds view models from a class-keyed map of creators.
 */
public class ViewModelFactory implements y {

  public final Map<Class<? extends x>, Provider<x>> creators;

  public ViewModelFactory(Map<Class<? extends x>, Provider<x>> creators) {
    this.creators = creators;
  }

  public <T extends x> T a(Class<T> modelClass) {

    // An exact key match always wins over the assignable-type search below.
    Provider<x> creator = creators.get(modelClass);

    if (creator == null) {
      // If not found then search for assignable from...
      for (Map.Entry<Class<? extends x>, Provider<x>> entry : creators.entrySet()) {
        if (modelClass.isAssignableFrom(entry.getKey())) {
          creator = entry.getValue();
          break;
        }
      }
    }

    // Unregistered classes that match nothing fail fast instead of returning null.
    if (creator == null) {
      throw new IllegalArgumentException("Unknown model class=" + modelClass);
    }
    return modelClass.cast(creator.get());
  }

  /**
   * Reuses the owner's stored instance under a class-based key or creates one.
   */
  @SuppressWarnings("unchecked")
  public <T extends x> T getViewModel(
    c0 owner,
    Class<T> modelClass) {

    b0 store = owner.u0();

    String canonicalName = modelClass.getCanonicalName();
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    // The key is built from the canonical name, so one instance is stored per class.
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;

    x viewModel = store.a.get(key);

    if (modelClass.isInstance(viewModel)) {
      // A reused instance is first passed to the a0 callback when this factory is one.
      if (this instanceof a0) {
        ((a0) this).a(viewModel);
      }

      return (T) viewModel;
    }

    // A z factory creates the instance from the key as well as the class.
    if (this instanceof z) {
      z extendedVmProvider = (z) this;
      viewModel = extendedVmProvider.b(key, modelClass);
    } else {
      viewModel = a(modelClass);
    }

    x previous = store.a.put(key, viewModel);
    // The instance displaced under the same key has Y0 called on it.
    if (previous != null) {
      previous.Y0();
    }
    return (T) viewModel;
  }
}
