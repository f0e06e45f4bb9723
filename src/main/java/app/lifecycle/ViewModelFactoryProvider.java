package app.lifecycle;

import c.q.x;

import java.util.Map;

/**
 * Each get() builds a new factory from a fresh creators map.
 */
public final class ViewModelFactoryProvider implements i.a.a {

  public final i.a.a<Map<Class<? extends x>, i.a.a<x>>> creatorsProvider;

  public ViewModelFactoryProvider(i.a.a<Map<Class<? extends x>, i.a.a<x>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Object get() {
    return new ViewModelFactory(creatorsProvider.get());
  }
}
