/*
 * Implements the socket callbacks that native AWG start receives, fixed to one tunnel handle: each
 * request passes the descriptor and that handle to the controller's network object, binding
 * through finishBinding and protecting through protectSocket, and returns its boolean to native
 * code.
 */
package app.dallavex.android.core.pingycore;

public final class AwgSocketCallbacks implements TellarioCoreNative.SocketCallbacks {
    public final AwgController controller;
    public final long handle;

    public AwgSocketCallbacks(AwgController awgController, long handle) {
        this.controller = awgController;
        this.handle = handle;
    }

    @Override // app.dallavex.android.core.pingycore.TellarioCoreNative.SocketCallbacks
    public boolean bindPhysical(int fd) {
        return this.controller.network.finishBinding(fd, this.handle);
    }

    @Override // app.dallavex.android.core.pingycore.TellarioCoreNative.SocketCallbacks
    public boolean protect(int fd) {
        return this.controller.network.protectSocket(fd, this.handle);
    }
}
