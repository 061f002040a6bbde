package app.core;

/**
 * A fling velocity packed into one long (x in the high 32 bits, y in the low 32 bits, each a
 * float's raw bits), as NestedScrollDispatcher hands it between nested scroll nodes.
 */
public final class ResponseUtils {
    public final long packedValue;

    public ResponseUtils(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResponseUtils && ((ResponseUtils) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
