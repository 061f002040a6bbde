/*
 * Holds one bound probe service: the context and connection used to bind it, its binder and its
 * IXrayProbeService receiver. The constructor registers a BinderDeathWatcher on the binder, and
 * that watcher passes this binding to the callback when the remote process dies. release, also
 * reached through unbind, unlinks the watcher and unbinds the connection at most once, even when
 * it is called repeatedly or from several threads.
 */
package app.dallavex.probe;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dallavex.probe2.IXrayProbeService;

public final class ServiceBinding {

    public final Context context;

    public final ProbeServiceConnection connection;

    public final IBinder binder;

    public final IXrayProbeService receiver;

    /**
     * The callback is stored as n4.i_2, but BinderDeathWatcher casts it back to m4.c_2 before
     * calling o.
     */
    public final n4.i_2 callback;

    public final AtomicBoolean released;

    public final BinderDeathWatcher deathWatcher;

    public ServiceBinding(Context context, ProbeServiceConnection connection, IBinder binder, IXrayProbeService receiver, m4.c_2 callback)
        throws RemoteException
    {
        this.context = context;
        this.connection = connection;
        this.binder = binder;
        this.receiver = receiver;
        this.callback = (n4.i_2)callback;
        this.released = new AtomicBoolean(false);
        this.deathWatcher = new BinderDeathWatcher(this);
        // Registration comes last, after every field is set, because the watcher reads this
        // binding. linkToDeath throws RemoteException if the binder is already dead, so
        // construction fails.
        binder.linkToDeath(this.deathWatcher, 0);
    }

    // The release under the name the channel's callbacks use.
    public final void unbind()
    {
        release();
    }

    // Unlinks and unbinds only once; failures are ignored.
    public final void release()
    {
        // Only the first caller flips the flag from false to true. Later or concurrent callers
        // return without doing anything.
        if (!this.released.compareAndSet(false, true))
        {
            return;
        }
        else
        {
            try
            {
                // The watcher is unlinked before unbinding. Errors from either step go to t2.D_2.r
                // and do not stop the next step.
                this.binder.unlinkToDeath(this.deathWatcher, 0);
            }
            catch (Throwable error)
            {
                t2.D_2.r(error);
            }

            try
            {
                this.context.unbindService(this.connection);
            }
            catch (Throwable error)
            {
                t2.D_2.r(error);
            }

        }
    }
}
