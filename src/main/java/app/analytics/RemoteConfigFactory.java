package app.analytics;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import remoteconfig.defaults.FirebaseConfigSource;
import javax.inject.Provider;

public final class RemoteConfigFactory implements Provider {
  public final Provider<Context> contextProvider;

  public RemoteConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new FirebaseConfigSource. The context goes to FirebaseApp.initializeApp
   * before the remote config instance is looked up.
   */
  @Override
  public Object get() {
    FirebaseApp.initializeApp(contextProvider.get());
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    return new FirebaseConfigSource(remoteConfig);
  }
}
