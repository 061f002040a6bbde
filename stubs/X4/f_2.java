// Stand-in for R8's X4.f: okhttp3.internal.platform.android.AndroidSocketAdapter (its playProviderFactory).
package X4;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

public final class f_2 {
    /** AndroidSocketAdapter.playProviderFactory. */
    public static final DeferredSocketAdapter.Factory f = AndroidSocketAdapter.Companion.getPlayProviderFactory();

    private f_2() {
    }
}
