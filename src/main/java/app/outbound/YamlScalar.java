/*
 * Represents a YAML scalar as its raw text plus a ScalarType, and YamlNode.asString accepts it
 * only when the kind is STRING. Equality and hashing cover both fields.
 */
package app.outbound;

public final class YamlScalar implements YamlNode {
    public final String value;
    /**
     * hashCode dereferences kind, so a scalar built with a null kind throws when hashed.
     */
    public final ScalarType kind;

    public YamlScalar(String str, ScalarType scalarType) {
        n4.k_2.e(str, "value");
        this.value = str;
        this.kind = scalarType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YamlScalar)) {
            return false;
        }
        YamlScalar yamlScalar = (YamlScalar) obj;
        if (!n4.k_2.a(this.value, yamlScalar.value)) {
            return false;
        }
        if (this.kind != yamlScalar.kind) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.kind.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "YamlScalar(value=" + this.value + ", kind=" + this.kind + ")";
    }
}
