/*
 * Pairs a name string with an integer offset and gives them value semantics. Equality compares
 * both fields, and the hash combines them as 31 times the name's hash plus the offset's hash.
 */
package app.dallavex.netprobe;

import r.y_2;

public final class ParsedDnsName {
    public final String name;
    public final int nextOffset;

    public ParsedDnsName(String name, int nextOffset) {
        this.name = name;
        this.nextOffset = nextOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedDnsName)) {
            return false;
        }
        ParsedDnsName parsedDnsName = (ParsedDnsName) obj;
        return n4.k_2.a(this.name, parsedDnsName.name) && this.nextOffset == parsedDnsName.nextOffset;
    }

    @Override
    public final int hashCode() {
        // name must not be null here, or hashCode throws NullPointerException. equals and toString
        // do not dereference it directly.
        return Integer.hashCode(this.nextOffset) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedDnsName(name=");
        sb.append(this.name);
        sb.append(", nextOffset=");
        return y_2.c(sb, this.nextOffset, ")");
    }
}
