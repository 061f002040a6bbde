/*
 * Value type around one host string; equality and hashing depend only on host, so Address objects
 * built from equal strings act as the same key in sets and maps.
 */
package app.settings;

import app.util.IteratorExceptions;

public final class Address implements HomeItem {

    public final String host;

    public Address(String str) {
        this.host = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        return n4.k_2.a(this.host, ((Address) obj).host);
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Address(host=");
        // Text has the form Address(host=<host>), with host and the closing parenthesis handed to
        // IteratorExceptions.appendAndClose.
        return IteratorExceptions.appendAndClose(sb, this.host, ")");
    }
}
