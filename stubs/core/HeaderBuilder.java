// Stand-in for core.HeaderBuilder (an R8 class under a new name): okhttp3.Headers.Builder. R8's
// constructor takes its merged-class kind (1) and a marker byte; build gives an http.HeaderSet.
package core;

import http.HeaderSet;

import okhttp3.Headers;

public final class HeaderBuilder {
    public final Headers.Builder real = new Headers.Builder();

    public HeaderBuilder(int kind, byte marker) {
    }

    public HeaderBuilder set(String name, String value) {
        real.set(name, value);
        return this;
    }

    public HeaderSet build() {
        return new HeaderSet(real.build());
    }
}
