package app.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;
import javax.inject.Provider;

/**
 * Builds view models from a class-keyed map of creators.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

  public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    this.creators = creators;
  }

  public <T extends ViewModel> T create(Class<T> modelClass) {

    // An exact key match always wins over the assignable-type search below.
    Provider<ViewModel> creator = creators.get(modelClass);

    if (creator == null) {
      // If not found then search for assignable from...
      for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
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
  public <T extends ViewModel> T getViewModel(
    ViewModelStoreOwner owner,
    Class<T> modelClass) {

    // The store keeps one instance per class, under a key built from its canonical name.
    return new ViewModelProvider(owner, this).get(modelClass);
  }

  /**
   * Same as getViewModel: an activity owner shares the instance with every fragment asking for it
   * through requireActivity().
   */
  public <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> modelClass) {
    return getViewModel(owner, modelClass);
  }

  /**
   * Scoped to the fragment that hosts the navigation graph (its NavHostFragment), so the instance
   * lives as long as the graph and is shared by its destinations.
   */
  public <T extends ViewModel> T getViewModelWithNavigationGraphScope(Fragment navHostFragment, Class<T> modelClass) {
    return getViewModel(navHostFragment, modelClass);
  }
}
