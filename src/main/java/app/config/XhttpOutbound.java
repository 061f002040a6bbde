/*
 * Wraps XhttpOptions as a StreamSettings variant, the type of value that TaggedOutbound requires
 * for its streamSettings field.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class XhttpOutbound implements StreamSettings {
    public final XhttpOptions options;

    public XhttpOutbound(XhttpOptions xhttpOptions) {
        // Rejecting null here lets hashCode and toString use options without null checks of their
        // own.
        Intrinsics.checkNotNullParameter(xhttpOptions, "options");
        this.options = xhttpOptions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XhttpOutbound)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, ((XhttpOutbound) obj).options)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.options.hashCode();
    }

    public final String toString() {
        return "Xhttp(options=" + this.options + ")";
    }
}
