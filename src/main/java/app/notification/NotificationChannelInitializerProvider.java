package app.notification;

public final class NotificationChannelInitializerProvider implements i.a.a {

  @Override
  public final Object get() {
    return new NotificationChannelInitializer();
  }

  /**
   * Holder idiom, so the shared provider is created on first access.
   */
  public static final class InstanceHolder {
    public static final NotificationChannelInitializerProvider INSTANCE = new NotificationChannelInitializerProvider();
  }
}
