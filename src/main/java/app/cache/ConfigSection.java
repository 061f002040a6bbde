/*
 * Holds a named section with an entries list that starts empty. Only the field reference is final,
 * so entries can be appended through the public field. Equality and hashing both cover the name
 * and the entries.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ConfigSection {
    public final String name;
    public final List<String> entries;

    public ConfigSection(String name) {
        ArrayList entries = new ArrayList();
        this.name = name;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        // Sections are equal when their names match and their entry lists are equal element by
        // element and in order.
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfigSection)) {
            return false;
        } else {
            ConfigSection section = (ConfigSection) other;
            if (!Objects.equals(this.name, section.name)) {
                return false;
            } else if (!Objects.equals(this.entries, section.entries)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash changes whenever entries change, so a section mutated while it is a hash key
        // can no longer be found under its old slot.
        int nameHash = this.name.hashCode();
        return this.entries.hashCode() + nameHash * 31;
    }

    @Override
    public final String toString() {
        return "MutableSection(name=" + this.name + ", entries=" + this.entries + ")";
    }

}
