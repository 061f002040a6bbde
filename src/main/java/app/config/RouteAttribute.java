/*
 * Pairs an attribute name with a SecretValue. equals compares both fields, and toString hides
 * both.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class RouteAttribute {

    public final String name;

    public final SecretValue value;

    public RouteAttribute(String name, SecretValue value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteAttribute)) {
            return false;
        }
        RouteAttribute routeAttribute = (RouteAttribute) obj;
        return Intrinsics.areEqual(this.name, routeAttribute.name) && Intrinsics.areEqual(this.value, routeAttribute.value);
    }

    @Override
    public int hashCode() {
        // Combines the name hash times 31 with the hash of the secret's inner value. name, value
        // and value.value must all be non-null, or this throws. Example: if both hashes were 1,
        // the result would be 32.
        return this.value.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RouteAttribute(name=<redacted>, value=<redacted>)";
    }
}
