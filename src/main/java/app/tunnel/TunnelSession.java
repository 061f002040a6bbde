/*
 * Pairs a tunnel file descriptor with its owning service and a closed flag that starts false; the
 * AtomicBoolean lets any thread change that flag atomically.
 */
package app.tunnel;

import android.os.ParcelFileDescriptor;

import app.dallavex.android.service.DallaVexService;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TunnelSession {
    public final ParcelFileDescriptor descriptor;
    public final DallaVexService service;
    public final AtomicBoolean closed;

    public TunnelSession(
            ParcelFileDescriptor descriptor,
            DallaVexService service
    ) {
        this.descriptor = descriptor;
        this.service = service;
        this.closed = new AtomicBoolean(false);
    }
}
