/*
 * Looks up a context's NotificationManager once, at construction, and keeps it for later calls.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;

/** A context's notification manager. */
public final class NotificationsCompat {
    public final NotificationManager manager;

    public NotificationsCompat(Context context) {
        // The lookup by service name can return null, and that value is stored unchanged.
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
