package app.cache;

import kotlin.jvm.functions.Function1;

/**
 * R8's merged one-argument lambda class under the name WireGuardConfigParser builds it by, told
 * apart by its kind; only the kind built here is present: 7 gives a section's entries
 * (WireGuardSection.entries), the iterable that the key scan flattens the sections into.
 */
@SuppressWarnings("rawtypes")
public final class StoppedOutcome implements Function1 {
    public final int kind;

    public StoppedOutcome(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 7) {
            return ((WireGuardSection) value).entries;
        }
        throw new IllegalStateException("StoppedOutcome kind " + this.kind);
    }
}
