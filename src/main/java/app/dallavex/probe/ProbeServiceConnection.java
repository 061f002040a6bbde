/*
 * Android ServiceConnection that turns one bind request into a single result for a waiting
 * continuation: a ServiceBinding around the probe service interface, or a failure. The completed
 * flag lets only the first settling callback resolve the continuation, and connectionRef, passed
 * in from outside, holds the binding once built so later death or disconnect is routed through
 * onDisconnected. Each failure path unbinds this connection first and drops any error
 * unbindService throws.
 */
package app.dallavex.probe;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.dallavex.probe2.IXrayProbeService;
import app.dallavex.probe2.XrayProbeServiceProxy;
import app.dallavex.probe2.XrayProbeServiceStub;

public final class ProbeServiceConnection implements ServiceConnection {
    public final AtomicReference<ServiceBinding> connectionRef;
    public final AtomicBoolean completed;
    public final FunctionReferenceImpl onDisconnected;
    public final y4.k_2 continuation;
    public final ProbeChannel controller;


    public ProbeServiceConnection(AtomicBoolean atomicBoolean, y4.k_2 continuation, ProbeChannel probeController, Function1 onDisconnected, AtomicReference<ServiceBinding> atomicReference) {
        this.completed = atomicBoolean;
        this.continuation = continuation;
        this.controller = probeController;
        this.onDisconnected = (FunctionReferenceImpl) onDisconnected;
        this.connectionRef = atomicReference;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // Once a ServiceBinding exists, teardown goes through onDisconnected; before that, this
        // connection is unbound and a pending result is passed on as a failure.
        ServiceBinding serviceBinding = this.connectionRef.get();
        if (serviceBinding != null) {
            ((Function1) this.onDisconnected).invoke(serviceBinding);
        } else {
            try {
                this.controller.context.unbindService(this);
            } catch (Throwable th) {
                // unbindService throws IllegalArgumentException for a connection no longer
                // registered; the error is wrapped and discarded so the remaining steps still run.
                ResultKt.createFailure(th);
            }
            // compareAndSet fails when an earlier callback already settled the result; nothing
            // more is sent then.
            if (this.completed.compareAndSet(false, true)) {
                this.continuation.l(ResultKt.createFailure(new IllegalStateException("Probe service binding died")));
            }
        }
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        if (this.completed.compareAndSet(false, true)) {
            try {
                this.controller.context.unbindService(this);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            this.continuation.l(ResultKt.createFailure(new IllegalStateException("Probe service rejected binding")));
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IXrayProbeService probeService;
        // A connection arriving after the result was settled is released at once and given to no
        // one.
        if (!this.completed.compareAndSet(false, true)) {
            try {
                this.controller.context.unbindService(this);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            return;
        }
        if (iBinder != null) {
            int stubValue = XrayProbeServiceStub.NO_ERROR;
            // queryLocalInterface returns the service object itself when it lives in this process;
            // otherwise a proxy is built around the remote binder to forward calls.
            IInterface localInterface = iBinder.queryLocalInterface("app.dallavex.android.xray.IXrayProbeService");
            if (localInterface == null || !(localInterface instanceof IXrayProbeService)) {
                XrayProbeServiceProxy proxy = new XrayProbeServiceProxy();
                probeService = proxy;
                proxy.remote = iBinder;
            } else {
                probeService = (IXrayProbeService) localInterface;
            }
        } else {
            probeService = null;
        }
        y4.k_2 cancellableContinuation = this.continuation;
        ProbeChannel probeController = this.controller;
        // A null binder yields no service, so the connection is unbound and the continuation fails
        // with "Probe Binder is invalid".
        if (probeService == null) {
            try {
                probeController.context.unbindService(this);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            cancellableContinuation.l(ResultKt.createFailure(new IllegalStateException("Probe Binder is invalid")));
            return;
        }
        ServiceBinding serviceBinding;
        try {
            Context context = probeController.context;
            if (iBinder == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // If the ServiceBinding constructor throws, the connection is unbound and the
            // continuation fails with that same exception.
            serviceBinding = new ServiceBinding(context, this, iBinder, probeService, (m4.c_2) this.onDisconnected);
        } catch (Throwable th) {
            try {
                probeController.context.unbindService(this);
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
            cancellableContinuation.l(ResultKt.createFailure(th));
            return;
        }
        // Publishing the binding before resuming means a disconnect or death arriving afterwards
        // finds it and goes through onDisconnected instead of a bare unbind.
        this.connectionRef.set(serviceBinding);
        // The value is paired with a mode 0 ProbeCompletionCallback, which unbinds this binding
        // when invoked with a Throwable.
        cancellableContinuation.d(serviceBinding, new ProbeCompletionCallback(serviceBinding));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceBinding serviceBinding = this.connectionRef.get();
        // With no binding yet, only this connection is unbound, and the continuation is not
        // resolved here.
        if (serviceBinding != null) {
            ((Function1) this.onDisconnected).invoke(serviceBinding);
        } else {
            try {
                this.controller.context.unbindService(this);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }
}
