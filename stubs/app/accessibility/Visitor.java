// Stand-in for app.accessibility.Visitor, a name the decompiled code gives Compose's
// SemanticsPropertyReceiver (visit = set(key, value)), over the decompiled AccessibilityKey.
package app.accessibility;

public interface Visitor {
    void visit(AccessibilityKey key, Object value);
}
