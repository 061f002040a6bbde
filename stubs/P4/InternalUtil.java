// Stand-in for okhttp3.internal.Util under the first commit's renamed P4.InternalUtil.
package P4;

import okhttp3.internal.Util;

public final class InternalUtil {
    /** EMPTY_BYTE_ARRAY. */
    public static final byte[] BYTES = Util.EMPTY_BYTE_ARRAY;

    private InternalUtil() {
    }
}
