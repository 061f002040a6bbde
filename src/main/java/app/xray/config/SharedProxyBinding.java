/*
 * Pairs the shared proxy endpoint with its credentials as one value. toString is redacted so
 * neither part is printed, while equals and hashCode use both.
 */
package app.xray.config;

import kotlin.jvm.internal.Intrinsics;

public final class SharedProxyBinding {
    public final SharedProxyCredentials credentials;
    public final SharedProxyEndpoint endpoint;

    public SharedProxyBinding(SharedProxyEndpoint endpoint, SharedProxyCredentials credentials) {
        this.endpoint = endpoint;
        this.credentials = credentials;
    }

    public String toString() {
        return "SharedProxyBinding(<redacted>)";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedProxyBinding)) {
            return false;
        }
        SharedProxyBinding sharedProxyBinding = (SharedProxyBinding) obj;
        if (!Intrinsics.areEqual(this.endpoint, sharedProxyBinding.endpoint) || !Intrinsics.areEqual(this.credentials, sharedProxyBinding.credentials)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equals 31 * endpoint.hashCode() + credentials.hashCode(). Both must be non-null here,
        // even though equals tolerates null through areEqual.
        return this.credentials.hashCode() + (this.endpoint.hashCode() * 31);
    }
}
