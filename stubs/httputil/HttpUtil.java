// Stand-in for okhttp3.internal.Util under the first commit's renamed httputil.HttpUtil.
package httputil;

import okhttp3.internal.Util;

public final class HttpUtil {
    /** EMPTY_BYTE_ARRAY. */
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    private HttpUtil() {
    }
}
