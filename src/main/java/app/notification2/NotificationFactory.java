/*
 * Produces capture notifications, either with a recording duration or without one.
 */
package app.notification2;

import android.app.Notification;

public interface NotificationFactory {
    Notification createDefaultNotification();

    Notification createNotification(long j);
}
