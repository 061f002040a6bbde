package app.config;

import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only type is dereferenced when hashing. Every other reference field may be null.
 */
public final class HysteriaMasquerade {
    public final MeasureScope type;
    public final String host;
    public final String path;
    public final boolean rewriteHost;
    public final boolean insecure;
    public final SecretValue auth;
    public final List headers;
    public final Integer port;

    public HysteriaMasquerade(MeasureScope type, String host, String path, boolean rewriteHost, boolean insecure, SecretValue auth, List headers, Integer port) {
        this.type = type;
        this.host = host;
        this.path = path;
        this.rewriteHost = rewriteHost;
        this.insecure = insecure;
        this.auth = auth;
        this.headers = headers;
        this.port = port;
    }

    /**
     * Replaces headers only. All other fields are carried over.
     */
    public static HysteriaMasquerade copy(HysteriaMasquerade masquerade, List headers) {
        MeasureScope type = masquerade.type;
        String host = masquerade.host;
        String path = masquerade.path;
        boolean rewriteHost = masquerade.rewriteHost;
        boolean insecure = masquerade.insecure;
        SecretValue auth = masquerade.auth;
        Integer port = masquerade.port;
        return new HysteriaMasquerade(type, host, path, rewriteHost, insecure, auth, headers, port);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HysteriaMasquerade)) {
            return false;
        }
        HysteriaMasquerade hysteriaMasquerade = (HysteriaMasquerade) other;
        // type is compared by reference.
        if (this.type != hysteriaMasquerade.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, hysteriaMasquerade.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, hysteriaMasquerade.path)) {
            return false;
        }
        if (this.rewriteHost != hysteriaMasquerade.rewriteHost) {
            return false;
        }
        if (this.insecure != hysteriaMasquerade.insecure) {
            return false;
        }
        if (!Intrinsics.areEqual(this.auth, hysteriaMasquerade.auth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, hysteriaMasquerade.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.port, hysteriaMasquerade.port)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fieldHash;
        int typeHash = this.type.hashCode() * 31;
        String host = this.host;
        // pathHash and portHash start at 0, so a null path or port contributes 0 without an else
        // branch.
        int pathHash = 0;
        if (host == null) {
            fieldHash = 0;
        } else {
            fieldHash = host.hashCode();
        }
        int hostHash = (typeHash + fieldHash) * 31;
        String path = this.path;
        if (path != null) {
            pathHash = path.hashCode();
        }
        // Fold order: type, host, path, rewriteHost, insecure, auth, headers, port. Changing the
        // order changes every hash value.
        int flagsHash = DebugFormat.mixBooleanHash(DebugFormat.mixBooleanHash((hostHash + pathHash) * 31, 31, this.rewriteHost), 31, this.insecure);
        SecretValue secretValue = this.auth;
        int portHash = 0;
        if (secretValue == null) {
            fieldHash = 0;
        } else {
            // Hashes auth's raw string, the same value SecretValue.hashCode returns.
            fieldHash = secretValue.value.hashCode();
        }
        int headersHash = DebugFormat.mixListHash(this.headers, (flagsHash + fieldHash) * 31, 31);
        Integer port = this.port;
        if (port != null) {
            portHash = port.hashCode();
        }
        // port is added last, without a trailing multiply by 31.
        return headersHash + portHash;
    }

    @Override
    public final String toString() {
        // Only type is printed.
        return "HysteriaMasquerade(type=" + this.type + ", details=<redacted>)";
    }
}
