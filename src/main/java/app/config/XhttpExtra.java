/*
 * Immutable pair of a required XhttpOptions and a boolean flag, with a copy helper that swaps only
 * the options. Equality and hashing use both fields, and the text form shows only the flag.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class XhttpExtra {
    public final XhttpOptions options;
    public final boolean encodedAsExtra;

    public XhttpExtra(XhttpOptions xhttpOptions, boolean z) {
        Intrinsics.checkNotNullParameter(xhttpOptions, "options");
        this.options = xhttpOptions;
        this.encodedAsExtra = z;
    }

    /**
     * Keeps the source's encodedAsExtra and takes the new options, which must be non-null. There
     * is no mask, so the options argument is always used.
     */
    public static XhttpExtra copy$default(XhttpExtra xhttpExtra, XhttpOptions xhttpOptions) {
        boolean z = xhttpExtra.encodedAsExtra;
        xhttpExtra.getClass();
        Intrinsics.checkNotNullParameter(xhttpOptions, "options");
        return new XhttpExtra(xhttpOptions, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XhttpExtra)) {
            return false;
        }
        XhttpExtra xhttpExtra = (XhttpExtra) obj;
        // Comparing options calls XhttpOptions.equals, which in turn compares that object's own
        // extra, so equality follows any chain of nested extras.
        return Intrinsics.areEqual(this.options, xhttpExtra.options) && this.encodedAsExtra == xhttpExtra.encodedAsExtra;
    }

    public final int hashCode() {
        // Equals options.hashCode()*31 plus 1231 when the flag is true, or 1237 when it is false.
        return Boolean.hashCode(this.encodedAsExtra) + (this.options.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("XhttpExtra(options=<redacted>, encodedAsExtra=");
        sb.append(this.encodedAsExtra);
        sb.append(")");
        return sb.toString();
    }
}
