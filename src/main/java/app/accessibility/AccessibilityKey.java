package app.accessibility;

import options.ConfigOption;

/**
 * Holds a name, a policy and a mutable enabled flag; name and policy are fixed once constructed.
 */
public final class AccessibilityKey {

    public final ConfigOption policy;

    public final String name;

    public boolean enabled;

    public AccessibilityKey(String name, ConfigOption policy) {
        this.name = name;
        this.policy = policy;
    }

    /**
     * Falls back to PolicyItem.INSTANCE as the policy; enabled keeps its default of false.
     */
    public AccessibilityKey(String name) {
        this(name, PolicyItem.INSTANCE);
    }

    public AccessibilityKey(String name, boolean enabled, ConfigOption policy) {
        this(name, policy);
        this.enabled = enabled;
    }

    public final void visit(Visitor visitor, Object value) {
        visitor.visit(this, value);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
