// Stand-in for R8's L1.h: androidx.core.app.NotificationCompat.Builder. The decompiled code sets the
// builder's package-private fields directly (e = mContentTitle, f = mContentText, g = mContentIntent,
// h = mPriority, p = mNotification); a (build) hands e..h on through the builder's setters first.
// b = limitCharSequenceLength, c(mask) = setFlag(mask, true).
package L1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class h_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int h;
    public final Notification p;

    /**
     * Fields e to h are copied from the builder once, here. Unlike the library's fields, later
     * writes to them reach the builder only when a() calls the setters, so a direct build()
     * ignores them. p holds the builder's own Notification object, so changes to it do reach the
     * builder.
     */
    public h_2(Context context, String channelId) {
        super(context, channelId);
        e = (CharSequence) read("mContentTitle");
        f = (CharSequence) read("mContentText");
        g = (PendingIntent) read("mContentIntent");
        h = (Integer) read("mPriority");
        p = (Notification) read("mNotification");
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        try {
            Method method = NotificationCompat.Builder.class.getDeclaredMethod("limitCharSequenceLength", CharSequence.class);
            method.setAccessible(true);
            return (CharSequence) method.invoke(null, text);
        } catch (InvocationTargetException ex) {
            throw rethrow(ex);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** setFlag(mask, true). */
    public void c(int mask) {
        try {
            Method method = NotificationCompat.Builder.class.getDeclaredMethod("setFlag", int.class, boolean.class);
            method.setAccessible(true);
            method.invoke(this, mask, true);
        } catch (InvocationTargetException ex) {
            throw rethrow(ex);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** build(), after handing the fields set directly on to the builder. */
    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setPriority(h);
        return build();
    }

    private Object read(String name) {
        try {
            Field field = NotificationCompat.Builder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static RuntimeException rethrow(InvocationTargetException ex) {
        Throwable cause = ex.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }
}
