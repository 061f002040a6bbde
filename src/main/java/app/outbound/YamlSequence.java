/*
 * Represents a YAML sequence as a list of child values, with equality and hashing delegated to
 * ArrayList, so element order matters.
 */
package app.outbound;

import java.util.ArrayList;

public final class YamlSequence implements YamlNode {
    public final ArrayList values;

    public YamlSequence(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YamlSequence)) {
            return false;
        }
        return this.values.equals(((YamlSequence) obj).values);
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "YamlSequence(values=" + this.values + ")";
    }
}
