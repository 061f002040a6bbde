/*
 * Wraps a method of a receiver object as a one-argument function; the kind field picks which
 * method invoke calls.
 */
package N0;

import android.net.Network;
import app.dallavex.netprobe.VpnNetworkBinder;

/**
 * A one-argument reference to a method of the receiver, chosen by kind: 13 is
 * VpnNetworkBinder.isVpnNetwork(Network).
 */
public final class VpnNetworkFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public VpnNetworkFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only kind 13 is handled: the receiver is cast to VpnNetworkBinder and the argument to
        // Network, so a wrong type fails at the cast, and any other kind throws
        // IllegalArgumentException.
        switch (this.kind) {
            case 13:
                return ((VpnNetworkBinder) this.receiver).isVpnNetwork((Network) argument);
            default:
                throw new IllegalArgumentException("VpnNetworkFunction kind " + this.kind);
        }
    }
}
