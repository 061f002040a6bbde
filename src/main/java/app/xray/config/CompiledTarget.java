/*
 * Pairs a fieldName with a value string and gives the pair value semantics through equals,
 * hashCode and toString.
 */
package app.xray.config;

import n4.Intrinsics;

public final class CompiledTarget {
    public final String fieldName;
    public final String value;

    public CompiledTarget(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CompiledTarget)) {
            return false;
        } else {
            CompiledTarget compiledtarget = (CompiledTarget) obj;
            if (!Intrinsics.a(this.fieldName, compiledtarget.fieldName)) {
                return false;
            } else if (!Intrinsics.a(this.value, compiledtarget.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Calls hashCode on both fields directly, so hashing requires both to be non-null, which the
     * constructor does not check; the result is fieldName's hash times 31 plus value's hash.
     */
    public int hashCode() {
        return this.fieldName.hashCode() * 0x1f + this.value.hashCode();
    }

    public String toString() {
        return "CompiledTarget(fieldName=" + this.fieldName + ", value=" + this.value + ")";
    }
}
