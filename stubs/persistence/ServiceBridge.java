// Stand-in for persistence.ServiceBridge, a name the decompiled code gives
// androidx.room.MultiInstanceInvalidationClient (final in the library, so this hands on to the real one).
package persistence;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationClient;

public final class ServiceBridge {
    public final MultiInstanceInvalidationClient real;

    private ServiceBridge(MultiInstanceInvalidationClient real) {
        this.real = real;
    }

    public static ServiceBridge of(MultiInstanceInvalidationClient real) {
        return real == null ? null : new ServiceBridge(real);
    }

    public void start(Intent serviceIntent) {
        real.start(serviceIntent);
    }
}
