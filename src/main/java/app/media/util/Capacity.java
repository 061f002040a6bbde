package app.media.util;

import app.tunnel.Releasable;

/**
 * R8's merged small-object class, told apart by kind; only the kind the first commit builds under
 * this name is here: 13 is the "nothing staged yet" artifacts of a tunnel stage
 * (CidrRanges.ADDRESS_KIND), whose close has nothing to release.
 */
public final class Capacity implements Releasable {
    public final int kind;

    public Capacity(int kind) {
        this.kind = kind;
    }

    @Override
    public void close() {
        if (kind != 13) {
            throw new IllegalStateException("Capacity kind " + kind);
        }
    }
}
