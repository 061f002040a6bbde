/*
 * Describes a masquerade: a type plus an optional directory, URL, two flags, secret content,
 * headers and a status code. withHeaders builds a copy with only the header list replaced. equals
 * checks all eight fields in declaration order, and hashCode folds the same fields with multiplier
 * 31, so equal objects hash alike. The debug text exposes only the type.
 */
package app.config;

import app.core.DebugFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HysteriaMasquerade {
    public final MasqueradeType type;
    public final String dir;
    public final String url;
    public final boolean rewriteHost;
    public final boolean insecure;
    public final SecretValue content;
    public final List headers;
    public final Integer statusCode;

    /**
     * Nothing is checked here. hashCode later calls type.hashCode() directly, while dir, url,
     * content and statusCode are null-checked there.
     */
    public HysteriaMasquerade(MasqueradeType type, String dir, String url, boolean rewriteHost, boolean insecure, SecretValue content, List headers, Integer statusCode) {
        this.type = type;
        this.dir = dir;
        this.url = url;
        this.rewriteHost = rewriteHost;
        this.insecure = insecure;
        this.content = content;
        this.headers = headers;
        this.statusCode = statusCode;
    }

    /**
     * Every field except headers is copied from masquerade. The new list is stored exactly as
     * passed, since the constructor does no checks.
     */
    public static HysteriaMasquerade withHeaders(HysteriaMasquerade masquerade, List headers) {
        MasqueradeType type = masquerade.type;
        String dir = masquerade.dir;
        String url = masquerade.url;
        boolean rewriteHost = masquerade.rewriteHost;
        boolean insecure = masquerade.insecure;
        SecretValue content = masquerade.content;
        Integer statusCode = masquerade.statusCode;
        return new HysteriaMasquerade(type, dir, url, rewriteHost, insecure, content, headers, statusCode);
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
        // type is compared by reference, not with equals().
        if (this.type != hysteriaMasquerade.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dir, hysteriaMasquerade.dir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, hysteriaMasquerade.url)) {
            return false;
        }
        if (this.rewriteHost != hysteriaMasquerade.rewriteHost) {
            return false;
        }
        if (this.insecure != hysteriaMasquerade.insecure) {
            return false;
        }
        // content is compared through SecretValue.equals, which compares the raw strings.
        if (!Intrinsics.areEqual(this.content, hysteriaMasquerade.content)) {
            return false;
        }
        // Header lists compare element by element in order, so the same headers in a different
        // order are unequal.
        if (!Intrinsics.areEqual(this.headers, hysteriaMasquerade.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusCode, hysteriaMasquerade.statusCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fieldHash;
        // The fold starts here. Each later field's hash is added to the running sum, and the sum
        // is multiplied by 31 before the next field.
        int typeHash = this.type.hashCode() * 31;
        String dir = this.dir;
        // pathHash and portHash start at 0, so a null url or statusCode contributes 0 without an else
        // branch.
        int pathHash = 0;
        if (dir == null) {
            fieldHash = 0;
        } else {
            fieldHash = dir.hashCode();
        }
        // dir has been added at this point, with 0 when dir is null, and the sum is scaled by 31
        // before url is added.
        int hostHash = (typeHash + fieldHash) * 31;
        String url = this.url;
        if (url != null) {
            pathHash = url.hashCode();
        }
        // Fold order: type, dir, url, rewriteHost, insecure, content, headers, statusCode. Changing the
        // order changes every hash value.
        int flagsHash = DebugFormat.mixBooleanHash(DebugFormat.mixBooleanHash((hostHash + pathHash) * 31, 31, this.rewriteHost), 31, this.insecure);
        SecretValue secretValue = this.content;
        int portHash = 0;
        if (secretValue == null) {
            fieldHash = 0;
        } else {
            // Hashes content's raw string, the same value SecretValue.hashCode returns.
            fieldHash = secretValue.value.hashCode();
        }
        // The headers list is folded in after content, again with multiplier 31.
        int headersHash = DebugFormat.mixListHash(this.headers, (flagsHash + fieldHash) * 31, 31);
        Integer statusCode = this.statusCode;
        if (statusCode != null) {
            portHash = statusCode.hashCode();
        }
        // statusCode is added last, without a trailing multiply by 31.
        return headersHash + portHash;
    }

    @Override
    public final String toString() {
        // Only type is printed. dir, url, content, headers and statusCode are all hidden behind
        // one redacted marker.
        return "HysteriaMasquerade(type=" + this.type + ", details=<redacted>)";
    }
}
