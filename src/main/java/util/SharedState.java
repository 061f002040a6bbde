package util;

/**
 * The type of util/AppUtils.kt's volatile sharedState slot. The first commit declares the slot but
 * never reads or writes it, so the type has no members.
 */
public final class SharedState {
    private SharedState() {
    }
}
