// Stand-in for R8's X4.h: okhttp3.internal.platform.android.BouncyCastleSocketAdapter (its factory).
package X4;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

public final class h_2 {
    /** BouncyCastleSocketAdapter.factory. */
    public static final DeferredSocketAdapter.Factory a = BouncyCastleSocketAdapter.Companion.getFactory();

    private h_2() {
    }
}
