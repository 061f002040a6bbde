/*
 * Pairs a StreamSettings value with the document path it came from and an optional override path
 * for xhttp options, and derives the dotted key under which that transport's settings live. The
 * runtime type of stream chooses the key. equals, hashCode and toString all cover the same three
 * fields.
 */
package app.pelverix;

import F.e_2;
import n4.k_2;

import app.config.GrpcSettings;
import app.config.HttpUpgradeSettings;
import app.config.HysteriaSettings;
import app.config.MkcpTransport;
import app.config.RawSettings;
import app.config.StreamSettings;
import app.config.WebSocketSettings;
import app.config.XhttpOutbound;

public final class CanonicalCompilerLocation {
    public final StreamSettings stream;
    public final String documentPath;
    /**
     * May be null. Only the XhttpOutbound branch of resolveSettingsKey reads it, and hashCode maps
     * null to 0.
     */
    public final String xhttpOptionsPath;

    public CanonicalCompilerLocation(StreamSettings stream, String documentPath, String xhttpOptionsPath) {
        this.stream = stream;
        this.documentPath = documentPath;
        this.xhttpOptionsPath = xhttpOptionsPath;
    }

    /**
     * Tests stream against each settings type in turn and appends the matching suffix to
     * documentPath. For example, a RawSettings under documentPath "outbounds[0].streamSettings"
     * yields "outbounds[0].streamSettings.rawSettings".
     */
    public final String resolveSettingsKey() {
        StreamSettings stream = this.stream;
        if (stream instanceof RawSettings) {
            return this.documentPath + ".rawSettings";
        }
        if (stream instanceof XhttpOutbound) {
            // A non-null xhttpOptionsPath is returned as it is, replacing the whole key rather
            // than being appended to documentPath.
            String str = this.xhttpOptionsPath;
            return str == null ? this.documentPath + ".xhttpSettings" : str;
        }
        if (stream instanceof GrpcSettings) {
            return this.documentPath + ".grpcSettings";
        }
        if (stream instanceof WebSocketSettings) {
            return this.documentPath + ".wsSettings";
        }
        if (stream instanceof HttpUpgradeSettings) {
            return this.documentPath + ".httpupgradeSettings";
        }
        if (stream instanceof MkcpTransport) {
            return this.documentPath + ".kcpSettings";
        }
        if (stream instanceof HysteriaSettings) {
            return this.documentPath + ".hysteriaSettings";
        }
        // Any StreamSettings type not tested above ends here, so a new transport type needs its
        // own branch in this chain.
        throw new e_2(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CanonicalCompilerLocation))
            return false;
        CanonicalCompilerLocation location3 = (CanonicalCompilerLocation) other;
        if (!k_2.a(this.stream, location3.stream))
            return false;
        if (!k_2.a(this.documentPath, location3.documentPath))
            return false;
        if (!k_2.a(this.xhttpOptionsPath, location3.xhttpOptionsPath))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // stream and documentPath must be non-null here. With hashes 1 and 2 and a null
        // xhttpOptionsPath, the result is (2 + 1*31)*31 + 0 = 1023.
        int location2 = this.stream.hashCode() * 31;
        int a = (this.documentPath.hashCode() + location2) * 31;
        String str = this.xhttpOptionsPath;
        return a + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("CanonicalCompilerLocation(stream=");
        str.append(this.stream);
        str.append(", documentPath=");
        str.append(this.documentPath);
        str.append(", xhttpOptionsPath=");
        str.append(this.xhttpOptionsPath);
        str.append(")");
        return str.toString();
    }
}
