/*
 * javax.inject Provider that builds a new ViewModelFactory on every get, asking creatorsProvider
 * for the creator map anew on every call.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;

import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Provider {

  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Object get() {
    return new ViewModelFactory(creatorsProvider.get());
  }
}
