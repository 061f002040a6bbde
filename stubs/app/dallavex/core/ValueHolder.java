// Stand-in for the value leaf of the library tree that TellarioUtils.flattenPath walks.
package app.dallavex.core;

public final class ValueHolder extends TreeNode {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
