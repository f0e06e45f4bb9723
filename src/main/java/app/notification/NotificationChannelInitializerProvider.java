/*
 * Returns a new NotificationChannelInitializer on each get. InstanceHolder keeps one shared
 * provider, created when that holder class is first loaded.
 */
package app.notification;

import javax.inject.Provider;

public final class NotificationChannelInitializerProvider implements Provider {

  @Override
  public final Object get() {
    return new NotificationChannelInitializer();
  }

  public static final class InstanceHolder {
    public static final NotificationChannelInitializerProvider INSTANCE = new NotificationChannelInitializerProvider();
  }
}
