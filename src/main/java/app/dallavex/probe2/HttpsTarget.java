/*
 * Value holder pairing an HTTPS host with a request path; equals, hashCode and toString all work
 * from those two fields, so two targets are equal exactly when both host and path match.
 */
package app.dallavex.probe2;

import kotlin.jvm.internal.Intrinsics;

public final class HttpsTarget {
    public final String host;
    public final String path;

    public HttpsTarget(String host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.dallavex.probe2.HttpsTarget)) {
            return false;
        }
        app.dallavex.probe2.HttpsTarget httpsTarget = (app.dallavex.probe2.HttpsTarget) obj;
        if (!Intrinsics.areEqual(this.host, httpsTarget.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, httpsTarget.path)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the same two fields equals compares, as host hash times 31 plus path hash, so
        // equal targets hash alike; for example, host hash 1 and path hash 2 give 33.
        return this.path.hashCode() + (this.host.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpsTarget(host=");
        sb.append(this.host);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(")");
        return sb.toString();
    }
}
