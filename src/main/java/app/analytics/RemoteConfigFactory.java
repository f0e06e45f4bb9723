package app.analytics;

import android.content.Context;

import e.f.d.u.i_2;
import e.f.d.u.r;

import remoteconfig.defaults.FirebaseConfigSource;
import javax.inject.Provider;

public final class RemoteConfigFactory implements Provider {
  public final Provider<Context> contextProvider;

  public RemoteConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new FirebaseConfigSource. The context goes to e before b is read, and a()
   * runs before the lookup.
   */
  @Override
  public Object get() {
    e.f.d.c_2.e(contextProvider.get());
    e.f.d.c_2 firebaseApp = e.f.d.c_2.b();
    firebaseApp.a();
    i_2 remoteConfig = firebaseApp.d.a(r.class).c();
    return new FirebaseConfigSource(remoteConfig);
  }
}
