// Stand-in for the wrapper that TellarioUtils.flattenPath puts around a leaf that is no ValueHolder.
package app.wrap;

public final class WrappedValue {
    public final Object node;

    public WrappedValue(Object node) {
        this.node = node;
    }
}
