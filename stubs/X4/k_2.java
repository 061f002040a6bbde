// Stand-in for R8's X4.k: okhttp3.internal.platform.android.ConscryptSocketAdapter (its factory).
package X4;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

public final class k_2 {
    /** ConscryptSocketAdapter.factory. */
    public static final DeferredSocketAdapter.Factory a = ConscryptSocketAdapter.Companion.getFactory();

    private k_2() {
    }
}
