/*
 * Binds the native socket callbacks to one tunnel handle for Xray: bindPhysical and protect pass
 * the descriptor and that handle to the owning controller's network object and return its boolean
 * answer.
 */
package app.dallavex.android.core.pingycore;

public final class XraySocketCallbacks implements TellarioCoreNative.SocketCallbacks {
    public final XrayController owner;
    public final long handle;

    public XraySocketCallbacks(XrayController xrayController, long handle) {
        this.owner = xrayController;
        this.handle = handle;
    }

    @Override // app.dallavex.android.core.pingycore.TellarioCoreNative.SocketCallbacks
    public boolean bindPhysical(int fd) {
        return this.owner.network.finishBinding(fd, this.handle);
    }

    @Override // app.dallavex.android.core.pingycore.TellarioCoreNative.SocketCallbacks
    public boolean protect(int fd) {
        return this.owner.network.protectSocket(fd, this.handle);
    }
}
