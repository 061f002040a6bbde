/*
 * Holds the single MultiKindHolder shared by RuntimeCoordinator's lifecycleOwner and its
 * AttemptLock. Every coordinator therefore checks ownership against this one holder.
 */
package app.dallavex.netprobe;

import app.core.MultiKindHolder;

public abstract class VpnLifecycle {
    public static final MultiKindHolder OWNER = new MultiKindHolder(9);
}
