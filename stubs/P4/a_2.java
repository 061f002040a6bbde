// Stand-in for R8's P4.a: the ThreadFactory of okhttp3.internal.Util.threadFactory(name, daemon).
package P4;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public class a_2 implements ThreadFactory {
    public final ThreadFactory real;

    public a_2(String name, boolean daemon) {
        this.real = Util.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return real.newThread(runnable);
    }
}
