package app.compat;

import android.app.NotificationManager;

/** Notification calls that exist from API 24. */
public final class NotificationsApi24 {
    private NotificationsApi24() {
    }

    public static boolean areNotificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
