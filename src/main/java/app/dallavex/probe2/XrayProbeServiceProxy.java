/*
 * Client side of the IXrayProbeService Binder interface. Each method obtains two Parcels, writes
 * the interface token and its arguments, and makes a blocking transact call with its own code: 1
 * for version, 2 and 5 for packets, 3 for probe. readException rethrows a remote failure, the
 * reply is read and both parcels are recycled. Any Throwable, RemoteException included, leaves
 * through rethrow unchecked.
 */
package app.dallavex.probe2;

import android.net.Network;
import android.os.IBinder;
import android.os.Parcel;

public final class XrayProbeServiceProxy implements IXrayProbeService {
    /**
     * Must be set before any call; every transaction goes through it.
     */
    public IBinder remote;
    public final long getVersion() {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
                // A service that enforces its interface rejects the call unless this token
                // matches.
                _data.writeInterfaceToken("app.dallavex.android.xray.IXrayProbeService");
                // Flag 0 makes the call synchronous: it returns after the service has written the
                // reply.
                remote.transact(1, _data, _reply, 0);
                _reply.readException();
                return _reply.readLong();
            } finally {
                // Recycling in finally returns both parcels to the pool even when transact or
                // readException throws.
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final byte[] sendPacket(byte[] input, Network network) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            byte[] _result;
            try {
                _data.writeInterfaceToken("app.dallavex.android.xray.IXrayProbeService");
                _data.writeByteArray(input);

                // A nullable Network is sent as a presence flag: 1 followed by the parcelled
                // network, or a lone 0. The service must read them in that order.
                if (network != null) {
                    _data.writeInt(1);
                    network.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }

                remote.transact(2, _data, _reply, 0);
                _reply.readException();
                // createByteArray returns null when the service wrote a null array.
                _result = _reply.createByteArray();
            } finally {
                _reply.recycle();
                _data.recycle();
            }

            return _result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final byte[] sendPacketOnNetwork(byte[] input, Network network) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            byte[] _result;
            try {
                _data.writeInterfaceToken("app.dallavex.android.xray.IXrayProbeService");
                _data.writeByteArray(input);
                if (network != null) {
                    _data.writeInt(1);
                    network.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                // Same layout as sendPacket; on this side only the transaction code differs.
                remote.transact(5, _data, _reply, 0);
                _reply.readException();
                _result = _reply.createByteArray();
            } finally {
                _reply.recycle();
                _data.recycle();
            }

            return _result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final byte[] probe(long generation, long networkHandle) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            byte[] _result;
            try {
                _data.writeInterfaceToken("app.dallavex.android.xray.IXrayProbeService");
                // Written as generation then networkHandle, the order in which the receiver must
                // read them.
                _data.writeLong(generation);
                _data.writeLong(networkHandle);
                remote.transact(3, _data, _reply, 0);
                _reply.readException();
                _result = _reply.createByteArray();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
            return _result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
