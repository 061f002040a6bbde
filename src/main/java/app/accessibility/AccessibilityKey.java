/*
 * Named key that carries a two-argument policy function and a mutable enabled flag. The
 * one-argument constructor uses PolicyItem.INSTANCE as the policy, and visit passes the key and a
 * value to the given Visitor.
 */
package app.accessibility;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {

    public final Function2 policy;

    public final String name;

    /**
     * Not final: it stays false unless the three-argument constructor sets it.
     */
    public boolean enabled;

    public AccessibilityKey(String name, Function2 policy) {
        this.name = name;
        this.policy = policy;
    }

    public AccessibilityKey(String name) {
        this(name, PolicyItem.INSTANCE);
    }

    public AccessibilityKey(String name, boolean enabled, Function2 policy) {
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
